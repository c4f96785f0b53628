/*
 * Fills the injectable fields of InfoAllListFragment from five providers. The constructor or
 * create stores the providers, and injectMembers takes one value from each and writes it through
 * the static setters of BaseRecyclerViewFragment, InfoListFragment and this class, so it covers
 * fields declared across the class hierarchy.
 */
package fr.peldezo.peldezo.genuine.feature.info.all;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListPaginationPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoAllListFragment_MembersInjector implements MembersInjector<InfoAllListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<InfoListPaginationPresenter> mInfoListPaginationPresenterProvider;

  private final Provider<InfoAllListPaginationPresenter> mInfoAllListPaginationPresenterProvider;

  public InfoAllListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<InfoListPaginationPresenter> mInfoListPaginationPresenterProvider,
      Provider<InfoAllListPaginationPresenter> mInfoAllListPaginationPresenterProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mInfoListPaginationPresenterProvider = mInfoListPaginationPresenterProvider;
    this.mInfoAllListPaginationPresenterProvider = mInfoAllListPaginationPresenterProvider;
  }

  /**
   * Works the same as the constructor, and the arguments must come in this order: event logger,
   * shared preferences, navigator, list presenter, all-list presenter.
   */
  public static MembersInjector<InfoAllListFragment> create(Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<Navigator> mNavigatorProvider, Provider<InfoListPaginationPresenter> mInfoListPaginationPresenterProvider, Provider<InfoAllListPaginationPresenter> mInfoAllListPaginationPresenterProvider) {
    return new InfoAllListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mNavigatorProvider, mInfoListPaginationPresenterProvider, mInfoAllListPaginationPresenterProvider);
  }

  /**
   * Assigns the superclass fields first and this class's presenter last. Each provider's get() is
   * called on every injection, so whether the same instance comes back depends on the provider.
   * The fragment ends up holding both an InfoListPaginationPresenter and an
   * InfoAllListPaginationPresenter, and its getInfoListPaginationPresenter returns the latter.
   */
  @Override
  public void injectMembers(InfoAllListFragment instance) {
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    InfoListFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    InfoListFragment_MembersInjector.injectMInfoListPaginationPresenter(instance, mInfoListPaginationPresenterProvider.get());
    injectMInfoAllListPaginationPresenter(instance, mInfoAllListPaginationPresenterProvider.get());
  }

  /**
   * This is static so other injectors can set the field directly. It writes a package-private
   * field, so it has to be in the same package as the fragment.
   */
  public static void injectMInfoAllListPaginationPresenter(InfoAllListFragment instance,
      InfoAllListPaginationPresenter mInfoAllListPaginationPresenter) {
    instance.mInfoAllListPaginationPresenter = mInfoAllListPaginationPresenter;
  }
}
