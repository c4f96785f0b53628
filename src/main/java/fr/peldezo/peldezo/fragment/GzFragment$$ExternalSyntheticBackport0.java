/*
 * An empty final class in the fragment package, with no members or behavior.
 */
package fr.peldezo.peldezo.fragment;

public final class GzFragment$$ExternalSyntheticBackport0 {}
