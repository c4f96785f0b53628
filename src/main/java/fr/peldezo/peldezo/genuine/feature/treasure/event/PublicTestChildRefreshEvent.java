package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: the public-test child lists must reload.
 */
public class PublicTestChildRefreshEvent {
}
