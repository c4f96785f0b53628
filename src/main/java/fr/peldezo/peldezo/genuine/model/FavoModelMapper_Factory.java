/*
 * Dagger factory for FavoModelMapper, holding one provider per dependency. The constructor and
 * create only store the providers, and nothing is resolved until get(). Each get() asks the three
 * providers for an instance in the order article, info, treasure and passes them to newInstance,
 * so every call builds a new mapper. Whether those dependencies are shared between mappers depends
 * on the providers supplied.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoModelMapper_Factory implements Factory<FavoModelMapper> {
  private final Provider<ArticleModelMapper> articleModelMapperProvider;

  private final Provider<InfoModelMapper> infoModelMapperProvider;

  private final Provider<TreasureModelMapper> treasureModelMapperProvider;

  public FavoModelMapper_Factory(Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<InfoModelMapper> infoModelMapperProvider,
      Provider<TreasureModelMapper> treasureModelMapperProvider) {
    this.articleModelMapperProvider = articleModelMapperProvider;
    this.infoModelMapperProvider = infoModelMapperProvider;
    this.treasureModelMapperProvider = treasureModelMapperProvider;
  }

  @Override
  public FavoModelMapper get() {
    // The argument order must match the FavoModelMapper constructor's parameter order: article,
    // info, treasure.
    return newInstance(articleModelMapperProvider.get(), infoModelMapperProvider.get(), treasureModelMapperProvider.get());
  }

  public static FavoModelMapper_Factory create(
      Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<InfoModelMapper> infoModelMapperProvider,
      Provider<TreasureModelMapper> treasureModelMapperProvider) {
    return new FavoModelMapper_Factory(articleModelMapperProvider, infoModelMapperProvider, treasureModelMapperProvider);
  }

  /**
   * Builds a mapper directly from already-resolved dependencies, bypassing the providers.
   */
  public static FavoModelMapper newInstance(ArticleModelMapper articleModelMapper,
      InfoModelMapper infoModelMapper, TreasureModelMapper treasureModelMapper) {
    return new FavoModelMapper(articleModelMapper, infoModelMapper, treasureModelMapper);
  }
}
