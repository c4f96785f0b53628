/*
 * Supplies RecommendShopModelMapper instances to Dagger: create hands back one shared factory, and
 * every get call builds a new mapper through newInstance.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class RecommendShopModelMapper_Factory implements Factory<RecommendShopModelMapper> {
  @Override
  public RecommendShopModelMapper get() {
    return newInstance();
  }

  public static RecommendShopModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendShopModelMapper newInstance() {
    return new RecommendShopModelMapper();
  }

  /**
   * The JVM initialises INSTANCE once, on the first call to create, which needs no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final RecommendShopModelMapper_Factory INSTANCE = new RecommendShopModelMapper_Factory();
  }
}
