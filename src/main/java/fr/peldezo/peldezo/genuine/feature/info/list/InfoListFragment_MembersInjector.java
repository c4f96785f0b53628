/*
 * Fills the injectable fields of an InfoListFragment from four providers by implementing Dagger's
 * MembersInjector. injectMembers first sets the event logger and shared preferences through the
 * base recycler-view fragment's injector. It then sets the navigator and the pagination presenter
 * through this class's own static setters. Each injection asks every provider for a value again,
 * so how each provider is scoped decides whether the fragment gets a shared object or a new one.
 */
package fr.peldezo.peldezo.genuine.feature.info.list;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoListFragment_MembersInjector implements MembersInjector<InfoListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<InfoListPaginationPresenter> mInfoListPaginationPresenterProvider;

  public InfoListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<InfoListPaginationPresenter> mInfoListPaginationPresenterProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mInfoListPaginationPresenterProvider = mInfoListPaginationPresenterProvider;
  }

  /**
   * create only forwards the four providers to the constructor; nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<InfoListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<InfoListPaginationPresenter> mInfoListPaginationPresenterProvider) {
    return new InfoListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mNavigatorProvider, mInfoListPaginationPresenterProvider);
  }

  /**
   * Static setters like this one let a single field be assigned directly, without going through
   * the providers.
   */
  public static void injectMNavigator(InfoListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMInfoListPaginationPresenter(InfoListFragment instance,
      InfoListPaginationPresenter mInfoListPaginationPresenter) {
    instance.mInfoListPaginationPresenter = mInfoListPaginationPresenter;
  }

  @Override
  public void injectMembers(InfoListFragment instance) {
    // Base-class fields are assigned before the fragment's own fields. Each get() happens at
    // injection time, not when the injector is built.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMInfoListPaginationPresenter(instance, mInfoListPaginationPresenterProvider.get());
  }
}
