/*
 * Dagger factory that builds TreasureReqModelMapper from a single TreasureModelMapper provider.
 * create wraps the provider, and get pulls one instance from it per call and passes it to
 * newInstance, which invokes the mapper's constructor.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreasureReqModelMapper_Factory implements Factory<TreasureReqModelMapper> {
  private final Provider<TreasureModelMapper> treasureModelMapperProvider;

  public TreasureReqModelMapper_Factory(Provider<TreasureModelMapper> treasureModelMapperProvider) {
    this.treasureModelMapperProvider = treasureModelMapperProvider;
  }

  @Override
  public TreasureReqModelMapper get() {
    // The provider is asked again on each get, so whether mappers share an instance depends on its
    // binding.
    return newInstance(treasureModelMapperProvider.get());
  }

  public static TreasureReqModelMapper_Factory create(
      Provider<TreasureModelMapper> treasureModelMapperProvider) {
    return new TreasureReqModelMapper_Factory(treasureModelMapperProvider);
  }

  public static TreasureReqModelMapper newInstance(TreasureModelMapper treasureModelMapper) {
    return new TreasureReqModelMapper(treasureModelMapper);
  }
}
