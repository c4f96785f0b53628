/*
 * Injects a FavoTreasureListFragment from four Dagger providers. injectMembers asks each provider
 * once per call. It lets BaseRecyclerViewFragment's injector set the event logger and shared
 * preferences, then sets the treasure presenter and navigator through its own static helpers.
 * Instance reuse depends on the providers' scoping, not on this class.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class FavoTreasureListFragment_MembersInjector implements MembersInjector<FavoTreasureListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<FavoTreasureListPaginationPresenter> mFavoTreasureListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Keeps the providers as given, and nothing is fetched yet.
   */
  public FavoTreasureListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<FavoTreasureListPaginationPresenter> mFavoTreasureListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mFavoTreasureListPaginationPresenterProvider = mFavoTreasureListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<FavoTreasureListFragment> create(
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<FavoTreasureListPaginationPresenter> mFavoTreasureListPaginationPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    return new FavoTreasureListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mFavoTreasureListPaginationPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(FavoTreasureListFragment instance) {
    // Base-class fields are filled before the subclass fields.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // This is the presenter that getAdapter later links to the adapter and that isEmpty consults.
    // It must be in place before either runs.
    injectMFavoTreasureListPaginationPresenter(instance, mFavoTreasureListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the field directly without a null check. The fragment's field therefore has to be
   * visible within this package.
   */
  public static void injectMFavoTreasureListPaginationPresenter(FavoTreasureListFragment instance, FavoTreasureListPaginationPresenter mFavoTreasureListPaginationPresenter) {
    instance.mFavoTreasureListPaginationPresenter = mFavoTreasureListPaginationPresenter;
  }

  /**
   * The same direct write for the navigator, later passed to the treasure adapter.
   */
  public static void injectMNavigator(FavoTreasureListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
