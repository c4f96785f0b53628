/*
 * Dagger Factory for FavoArticleListPaginationPresenter. Each get call takes a use case from the
 * provider and constructs a new presenter through newInstance. Any sharing of one instance has to
 * come from outside this factory.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.usecase.favo.GetFavoArticleListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoArticleListPaginationPresenter_Factory
    implements Factory<FavoArticleListPaginationPresenter> {
  private final Provider<GetFavoArticleListUseCase> useCaseProvider;

  public FavoArticleListPaginationPresenter_Factory(
      Provider<GetFavoArticleListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FavoArticleListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static FavoArticleListPaginationPresenter_Factory create(
      Provider<GetFavoArticleListUseCase> useCaseProvider) {
    return new FavoArticleListPaginationPresenter_Factory(useCaseProvider);
  }

  /**
   * Builds the presenter straight from a use case, without a provider.
   */
  public static FavoArticleListPaginationPresenter newInstance(
      GetFavoArticleListUseCase getFavoArticleListUseCase) {
    return new FavoArticleListPaginationPresenter(getFavoArticleListUseCase);
  }
}
