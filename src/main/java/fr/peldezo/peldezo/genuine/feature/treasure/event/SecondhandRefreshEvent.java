package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: the resale lists must reload.
 */
public class SecondhandRefreshEvent {
}
