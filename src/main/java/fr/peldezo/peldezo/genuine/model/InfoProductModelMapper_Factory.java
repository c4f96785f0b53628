/*
 * Supplies InfoProductModelMapper instances to Dagger. create returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a new mapper on every call.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class InfoProductModelMapper_Factory implements Factory<InfoProductModelMapper> {
  @Override
  public InfoProductModelMapper get() {
    return newInstance();
  }

  public static InfoProductModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoProductModelMapper newInstance() {
    return new InfoProductModelMapper();
  }

  private static final class InstanceHolder {
    private static final InfoProductModelMapper_Factory INSTANCE =
        new InfoProductModelMapper_Factory();
  }
}
