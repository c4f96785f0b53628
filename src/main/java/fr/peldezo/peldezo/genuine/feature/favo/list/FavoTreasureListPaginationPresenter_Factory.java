/*
 * Gives Dagger FavoTreasureListPaginationPresenter objects. get() fetches a use case from the
 * provider and builds through newInstance, which calls the constructor every time. Each get()
 * therefore creates a new presenter, and the per-activity sharing must come from the surrounding
 * component.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.usecase.favo.GetFavoTreasureListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoTreasureListPaginationPresenter_Factory implements Factory<FavoTreasureListPaginationPresenter> {
  private final Provider<GetFavoTreasureListUseCase> useCaseProvider;

  public FavoTreasureListPaginationPresenter_Factory(
      Provider<GetFavoTreasureListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FavoTreasureListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static FavoTreasureListPaginationPresenter_Factory create(Provider<GetFavoTreasureListUseCase> useCaseProvider) {
    return new FavoTreasureListPaginationPresenter_Factory(useCaseProvider);
  }

  /**
   * Usable directly when a use case is already at hand, without going through a provider.
   */
  public static FavoTreasureListPaginationPresenter newInstance(GetFavoTreasureListUseCase useCase) {
    return new FavoTreasureListPaginationPresenter(useCase);
  }
}
