/*
 * Fills the injectable fields of an already constructed FavoInfoListFragment from four Dagger
 * providers. injectMembers takes one value from each provider on every call. It hands the event
 * logger and shared preferences to the base-class injector, and assigns the pagination presenter
 * and navigator itself through the two static helpers.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class FavoInfoListFragment_MembersInjector implements MembersInjector<FavoInfoListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<FavoInfoListPaginationPresenter> mFavoInfoListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * The four providers are kept and only read later, one get() each, when injectMembers runs.
   */
  public FavoInfoListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<FavoInfoListPaginationPresenter> mFavoInfoListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mFavoInfoListPaginationPresenterProvider = mFavoInfoListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<FavoInfoListFragment> create(
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<FavoInfoListPaginationPresenter> mFavoInfoListPaginationPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    return new FavoInfoListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mFavoInfoListPaginationPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(FavoInfoListFragment instance) {
    // These two fields are declared on BaseRecyclerViewFragment, so they are set through that
    // class's injector. Base fields are filled before the subclass's own.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // Each call asks the provider again. Whether a second injection gets the same presenter
    // depends on the provider's scoping, not on this class.
    injectMFavoInfoListPaginationPresenter(instance, mFavoInfoListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * A plain field write with no null check. Because it assigns the field directly from another
   * class in this package, the fragment's field cannot be private.
   */
  public static void injectMFavoInfoListPaginationPresenter(FavoInfoListFragment instance, FavoInfoListPaginationPresenter mFavoInfoListPaginationPresenter) {
    instance.mFavoInfoListPaginationPresenter = mFavoInfoListPaginationPresenter;
  }

  public static void injectMNavigator(FavoInfoListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
