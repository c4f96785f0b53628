package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: the public-test lists must reload.
 */
public class PublicTestRefreshEvent {
}
