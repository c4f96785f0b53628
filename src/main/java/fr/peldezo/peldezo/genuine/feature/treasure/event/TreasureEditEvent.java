package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: a goods post was edited.
 */
public class TreasureEditEvent {
}
