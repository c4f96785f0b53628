package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: a resale post was edited.
 */
public class SecondhandEditEvent {
}
