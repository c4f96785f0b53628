/*
 * Supplies SearchTreasureListPaginationPresenter instances for the injection graph. Each get pulls
 * a use case from the provider and builds a new presenter through newInstance, and create wraps a
 * provider in a factory. The factory caches nothing, so every get returns a fresh presenter.
 */
package fr.peldezo.peldezo.genuine.feature.search.treasure;

import com.peldezo.domain.usecase.search.SearchTreasureUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTreasureListPaginationPresenter_Factory implements Factory<SearchTreasureListPaginationPresenter> {
  private final Provider<SearchTreasureUseCase> useCaseProvider;

  public SearchTreasureListPaginationPresenter_Factory(Provider<SearchTreasureUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchTreasureListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static SearchTreasureListPaginationPresenter_Factory create(
      Provider<SearchTreasureUseCase> useCaseProvider) {
    return new SearchTreasureListPaginationPresenter_Factory(useCaseProvider);
  }

  public static SearchTreasureListPaginationPresenter newInstance(SearchTreasureUseCase useCase) {
    return new SearchTreasureListPaginationPresenter(useCase);
  }
}
