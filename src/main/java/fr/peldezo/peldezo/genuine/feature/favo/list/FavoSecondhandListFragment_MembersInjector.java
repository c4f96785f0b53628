/*
 * Sets the four injectable fields of a FavoSecondhandListFragment from Dagger providers. The event
 * logger and shared preferences live on BaseRecyclerViewFragment and are delegated to that class's
 * injector. The secondhand presenter and navigator are written directly by the static helpers.
 * Every injectMembers call draws fresh values from the providers, so any reuse of instances is
 * decided by how those providers are scoped.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class FavoSecondhandListFragment_MembersInjector implements MembersInjector<FavoSecondhandListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<FavoSecondhandListPaginationPresenter> mFavoSecondhandListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Stores the providers untouched. No value is requested until injectMembers runs.
   */
  public FavoSecondhandListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<FavoSecondhandListPaginationPresenter> mFavoSecondhandListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mFavoSecondhandListPaginationPresenterProvider = mFavoSecondhandListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<FavoSecondhandListFragment> create(
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<FavoSecondhandListPaginationPresenter> mFavoSecondhandListPaginationPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    return new FavoSecondhandListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mFavoSecondhandListPaginationPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(FavoSecondhandListFragment instance) {
    // Base-class fields go first, then the subclass's own.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // The presenter injected here is the one getAdapter later hands the adapter to, so it must be
    // set before the fragment builds its list.
    injectMFavoSecondhandListPaginationPresenter(instance, mFavoSecondhandListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * A direct field write from this package with no null check, which requires the fragment field
   * to be non-private.
   */
  public static void injectMFavoSecondhandListPaginationPresenter(FavoSecondhandListFragment instance, FavoSecondhandListPaginationPresenter mFavoSecondhandListPaginationPresenter) {
    instance.mFavoSecondhandListPaginationPresenter = mFavoSecondhandListPaginationPresenter;
  }

  /**
   * The same direct assignment, used for the navigator that the fragment passes into its adapter.
   */
  public static void injectMNavigator(FavoSecondhandListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
