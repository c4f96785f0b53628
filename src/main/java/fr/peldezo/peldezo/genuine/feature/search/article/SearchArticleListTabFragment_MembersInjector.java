/*
 * Fills the four injected fields of a SearchArticleListTabFragment from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then calls each provider
 * once. It writes the two fields declared on BaseRecyclerViewFragment through that class's
 * injector before the two declared on the tab fragment itself.
 */
package fr.peldezo.peldezo.genuine.feature.search.article;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class SearchArticleListTabFragment_MembersInjector implements MembersInjector<SearchArticleListTabFragment> {
  /**
   * Providers are held here and only resolved when injectMembers runs.
   */
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SearchArticleListPaginationPresenter> mSearchArticleListPaginationPresenterProvider;

  public SearchArticleListTabFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchArticleListPaginationPresenter> mSearchArticleListPaginationPresenterProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSearchArticleListPaginationPresenterProvider = mSearchArticleListPaginationPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SearchArticleListTabFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchArticleListPaginationPresenter> mSearchArticleListPaginationPresenterProvider) {
    return new SearchArticleListTabFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mNavigatorProvider, mSearchArticleListPaginationPresenterProvider);
  }

  @Override
  public void injectMembers(SearchArticleListTabFragment instance) {
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // The static inject methods assign the fields directly. This works only because mNavigator is
    // protected, the presenter field is package-private, and this class shares the fragment's
    // package.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSearchArticleListPaginationPresenter(instance, mSearchArticleListPaginationPresenterProvider.get());
  }

  public static void injectMNavigator(SearchArticleListTabFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMSearchArticleListPaginationPresenter(
      SearchArticleListTabFragment instance,
      SearchArticleListPaginationPresenter mSearchArticleListPaginationPresenter) {
    instance.mSearchArticleListPaginationPresenter = mSearchArticleListPaginationPresenter;
  }
}
