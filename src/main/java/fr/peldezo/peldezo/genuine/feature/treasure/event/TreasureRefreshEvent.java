package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: the goods lists must reload.
 */
public class TreasureRefreshEvent {
}
