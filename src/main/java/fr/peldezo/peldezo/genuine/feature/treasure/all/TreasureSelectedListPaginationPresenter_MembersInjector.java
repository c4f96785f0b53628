/*
 * Sets the single injected field, mPreferences, on a presenter that has already been built. The
 * factory calls injectMembers immediately after the constructor.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TreasureSelectedListPaginationPresenter_MembersInjector implements MembersInjector<TreasureSelectedListPaginationPresenter> {
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public TreasureSelectedListPaginationPresenter_MembersInjector(Provider<ISharedPreferences> mPreferencesProvider) {  
    this.mPreferencesProvider = mPreferencesProvider;
  }

  @Override
  public void injectMembers(TreasureSelectedListPaginationPresenter instance) {
    // A null presenter fails at once, before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter class shown declares no mPreferences, so this field comes from a superclass.
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static MembersInjector<TreasureSelectedListPaginationPresenter> create(Provider<ISharedPreferences> mPreferencesProvider) {  
      return new TreasureSelectedListPaginationPresenter_MembersInjector(mPreferencesProvider);
  }
}
