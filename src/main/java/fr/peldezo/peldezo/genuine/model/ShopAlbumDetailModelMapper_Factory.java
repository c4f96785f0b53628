/*
 * Stateless singleton factory: its one INSTANCE creates a new ShopAlbumDetailModelMapper on each
 * get(), and create() returns that INSTANCE.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public enum ShopAlbumDetailModelMapper_Factory implements Factory<ShopAlbumDetailModelMapper> {
  INSTANCE;

  @Override
  public ShopAlbumDetailModelMapper get() {
    return new ShopAlbumDetailModelMapper();
  }

  public static Factory<ShopAlbumDetailModelMapper> create() {
    return INSTANCE;
  }
}
