/*
 * Supplies KeyValueStateModelMapper instances to Dagger. create returns one shared factory from a
 * lazily loaded holder, while get and newInstance build a new mapper per call.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class KeyValueStateModelMapper_Factory implements Factory<KeyValueStateModelMapper> {
  @Override
  public KeyValueStateModelMapper get() {
    return newInstance();
  }

  public static KeyValueStateModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyValueStateModelMapper newInstance() {
    return new KeyValueStateModelMapper();
  }

  private static final class InstanceHolder {
    private static final KeyValueStateModelMapper_Factory INSTANCE =
        new KeyValueStateModelMapper_Factory();
  }
}
