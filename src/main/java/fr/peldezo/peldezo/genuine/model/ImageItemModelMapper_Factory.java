/*
 * Supplies ImageItemModelMapper instances: create returns one shared factory, and each get builds
 * a new mapper through newInstance.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class ImageItemModelMapper_Factory implements Factory<ImageItemModelMapper> {
  @Override
  public ImageItemModelMapper get() {
    return newInstance();
  }

  public static ImageItemModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageItemModelMapper newInstance() {
    return new ImageItemModelMapper();
  }

  /**
   * Holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ImageItemModelMapper_Factory INSTANCE = new ImageItemModelMapper_Factory();
  }
}
