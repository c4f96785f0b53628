/*
 * Empty event class with no fields; only its type carries meaning for whoever receives it.
 */
package fr.peldezo.peldezo.genuine.feature.favo.event;

public class FavoDeleteCounterEvent {
}
