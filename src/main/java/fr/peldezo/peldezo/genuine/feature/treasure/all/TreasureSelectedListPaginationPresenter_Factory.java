/*
 * Builds a TreasureSelectedListPaginationPresenter in two steps. get constructs it with a use case
 * taken from useCaseProvider, then passes the new instance to the members injector to set its
 * fields, and returns it. create is a static shorthand for the constructor.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import com.peldezo.domain.usecase.treasure.GetTreasureSelectedListUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreasureSelectedListPaginationPresenter_Factory implements Factory<TreasureSelectedListPaginationPresenter> {
  private final MembersInjector<TreasureSelectedListPaginationPresenter> treasureSelectedListPaginationPresenterMembersInjector;

  private final Provider<GetTreasureSelectedListUseCase> useCaseProvider;

  public TreasureSelectedListPaginationPresenter_Factory(MembersInjector<TreasureSelectedListPaginationPresenter> treasureSelectedListPaginationPresenterMembersInjector, Provider<GetTreasureSelectedListUseCase> useCaseProvider) {  
    this.treasureSelectedListPaginationPresenterMembersInjector = treasureSelectedListPaginationPresenterMembersInjector;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TreasureSelectedListPaginationPresenter get() {  
    // Constructor injection comes before field injection, so the constructor cannot read
    // mPreferences; that field is set only on the next line.
    TreasureSelectedListPaginationPresenter instance = new TreasureSelectedListPaginationPresenter(useCaseProvider.get());
    treasureSelectedListPaginationPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TreasureSelectedListPaginationPresenter> create(MembersInjector<TreasureSelectedListPaginationPresenter> treasureSelectedListPaginationPresenterMembersInjector, Provider<GetTreasureSelectedListUseCase> useCaseProvider) {  
    return new TreasureSelectedListPaginationPresenter_Factory(treasureSelectedListPaginationPresenterMembersInjector, useCaseProvider);
  }
}
