/*
 * Supplies the four injected fields of SearchInfoListTabFragment from providers kept since
 * construction. injectMembers assigns the base fragment's event logger and shared preferences
 * through BaseRecyclerViewFragment_MembersInjector. It then assigns the pagination presenter and
 * navigator through the static setters here. Every provider is queried once per injectMembers
 * call, so injecting the same fragment twice replaces each field with whatever the providers
 * return the second time.
 */
package fr.peldezo.peldezo.genuine.feature.search.info;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class SearchInfoListTabFragment_MembersInjector implements MembersInjector<SearchInfoListTabFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<SearchInfoListPaginationPresenter> mSearchInfoListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Keeps the providers without calling them; values are resolved only when injectMembers runs.
   */
  public SearchInfoListTabFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<SearchInfoListPaginationPresenter> mSearchInfoListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mSearchInfoListPaginationPresenterProvider = mSearchInfoListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Factory method returning a new injector over the same four providers.
   */
  public static MembersInjector<SearchInfoListTabFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<SearchInfoListPaginationPresenter> mSearchInfoListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SearchInfoListTabFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mSearchInfoListPaginationPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchInfoListTabFragment instance) {
    // Base-class fields go through the base class's own injector first, then the fields this
    // fragment declares.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMSearchInfoListPaginationPresenter(instance, mSearchInfoListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Assign a given value straight to the package-visible field; injectMembers passes each
   * provider's current value.
   */
  public static void injectMSearchInfoListPaginationPresenter(SearchInfoListTabFragment instance,
      SearchInfoListPaginationPresenter mSearchInfoListPaginationPresenter) {
    instance.mSearchInfoListPaginationPresenter = mSearchInfoListPaginationPresenter;
  }

  public static void injectMNavigator(SearchInfoListTabFragment instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
