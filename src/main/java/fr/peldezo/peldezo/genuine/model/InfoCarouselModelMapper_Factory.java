/*
 * Provides InfoCarouselModelMapper instances: create hands out a single shared factory, while
 * every get builds a fresh mapper with no dependencies.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class InfoCarouselModelMapper_Factory implements Factory<InfoCarouselModelMapper> {
  @Override
  public InfoCarouselModelMapper get() {
    return newInstance();
  }

  public static InfoCarouselModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoCarouselModelMapper newInstance() {
    return new InfoCarouselModelMapper();
  }

  /**
   * Lazily initialised holder, so the shared factory exists only once create is first called.
   */
  private static final class InstanceHolder {
    private static final InfoCarouselModelMapper_Factory INSTANCE = new InfoCarouselModelMapper_Factory();
  }
}
