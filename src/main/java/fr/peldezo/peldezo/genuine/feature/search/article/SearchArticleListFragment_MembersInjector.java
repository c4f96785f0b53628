/*
 * Fills the injected fields of SearchArticleListFragment from four providers. injectMembers first
 * sets the event logger and shared preferences through the base fragment's injector, then sets the
 * pagination presenter and navigator through this class's static setters. Each provider is
 * resolved at that moment. The constructor and create only store providers, so nothing is fetched
 * until injectMembers runs.
 */
package fr.peldezo.peldezo.genuine.feature.search.article;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class SearchArticleListFragment_MembersInjector implements MembersInjector<SearchArticleListFragment> {
  /**
   * Each provider is queried once per injectMembers call; whether it returns a shared object or a
   * fresh one is up to the provider.
   */
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<SearchArticleListPaginationPresenter>
      mSearchArticleListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public SearchArticleListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<SearchArticleListPaginationPresenter> mSearchArticleListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mSearchArticleListPaginationPresenterProvider =
        mSearchArticleListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SearchArticleListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<SearchArticleListPaginationPresenter> mSearchArticleListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SearchArticleListFragment_MembersInjector(
        mEventLoggerProvider,
        mSharedPreferencesProvider,
        mSearchArticleListPaginationPresenterProvider,
        mNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchArticleListFragment instance) {
    // Base-class fields are filled before this class's own fields, following the inheritance
    // order.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(
        instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    injectMSearchArticleListPaginationPresenter(
        instance, mSearchArticleListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static, so code that already holds a presenter can set the field directly; it writes the
   * package-visible field with no null check.
   */
  public static void injectMSearchArticleListPaginationPresenter(
      SearchArticleListFragment instance,
      SearchArticleListPaginationPresenter mSearchArticleListPaginationPresenter) {
    instance.mSearchArticleListPaginationPresenter = mSearchArticleListPaginationPresenter;
  }

  /**
   * Same pattern as the presenter setter, for the navigator field.
   */
  public static void injectMNavigator(SearchArticleListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
