/*
 * Supplies ShopModelMapper instances through Dagger's Factory contract. It keeps a provider of
 * RecommendShopModelMapper and passes a value from it to the constructor each time get() is
 * called.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopModelMapper_Factory implements Factory<ShopModelMapper> {
  private final Provider<RecommendShopModelMapper> mRecommendShopModelMapperProvider;

  public ShopModelMapper_Factory(Provider<RecommendShopModelMapper> mRecommendShopModelMapperProvider) {
    this.mRecommendShopModelMapperProvider = mRecommendShopModelMapperProvider;
  }

  @Override
  public ShopModelMapper get() {
    // Each get() builds a new ShopModelMapper. Whether the recommendation mapper is shared between
    // them depends on the scoping of its provider.
    return newInstance(mRecommendShopModelMapperProvider.get());
  }

  public static ShopModelMapper_Factory create(
      Provider<RecommendShopModelMapper> mRecommendShopModelMapperProvider) {
    return new ShopModelMapper_Factory(mRecommendShopModelMapperProvider);
  }

  public static ShopModelMapper newInstance(RecommendShopModelMapper recommendShopModelMapper) {
    return new ShopModelMapper(recommendShopModelMapper);
  }
}
