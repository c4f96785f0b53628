/*
 * Declares one data-binding id constant, _all, whose value is zero.
 */
package fr.peldezo.peldezo;

public class BR {
  public static final int _all = 0;
}
