/*
 * Creates TreasureListPaginationPresenter instances by calling the constructor with a use case
 * from the provider, then passing the new object to the members injector. Each get call builds a
 * new presenter and requests a new use case.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import com.peldezo.domain.usecase.treasure.GetTreasureListUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreasureListPaginationPresenter_Factory implements Factory<TreasureListPaginationPresenter> {
  private final MembersInjector<TreasureListPaginationPresenter> treasureListPaginationPresenterMembersInjector;

  private final Provider<GetTreasureListUseCase> useCaseProvider;

  public TreasureListPaginationPresenter_Factory(
      MembersInjector<TreasureListPaginationPresenter> treasureListPaginationPresenterMembersInjector,
      Provider<GetTreasureListUseCase> useCaseProvider) {
    // Checked only when assertions are enabled; otherwise a null is stored as is.
    assert treasureListPaginationPresenterMembersInjector != null;
    this.treasureListPaginationPresenterMembersInjector = treasureListPaginationPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TreasureListPaginationPresenter get() {
    TreasureListPaginationPresenter instance = new TreasureListPaginationPresenter(useCaseProvider.get());
    // Member injection runs after the constructor returns, so the constructor cannot rely on
    // injected fields.
    treasureListPaginationPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TreasureListPaginationPresenter> create(
      MembersInjector<TreasureListPaginationPresenter> treasureListPaginationPresenterMembersInjector,
      Provider<GetTreasureListUseCase> useCaseProvider) {
    return new TreasureListPaginationPresenter_Factory(treasureListPaginationPresenterMembersInjector, useCaseProvider);
  }
}
