/*
 * Fills TreasureListFragment's injected fields from four providers. First come the base class's
 * event logger and shared preferences through BaseRecyclerViewFragment_MembersInjector, then the
 * fragment's own presenter, preferences and navigator. One preferences provider serves both the
 * base field and the fragment's mPreferences, each assigned from its own get call. The static
 * inject methods set one field each for callers that inject fields singly.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class TreasureListFragment_MembersInjector implements MembersInjector<TreasureListFragment> {
	private final Provider<EventLogger> mEventLoggerProvider;

	/**
	 * Serves both the base class's shared preferences field and this fragment's mPreferences.
	 * Whether they receive the same instance depends on the provider.
	 */
	private final Provider<ISharedPreferences> mPreferencesAndMSharedPreferencesProvider;

	private final Provider<TreasureListPaginationPresenter> mTreasureListPaginationPresenterProvider;

	private final Provider<Navigator> mNavigatorProvider;

	public TreasureListFragment_MembersInjector(
			Provider<EventLogger> mEventLoggerProvider,
			Provider<ISharedPreferences> mPreferencesProvider,
			Provider<TreasureListPaginationPresenter> mTreasureListPaginationPresenterProvider,
			Provider<Navigator> mNavigatorProvider) {
		this.mEventLoggerProvider = mEventLoggerProvider;
		this.mPreferencesAndMSharedPreferencesProvider = mPreferencesProvider;
		this.mTreasureListPaginationPresenterProvider = mTreasureListPaginationPresenterProvider;
		this.mNavigatorProvider = mNavigatorProvider;
	}

	public static MembersInjector<TreasureListFragment> create(
			Provider<EventLogger> mEventLoggerProvider,
			Provider<ISharedPreferences> mPreferencesProvider,
			Provider<TreasureListPaginationPresenter> mTreasureListPaginationPresenterProvider,
			Provider<Navigator> mNavigatorProvider) {
		return new TreasureListFragment_MembersInjector(
				mEventLoggerProvider, mPreferencesProvider, mTreasureListPaginationPresenterProvider, mNavigatorProvider);
	}

	@Override
	public void injectMembers(TreasureListFragment instance) {
		// A null fragment fails here with a clear message instead of inside the first injector
		// call.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base-class fields are set before the subclass's own fields.
		BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
		BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mPreferencesAndMSharedPreferencesProvider.get());
		instance.mTreasureListPaginationPresenter = mTreasureListPaginationPresenterProvider.get();
		instance.mPreferences = mPreferencesAndMSharedPreferencesProvider.get();
		instance.mNavigator = mNavigatorProvider.get();
	}

	/**
	 * Each single-field variant calls get on its provider once and writes the result, without a
	 * null check on the instance.
	 */
	public static void injectMTreasureListPaginationPresenter(
			TreasureListFragment instance, Provider<TreasureListPaginationPresenter> mTreasureListPaginationPresenterProvider) {
		instance.mTreasureListPaginationPresenter = mTreasureListPaginationPresenterProvider.get();
	}

	public static void injectMPreferences(
			TreasureListFragment instance, Provider<ISharedPreferences> mPreferencesProvider) {
		instance.mPreferences = mPreferencesProvider.get();
	}

	public static void injectMNavigator(
			TreasureListFragment instance, Provider<Navigator> mNavigatorProvider) {
		instance.mNavigator = mNavigatorProvider.get();
	}
}
