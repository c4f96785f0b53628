/*
 * Dagger factory that builds UserSecondhandReqModelMapper from a SecondhandModelMapper provider.
 * create wraps the provider, and each get call takes one instance from it and passes it to
 * newInstance, which calls the mapper's constructor directly.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSecondhandReqModelMapper_Factory implements Factory<UserSecondhandReqModelMapper> {
  private final Provider<SecondhandModelMapper> secondhandModelMapperProvider;

  public UserSecondhandReqModelMapper_Factory(
      Provider<SecondhandModelMapper> secondhandModelMapperProvider) {
    this.secondhandModelMapperProvider = secondhandModelMapperProvider;
  }

  @Override
  public UserSecondhandReqModelMapper get() {
    return newInstance(secondhandModelMapperProvider.get());
  }

  public static UserSecondhandReqModelMapper_Factory create(
      Provider<SecondhandModelMapper> secondhandModelMapperProvider) {
    return new UserSecondhandReqModelMapper_Factory(secondhandModelMapperProvider);
  }

  /**
   * Can be used without Dagger when a SecondhandModelMapper is already at hand.
   */
  public static UserSecondhandReqModelMapper newInstance(
      SecondhandModelMapper secondhandModelMapper) {
    return new UserSecondhandReqModelMapper(secondhandModelMapper);
  }
}
