/*
 * Data-free event class; receivers can tell it apart only by its type.
 */
package fr.peldezo.peldezo.genuine.feature.favo.event;

public class FavoLoadFinishEvent {
}
