/*
 * Supplies SystemMessageModelMapper instances through Dagger's Factory contract. The mapper takes
 * no constructor arguments, so a single static factory is reused.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class SystemMessageModelMapper_Factory implements Factory<SystemMessageModelMapper> {
  private static final SystemMessageModelMapper_Factory INSTANCE =
      new SystemMessageModelMapper_Factory();

  @Override
  public SystemMessageModelMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same static factory, while each get() on it still builds a new mapper.
   */
  public static SystemMessageModelMapper_Factory create() {
    return INSTANCE;
  }

  public static SystemMessageModelMapper newInstance() {
    return new SystemMessageModelMapper();
  }
}
