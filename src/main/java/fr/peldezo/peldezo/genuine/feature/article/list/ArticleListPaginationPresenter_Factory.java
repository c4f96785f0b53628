/*
 * Builds ArticleListPaginationPresenter instances for the dependency graph from a provider of
 * GetArticleListUseCase.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import com.peldezo.domain.usecase.article.GetArticleListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListPaginationPresenter_Factory implements Factory<ArticleListPaginationPresenter> {
  private final Provider<GetArticleListUseCase> useCaseProvider;

  public ArticleListPaginationPresenter_Factory(Provider<GetArticleListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ArticleListPaginationPresenter get() {
    // Each get() asks the provider for a use case and constructs a fresh presenter, since this
    // factory itself caches nothing.
    return newInstance(useCaseProvider.get());
  }

  public static ArticleListPaginationPresenter_Factory create(
      Provider<GetArticleListUseCase> useCaseProvider) {
    return new ArticleListPaginationPresenter_Factory(useCaseProvider);
  }

  /**
   * Construction path usable without a provider when the use case is already at hand.
   */
  public static ArticleListPaginationPresenter newInstance(GetArticleListUseCase galuc) {
    return new ArticleListPaginationPresenter(galuc);
  }
}
