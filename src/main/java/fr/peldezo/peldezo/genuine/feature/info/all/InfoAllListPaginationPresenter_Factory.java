/*
 * Creates InfoAllListPaginationPresenter instances by taking a GetInfoRequestUseCase from its
 * provider and passing it to the presenter's constructor.
 */
package fr.peldezo.peldezo.genuine.feature.info.all;

import com.peldezo.domain.usecase.info.GetInfoRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoAllListPaginationPresenter_Factory implements Factory<InfoAllListPaginationPresenter> {
  private final Provider<GetInfoRequestUseCase> useCaseProvider;

  public InfoAllListPaginationPresenter_Factory(Provider<GetInfoRequestUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The factory keeps no instance, so every call asks the provider for a use case and returns a
   * new presenter. Any reuse has to come from a wrapper around this factory.
   */
  @Override
  public InfoAllListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static InfoAllListPaginationPresenter_Factory create(
      Provider<GetInfoRequestUseCase> useCaseProvider) {
    return new InfoAllListPaginationPresenter_Factory(useCaseProvider);
  }

  public static InfoAllListPaginationPresenter newInstance(GetInfoRequestUseCase useCase) {
    return new InfoAllListPaginationPresenter(useCase);
  }
}
