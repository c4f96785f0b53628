/*
 * Supplies FavoSecondhandListPaginationPresenter objects to Dagger. get() pulls a use case from
 * the provider and builds through newInstance, which always calls the constructor. Every get()
 * therefore returns a new presenter, and keeping one per activity relies on the component that
 * wraps this factory.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.usecase.favo.GetFavoSecondhandListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoSecondhandListPaginationPresenter_Factory implements Factory<FavoSecondhandListPaginationPresenter> {
  private final Provider<GetFavoSecondhandListUseCase> useCaseProvider;

  public FavoSecondhandListPaginationPresenter_Factory(
      Provider<GetFavoSecondhandListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FavoSecondhandListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static FavoSecondhandListPaginationPresenter_Factory create(Provider<GetFavoSecondhandListUseCase> useCaseProvider) {
    return new FavoSecondhandListPaginationPresenter_Factory(useCaseProvider);
  }

  /**
   * Also usable without a provider, given a ready use case.
   */
  public static FavoSecondhandListPaginationPresenter newInstance(GetFavoSecondhandListUseCase useCase) {
    return new FavoSecondhandListPaginationPresenter(useCase);
  }
}
