/*
 * Fills the injectable fields of a SearchInfoListFragment from four providers held since
 * construction. injectMembers sets the event logger and shared preferences through
 * BaseRecyclerViewFragment_MembersInjector first. It then sets the pagination presenter and
 * navigator through this class's own static setters. Each injectMembers call asks every provider
 * for a value once, so whether the fragment gets a shared or a fresh object depends on how each
 * provider is scoped.
 */
package fr.peldezo.peldezo.genuine.feature.search.info;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class SearchInfoListFragment_MembersInjector implements MembersInjector<SearchInfoListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<SearchInfoListPaginationPresenter> mSearchInfoListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Stores the providers as given and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public SearchInfoListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<SearchInfoListPaginationPresenter> mSearchInfoListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mSearchInfoListPaginationPresenterProvider = mSearchInfoListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Static entry point that only wraps the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SearchInfoListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<SearchInfoListPaginationPresenter> mSearchInfoListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SearchInfoListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mSearchInfoListPaginationPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchInfoListFragment instance) {
    // The two fields declared on the base fragment are set by the base class's injector, so that
    // logic is not repeated for each subclass.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // Fields declared on SearchInfoListFragment itself are set after the base fields, using the
    // static setters below.
    injectMSearchInfoListPaginationPresenter(instance, mSearchInfoListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Direct setters that assign an already-built value without a provider; injectMembers uses them,
   * and any caller can set a single field this way.
   */
  public static void injectMSearchInfoListPaginationPresenter(SearchInfoListFragment instance,
      SearchInfoListPaginationPresenter mSearchInfoListPaginationPresenter) {
    instance.mSearchInfoListPaginationPresenter = mSearchInfoListPaginationPresenter;
  }

  public static void injectMNavigator(SearchInfoListFragment instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
