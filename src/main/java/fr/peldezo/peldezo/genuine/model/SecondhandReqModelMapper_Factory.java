/*
 * Dagger factory for SecondhandReqModelMapper. get() pulls a SecondhandModelMapper from the stored
 * provider on each call and builds a new mapper through newInstance. create wraps a provider, and
 * newInstance builds directly from an existing dependency.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondhandReqModelMapper_Factory implements Factory<SecondhandReqModelMapper> {
  private final Provider<SecondhandModelMapper> secondhandModelMapperProvider;

  public SecondhandReqModelMapper_Factory(
      Provider<SecondhandModelMapper> secondhandModelMapperProvider) {
    this.secondhandModelMapperProvider = secondhandModelMapperProvider;
  }

  @Override
  public SecondhandReqModelMapper get() {
    return newInstance(secondhandModelMapperProvider.get());
  }

  public static SecondhandReqModelMapper_Factory create(
      Provider<SecondhandModelMapper> secondhandModelMapperProvider) {
    return new SecondhandReqModelMapper_Factory(secondhandModelMapperProvider);
  }

  public static SecondhandReqModelMapper newInstance(SecondhandModelMapper secondhandModelMapper) {
    return new SecondhandReqModelMapper(secondhandModelMapper);
  }
}
