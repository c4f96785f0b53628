package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: an article was edited.
 */
public class EditGoodTextEvent {
}
