/*
 * Dagger Factory that returns a new PriceCurveModelMapper from every get(), while create() always
 * returns the same lazily built factory.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class PriceCurveModelMapper_Factory implements Factory<PriceCurveModelMapper> {
  @Override
  public PriceCurveModelMapper get() {
    return newInstance();
  }

  public static PriceCurveModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a mapper directly, with no factory object involved.
   */
  public static PriceCurveModelMapper newInstance() {
    return new PriceCurveModelMapper();
  }

  private static final class InstanceHolder {
    private static final PriceCurveModelMapper_Factory INSTANCE = new PriceCurveModelMapper_Factory();
  }
}
