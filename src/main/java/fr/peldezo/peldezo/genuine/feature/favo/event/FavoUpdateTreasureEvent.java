/*
 * Empty event class; instances carry nothing beyond their type.
 */
package fr.peldezo.peldezo.genuine.feature.favo.event;

public class FavoUpdateTreasureEvent {
}
