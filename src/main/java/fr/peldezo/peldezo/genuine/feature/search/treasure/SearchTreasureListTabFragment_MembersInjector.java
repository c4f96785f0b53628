/*
 * Fills the fragment's injected fields from four providers. The event logger and shared
 * preferences go through the base fragment's injector, while the navigator and pagination
 * presenter are assigned directly. The constructor and create only store the providers, and values
 * are fetched from them each time injectMembers runs.
 */
package fr.peldezo.peldezo.genuine.feature.search.treasure;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class SearchTreasureListTabFragment_MembersInjector implements MembersInjector<SearchTreasureListTabFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SearchTreasureListPaginationPresenter> mSearchTreasureListPaginationPresenterProvider;

  public SearchTreasureListTabFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchTreasureListPaginationPresenter> mSearchTreasureListPaginationPresenterProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSearchTreasureListPaginationPresenterProvider = mSearchTreasureListPaginationPresenterProvider;
  }

  /**
   * Static entry point that just calls the constructor; no provider is read until injectMembers
   * runs.
   */
  public static MembersInjector<SearchTreasureListTabFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchTreasureListPaginationPresenter> mSearchTreasureListPaginationPresenterProvider) {
    return new SearchTreasureListTabFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mNavigatorProvider, mSearchTreasureListPaginationPresenterProvider);
  }

  /**
   * Base-class fields are set first, then this class's own, and each provider's get is called once
   * per injection.
   */
  @Override
  public void injectMembers(SearchTreasureListTabFragment instance) {
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get()); 
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get()); 
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSearchTreasureListPaginationPresenter(instance, mSearchTreasureListPaginationPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires mNavigator and the presenter field in the fragment
   * to be non-private and reachable from this package.
   */
  public static void injectMNavigator(SearchTreasureListTabFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMSearchTreasureListPaginationPresenter(SearchTreasureListTabFragment instance, SearchTreasureListPaginationPresenter mSearchTreasureListPaginationPresenter) {
    instance.mSearchTreasureListPaginationPresenter = mSearchTreasureListPaginationPresenter;
  }
}
