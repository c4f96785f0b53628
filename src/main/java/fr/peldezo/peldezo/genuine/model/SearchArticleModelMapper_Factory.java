/*
 * Builds SearchArticleModelMapper for Dagger. The factory holds a Provider of ArticleModelMapper;
 * get draws a mapper from it and builds the search mapper through newInstance. create makes a new
 * factory on each call because each factory keeps its own provider.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchArticleModelMapper_Factory implements Factory<SearchArticleModelMapper> {
  private final Provider<ArticleModelMapper> articleModelMapperProvider;

  public SearchArticleModelMapper_Factory(Provider<ArticleModelMapper> articleModelMapperProvider) {
    this.articleModelMapperProvider = articleModelMapperProvider;
  }

  @Override
  public SearchArticleModelMapper get() {
    // The provider is asked again on every get, so the mapper it returns is reused only if its
    // binding makes it so.
    return newInstance(articleModelMapperProvider.get());
  }

  public static SearchArticleModelMapper_Factory create(
      Provider<ArticleModelMapper> articleModelMapperProvider) {
    return new SearchArticleModelMapper_Factory(articleModelMapperProvider);
  }

  public static SearchArticleModelMapper newInstance(ArticleModelMapper articleModelMapper) {
    return new SearchArticleModelMapper(articleModelMapper);
  }
}
