/*
 * Sets TreasureListPaginationPresenter's mPreferences from its provider, the only field it
 * injects. The factory calls injectMembers right after construction.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TreasureListPaginationPresenter_MembersInjector implements MembersInjector<TreasureListPaginationPresenter> {
	private final Provider<ISharedPreferences> mPreferencesProvider;

	public TreasureListPaginationPresenter_MembersInjector(Provider<ISharedPreferences> mPreferencesProvider) {
		this.mPreferencesProvider = mPreferencesProvider;
	}

	public static MembersInjector<TreasureListPaginationPresenter> create(
			Provider<ISharedPreferences> mPreferencesProvider) {
		return new TreasureListPaginationPresenter_MembersInjector(mPreferencesProvider);
	}

	@Override
	public void injectMembers(TreasureListPaginationPresenter instance) {
		// A null presenter fails here with a clear message rather than at the field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mPreferences = mPreferencesProvider.get();
	}

	/**
	 * Static form that sets the field alone, reading the provider once.
	 */
	public static void injectMPreferences(
			TreasureListPaginationPresenter instance, Provider<ISharedPreferences> mPreferencesProvider) {
		instance.mPreferences = mPreferencesProvider.get();
	}
}
