package fr.peldezo.peldezo.genuine.navigation;

import dagger.internal.Factory;

/**
 * Stateless factory, shared as one lazily created instance; each get creates a new Navigator
 * (the component wraps it in DoubleCheck to keep one).
 */
public final class Navigator_Factory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return newInstance();
  }

  public static Navigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator newInstance() {
    return new Navigator();
  }

  private static final class InstanceHolder {
    private static final Navigator_Factory INSTANCE = new Navigator_Factory();
  }
}
