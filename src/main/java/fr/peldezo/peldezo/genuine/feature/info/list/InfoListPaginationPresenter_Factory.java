/*
 * Builds InfoListPaginationPresenter instances for Dagger. get() takes a GetInfoRequestUseCase
 * from the provider on each call and passes it to the constructor. This factory caches nothing, so
 * every get() returns a new presenter.
 */
package fr.peldezo.peldezo.genuine.feature.info.list;

import com.peldezo.domain.usecase.info.GetInfoRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoListPaginationPresenter_Factory implements Factory<InfoListPaginationPresenter> {
  private final Provider<GetInfoRequestUseCase> useCaseProvider;

  public InfoListPaginationPresenter_Factory(Provider<GetInfoRequestUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InfoListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static InfoListPaginationPresenter_Factory create(
      Provider<GetInfoRequestUseCase> useCaseProvider) {
    return new InfoListPaginationPresenter_Factory(useCaseProvider);
  }

  public static InfoListPaginationPresenter newInstance(GetInfoRequestUseCase useCase) {
    return new InfoListPaginationPresenter(useCase);
  }
}
