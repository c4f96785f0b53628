/*
 * Dagger factory for UserTreasureReqModelMapper: get() asks the held provider for a
 * TreasureModelMapper and hands it to newInstance, which calls the constructor, so every get()
 * returns a new mapper. create wraps a provider, and newInstance builds a mapper without one.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTreasureReqModelMapper_Factory implements Factory<UserTreasureReqModelMapper> {
  private final Provider<TreasureModelMapper> treasureModelMapperProvider;

  public UserTreasureReqModelMapper_Factory(
      Provider<TreasureModelMapper> treasureModelMapperProvider) {
    this.treasureModelMapperProvider = treasureModelMapperProvider;
  }

  @Override
  public UserTreasureReqModelMapper get() {
    return newInstance(treasureModelMapperProvider.get());
  }

  public static UserTreasureReqModelMapper_Factory create(
      Provider<TreasureModelMapper> treasureModelMapperProvider) {
    return new UserTreasureReqModelMapper_Factory(treasureModelMapperProvider);
  }

  public static UserTreasureReqModelMapper newInstance(TreasureModelMapper treasureModelMapper) {
    return new UserTreasureReqModelMapper(treasureModelMapper);
  }
}
