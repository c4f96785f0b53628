/*
 * Builds a new ShopAlbumGeneralDetailModelMapper on every get(), taking its
 * ShopAlbumDetailModelMapper from the given Provider at that call. create() only wraps the
 * provider, and nothing is cached between calls.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAlbumGeneralDetailModelMapper_Factory
    implements Factory<ShopAlbumGeneralDetailModelMapper> {
  private final Provider<ShopAlbumDetailModelMapper> mShopAlbumDetailModelMapperProvider;

  public ShopAlbumGeneralDetailModelMapper_Factory(
      Provider<ShopAlbumDetailModelMapper> shopAlbumDetailModelMapperProvider) {
    this.mShopAlbumDetailModelMapperProvider = shopAlbumDetailModelMapperProvider;
  }

  @Override
  public ShopAlbumGeneralDetailModelMapper get() {
    // If the provider is ShopAlbumDetailModelMapper_Factory, each call also receives a fresh
    // detail mapper, since that factory creates a new one on every get().
    return new ShopAlbumGeneralDetailModelMapper(mShopAlbumDetailModelMapperProvider.get());
  }

  public static Factory<ShopAlbumGeneralDetailModelMapper> create(
      Provider<ShopAlbumDetailModelMapper> shopAlbumDetailModelMapperProvider) {
    return new ShopAlbumGeneralDetailModelMapper_Factory(shopAlbumDetailModelMapperProvider);
  }
}
