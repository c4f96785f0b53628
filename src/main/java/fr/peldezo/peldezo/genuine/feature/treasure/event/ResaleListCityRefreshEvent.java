package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: the resale list city changed.
 */
public class ResaleListCityRefreshEvent {
}
