/*
 * Builds FavoInfoListPaginationPresenter instances for Dagger. get() draws a use case from the
 * provider and calls the constructor through newInstance, so every get() yields a new presenter.
 * Any sharing of one presenter, as the @PerActivity scope implies, must come from the component
 * that holds this factory.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.usecase.favo.GetFavoInfoListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoInfoListPaginationPresenter_Factory implements Factory<FavoInfoListPaginationPresenter> {
  private final Provider<GetFavoInfoListUseCase> useCaseProvider;

  public FavoInfoListPaginationPresenter_Factory(Provider<GetFavoInfoListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FavoInfoListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static FavoInfoListPaginationPresenter_Factory create(Provider<GetFavoInfoListUseCase> useCaseProvider) {
    return new FavoInfoListPaginationPresenter_Factory(useCaseProvider);
  }

  public static FavoInfoListPaginationPresenter newInstance(GetFavoInfoListUseCase useCase) {
    return new FavoInfoListPaginationPresenter(useCase);
  }
}
