/*
 * Builds a new ArticleShopAlbumModelMapper on every get(), fetching its ShopAlbumDetailModelMapper
 * from the supplied Provider at that moment. create() only wraps the provider, and no mapper
 * instance is cached.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleShopAlbumModelMapper_Factory implements Factory<ArticleShopAlbumModelMapper> {
  private final Provider<ShopAlbumDetailModelMapper> mShopAlbumDetailModelMapperProvider;

  public ArticleShopAlbumModelMapper_Factory(
      Provider<ShopAlbumDetailModelMapper> shopAlbumDetailModelMapperProvider) {
    this.mShopAlbumDetailModelMapperProvider = shopAlbumDetailModelMapperProvider;
  }

  @Override
  public ArticleShopAlbumModelMapper get() {
    // The provider is queried on each call, so whether mappers share one detail mapper depends on
    // that provider alone.
    return new ArticleShopAlbumModelMapper(mShopAlbumDetailModelMapperProvider.get());
  }

  public static Factory<ArticleShopAlbumModelMapper> create(
      Provider<ShopAlbumDetailModelMapper> shopAlbumDetailModelMapperProvider) {
    return new ArticleShopAlbumModelMapper_Factory(shopAlbumDetailModelMapperProvider);
  }
}
