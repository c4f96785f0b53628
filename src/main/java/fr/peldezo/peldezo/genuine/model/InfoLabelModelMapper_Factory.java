/*
 * Supplies InfoLabelModelMapper instances: create returns one shared factory, and get or
 * newInstance builds a new stateless mapper each time.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class InfoLabelModelMapper_Factory implements Factory<InfoLabelModelMapper> {
  @Override
  public InfoLabelModelMapper get() {
    return newInstance();
  }

  public static InfoLabelModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoLabelModelMapper newInstance() {
    return new InfoLabelModelMapper();
  }

  /**
   * Holder creates the shared factory only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final InfoLabelModelMapper_Factory INSTANCE = new InfoLabelModelMapper_Factory();
  }
}
