/*
 * Dagger factory that builds SearchModelMapper from two providers. get() asks each provider for a
 * value on every call and passes both to newInstance, so each call constructs a new mapper. create
 * only wraps the providers in a factory, while newInstance builds a mapper directly from
 * dependencies already at hand.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelMapper_Factory implements Factory<SearchModelMapper> {
  private final Provider<ArticleModelMapper> articleModelMapperProvider;

  private final Provider<InfoModelMapper> infoModelMapperProvider;

  public SearchModelMapper_Factory(
      Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<InfoModelMapper> infoModelMapperProvider) {
    this.articleModelMapperProvider = articleModelMapperProvider;
    this.infoModelMapperProvider = infoModelMapperProvider;
  }

  @Override
  public SearchModelMapper get() {
    // Providers are queried in constructor-argument order, article mapper first, then info mapper.
    return newInstance(
        articleModelMapperProvider.get(), infoModelMapperProvider.get());
  }

  public static SearchModelMapper_Factory create(
      Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<InfoModelMapper> infoModelMapperProvider) {
    return new SearchModelMapper_Factory(articleModelMapperProvider, infoModelMapperProvider);
  }

  public static SearchModelMapper newInstance(
      ArticleModelMapper articleModelMapper, InfoModelMapper infoModelMapper) {
    return new SearchModelMapper(articleModelMapper, infoModelMapper);
  }
}
