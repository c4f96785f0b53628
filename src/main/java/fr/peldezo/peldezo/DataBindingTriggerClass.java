/*
 * Declares an empty public class with no fields or methods.
 */
package fr.peldezo.peldezo;

public class DataBindingTriggerClass {
}
