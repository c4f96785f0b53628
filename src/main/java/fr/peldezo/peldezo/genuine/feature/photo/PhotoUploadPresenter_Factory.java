/*
 * Dagger factory for PhotoUploadPresenter: create returns one shared factory held lazily by
 * InstanceHolder, while get and newInstance build a new presenter on every call.
 */
package fr.peldezo.peldezo.genuine.feature.photo;

import dagger.internal.Factory;

public final class PhotoUploadPresenter_Factory implements Factory<PhotoUploadPresenter> {
  @Override
  public PhotoUploadPresenter get() {
    return newInstance();
  }

  public static PhotoUploadPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoUploadPresenter newInstance() {
    return new PhotoUploadPresenter();
  }

  private static final class InstanceHolder {
    private static final PhotoUploadPresenter_Factory INSTANCE = new PhotoUploadPresenter_Factory();
  }
}
