/*
 * Declares the data-binding resource ids; only _all, with value 0.
 */
package com.peldezo.pagination;

public class BR {
  public static final int _all = 0;
}
