/*
 * Dagger Factory that builds a new MallModelMapper on every get(), while create() hands out one
 * shared factory instance.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class MallModelMapper_Factory implements Factory<MallModelMapper> {
  @Override
  public MallModelMapper get() {
    return newInstance();
  }

  public static MallModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MallModelMapper newInstance() {
    return new MallModelMapper();
  }

  /**
   * The holder class defers building the shared factory until create() is first called, relying on
   * JVM class initialisation to run that setup once.
   */
  private static final class InstanceHolder {
    private static final MallModelMapper_Factory INSTANCE = new MallModelMapper_Factory();
  }
}
