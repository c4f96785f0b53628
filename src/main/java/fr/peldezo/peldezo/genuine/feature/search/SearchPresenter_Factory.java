/*
 * Creates SearchPresenter instances for Dagger: get pulls a SearchUseCase from the provider and
 * passes it to the injected constructor, returning a new presenter on each call. create and
 * newInstance give static access to the same two steps.
 */
package fr.peldezo.peldezo.genuine.feature.search;

import com.peldezo.domain.usecase.search.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchUseCase> useCaseProvider;

  public SearchPresenter_Factory(Provider<SearchUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchPresenter get() {
    // The provider is asked on each call, so the use case instance follows its provider's scope.
    return newInstance(useCaseProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<SearchUseCase> useCaseProvider) {
    return new SearchPresenter_Factory(useCaseProvider);
  }

  public static SearchPresenter newInstance(SearchUseCase useCase) {
    return new SearchPresenter(useCase);
  }
}
