/*
 * Builds SearchArticleListPaginationPresenter from a search use case provider and a hot search use
 * case provider. get resolves both providers on every call and passes them to newInstance, so each
 * call yields a new presenter. Any reuse within a scope comes from whatever wraps this factory,
 * not from this class.
 */
package fr.peldezo.peldezo.genuine.feature.search.article;

import com.peldezo.domain.usecase.search.SearchArticleHotUseCase;
import com.peldezo.domain.usecase.search.SearchArticleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchArticleListPaginationPresenter_Factory
    implements Factory<SearchArticleListPaginationPresenter> {
  private final Provider<SearchArticleUseCase> useCaseProvider;

  private final Provider<SearchArticleHotUseCase> searchArticleHotUseCaseProvider;

  public SearchArticleListPaginationPresenter_Factory(
      Provider<SearchArticleUseCase> useCaseProvider,
      Provider<SearchArticleHotUseCase> searchArticleHotUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.searchArticleHotUseCaseProvider = searchArticleHotUseCaseProvider;
  }

  @Override
  public SearchArticleListPaginationPresenter get() {
    // Both providers are resolved at the moment of the call, so the use cases are whatever the
    // providers return right then.
    return newInstance(useCaseProvider.get(), searchArticleHotUseCaseProvider.get());
  }

  public static SearchArticleListPaginationPresenter_Factory create(
      Provider<SearchArticleUseCase> useCaseProvider,
      Provider<SearchArticleHotUseCase> searchArticleHotUseCaseProvider) {
    return new SearchArticleListPaginationPresenter_Factory(
        useCaseProvider, searchArticleHotUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the use cases can build a presenter without providers;
   * the search use case is also handed to the base presenter.
   */
  public static SearchArticleListPaginationPresenter newInstance(
      SearchArticleUseCase searchArticleUseCase,
      SearchArticleHotUseCase searchArticleHotUseCase) {
    return new SearchArticleListPaginationPresenter(searchArticleUseCase, searchArticleHotUseCase);
  }
}
