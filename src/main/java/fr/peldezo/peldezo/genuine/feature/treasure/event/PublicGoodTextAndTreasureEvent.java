package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: an article or goods post was published.
 */
public class PublicGoodTextAndTreasureEvent {
}
