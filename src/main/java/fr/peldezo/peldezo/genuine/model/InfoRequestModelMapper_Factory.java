/*
 * Lets Dagger build InfoRequestModelMapper from providers of its two mapper dependencies. get
 * resolves both providers on each call and passes the results to newInstance. newInstance calls
 * the constructor directly, carousel mapper first and info mapper second.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoRequestModelMapper_Factory implements Factory<InfoRequestModelMapper> {
  private final Provider<InfoCarouselModelMapper> infoCarouselModelMapperProvider;

  private final Provider<InfoModelMapper> infoModelMapperProvider;

  public InfoRequestModelMapper_Factory(
      Provider<InfoCarouselModelMapper> infoCarouselModelMapperProvider,
      Provider<InfoModelMapper> infoModelMapperProvider) {
    this.infoCarouselModelMapperProvider = infoCarouselModelMapperProvider;
    this.infoModelMapperProvider = infoModelMapperProvider;
  }

  /**
   * Returns a new mapper on every call. Whether its two delegates are shared between calls depends
   * on the providers passed to create.
   */
  @Override
  public InfoRequestModelMapper get() {
    return newInstance(
        infoCarouselModelMapperProvider.get(), infoModelMapperProvider.get());
  }

  public static InfoRequestModelMapper_Factory create(
      Provider<InfoCarouselModelMapper> infoCarouselModelMapperProvider,
      Provider<InfoModelMapper> infoModelMapperProvider) {
    return new InfoRequestModelMapper_Factory(
        infoCarouselModelMapperProvider, infoModelMapperProvider);
  }

  /**
   * Builds the mapper straight from ready instances, bypassing the providers. get also goes
   * through here.
   */
  public static InfoRequestModelMapper newInstance(
      InfoCarouselModelMapper infoCarouselModelMapper, InfoModelMapper infoModelMapper) {
    return new InfoRequestModelMapper(infoCarouselModelMapper, infoModelMapper);
  }
}
