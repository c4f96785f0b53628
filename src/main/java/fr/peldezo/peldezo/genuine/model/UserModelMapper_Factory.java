/*
 * Dagger factory for UserModelMapper, which has no dependencies. create always returns one shared
 * factory, held by a lazily initialised nested class, while get and newInstance build a fresh
 * mapper on each call.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class UserModelMapper_Factory implements Factory<UserModelMapper> {
  @Override
  public UserModelMapper get() {
    return newInstance();
  }

  public static UserModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserModelMapper newInstance() {
    return new UserModelMapper();
  }

  private static final class InstanceHolder {
    private static final UserModelMapper_Factory INSTANCE = new UserModelMapper_Factory();
  }
}
