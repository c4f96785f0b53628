/*
 * Supplies SimpleProductModelMapper instances through Dagger's Factory contract. The mapper has no
 * dependencies, so one shared factory instance serves all callers.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class SimpleProductModelMapper_Factory implements Factory<SimpleProductModelMapper> {
  private static final SimpleProductModelMapper_Factory INSTANCE =
      new SimpleProductModelMapper_Factory();

  @Override
  public SimpleProductModelMapper get() {
    return newInstance();
  }

  /**
   * Returns the single static factory. Each get() on it still builds a new mapper.
   */
  public static SimpleProductModelMapper_Factory create() {
    return INSTANCE;
  }

  public static SimpleProductModelMapper newInstance() {
    return new SimpleProductModelMapper();
  }
}
