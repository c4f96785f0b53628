/*
 * Builds SearchInfoListPaginationPresenter instances for Dagger from a search use case provider
 * and a hot use case provider.
 */
package fr.peldezo.peldezo.genuine.feature.search.info;

import com.peldezo.domain.usecase.search.SearchInfoHotUseCase;
import com.peldezo.domain.usecase.search.SearchInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInfoListPaginationPresenter_Factory implements Factory<SearchInfoListPaginationPresenter> {
  /**
   * Passed to the presenter as its pagination use case; searchInfoHotUseCaseProvider supplies the
   * fallback.
   */
  private final Provider<SearchInfoUseCase> useCaseProvider;

  private final Provider<SearchInfoHotUseCase> searchInfoHotUseCaseProvider;

  public SearchInfoListPaginationPresenter_Factory(Provider<SearchInfoUseCase> useCaseProvider,
      Provider<SearchInfoHotUseCase> searchInfoHotUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.searchInfoHotUseCaseProvider = searchInfoHotUseCaseProvider;
  }

  /**
   * Each call asks both providers once and constructs a new presenter through newInstance.
   */
  @Override
  public SearchInfoListPaginationPresenter get() {  
    return newInstance(useCaseProvider.get(), searchInfoHotUseCaseProvider.get());
  }

  /**
   * Only wraps the constructor; the providers are stored, not called.
   */
  public static SearchInfoListPaginationPresenter_Factory create(
      Provider<SearchInfoUseCase> useCaseProvider,
      Provider<SearchInfoHotUseCase> searchInfoHotUseCaseProvider) {
    return new SearchInfoListPaginationPresenter_Factory(useCaseProvider, searchInfoHotUseCaseProvider);
  }

  /** Proxies {@link SearchInfoListPaginationPresenter#SearchInfoListPaginationPresenter} */
  public static SearchInfoListPaginationPresenter newInstance(
      SearchInfoUseCase useCase, SearchInfoHotUseCase searchInfoHotUseCase) {
    // Lets callers build the presenter from ready use cases without providers, passing them in
    // constructor order: search first, then hot.
    return new SearchInfoListPaginationPresenter(useCase, searchInfoHotUseCase);
  }
}
