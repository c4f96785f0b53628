/*
 * Dagger Factory that yields a new RecoProductModelMapper on each get(), while create() returns
 * one shared factory built lazily by the holder class.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class RecoProductModelMapper_Factory implements Factory<RecoProductModelMapper> {
  @Override
  public RecoProductModelMapper get() {
    return newInstance();
  }

  public static RecoProductModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a mapper directly, with no factory instance needed.
   */
  public static RecoProductModelMapper newInstance() {
    return new RecoProductModelMapper();
  }

  private static final class InstanceHolder {
    private static final RecoProductModelMapper_Factory INSTANCE = new RecoProductModelMapper_Factory();
  }
}
