package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: the home page must reload.
 */
public class HomePageRefreshEvent {
}
