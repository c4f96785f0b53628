/*
 * Builds SearchInfoModelMapper for Dagger. It keeps a Provider of InfoModelMapper, draws from it
 * on each get and builds the mapper through newInstance. create returns a new factory each time
 * because each factory keeps its own provider.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInfoModelMapper_Factory implements Factory<SearchInfoModelMapper> {
  private final Provider<InfoModelMapper> infoModelMapperProvider;

  public SearchInfoModelMapper_Factory(Provider<InfoModelMapper> infoModelMapperProvider) {
    this.infoModelMapperProvider = infoModelMapperProvider;
  }

  @Override
  public SearchInfoModelMapper get() {
    // A fresh SearchInfoModelMapper is built on every call; whether the InfoModelMapper inside it
    // is shared depends on the provider's binding.
    return newInstance(infoModelMapperProvider.get());
  }

  public static SearchInfoModelMapper_Factory create(
      Provider<InfoModelMapper> infoModelMapperProvider) {
    return new SearchInfoModelMapper_Factory(infoModelMapperProvider);
  }

  public static SearchInfoModelMapper newInstance(InfoModelMapper infoModelMapper) {
    return new SearchInfoModelMapper(infoModelMapper);
  }
}
