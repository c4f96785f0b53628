/*
 * Builds InfoCategoryModelMapper objects, each wired with a product mapper taken from a provider.
 * Unlike the no-argument mapper factories, create makes a new factory on every call instead of
 * returning a shared one.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoCategoryModelMapper_Factory implements Factory<InfoCategoryModelMapper> {
  private final Provider<InfoProductModelMapper> infoProductModelMapperProvider;

  public InfoCategoryModelMapper_Factory(
      Provider<InfoProductModelMapper> infoProductModelMapperProvider) {
    this.infoProductModelMapperProvider = infoProductModelMapperProvider;
  }

  @Override
  public InfoCategoryModelMapper get() {
    // Asks the provider for a product mapper on every get, so whether mappers share one product
    // mapper depends on that provider.
    return newInstance(infoProductModelMapperProvider.get());
  }

  public static InfoCategoryModelMapper_Factory create(
      Provider<InfoProductModelMapper> infoProductModelMapperProvider) {
    return new InfoCategoryModelMapper_Factory(infoProductModelMapperProvider);
  }

  public static InfoCategoryModelMapper newInstance(
      InfoProductModelMapper infoProductModelMapper) {
    return new InfoCategoryModelMapper(infoProductModelMapper);
  }
}
