/*
 * Sets the injected fields of a TreasureSelectedListFragment from four providers. injectMembers
 * first fills the two fields owned by BaseRecyclerViewFragment through that class's injector, then
 * sets the fragment's own presenter, preferences and navigator. The static inject methods each set
 * a single field from a provider. One ISharedPreferences provider supplies both the base class's
 * mSharedPreferences and this class's mPreferences.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class TreasureSelectedListFragment_MembersInjector implements MembersInjector<TreasureSelectedListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  /**
   * get is called on this provider twice, once for each field. Both fields hold the same object
   * only if the provider returns the same one each time.
   */
  private final Provider<ISharedPreferences> mPreferencesAndMSharedPreferencesProvider;

  private final Provider<TreasureSelectedListPaginationPresenter> mTreasureSelectedListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public TreasureSelectedListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesAndMSharedPreferencesProvider, Provider<TreasureSelectedListPaginationPresenter> mTreasureSelectedListPaginationPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesAndMSharedPreferencesProvider = mPreferencesAndMSharedPreferencesProvider;
    this.mTreasureSelectedListPaginationPresenterProvider = mTreasureSelectedListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(TreasureSelectedListFragment instance) {
    // A null fragment fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, then the subclass's own fields.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mPreferencesAndMSharedPreferencesProvider.get());
    instance.mTreasureSelectedListPaginationPresenter = mTreasureSelectedListPaginationPresenterProvider.get();
    instance.mPreferences = mPreferencesAndMSharedPreferencesProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static MembersInjector<TreasureSelectedListFragment> create(Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesAndMSharedPreferencesProvider, Provider<TreasureSelectedListPaginationPresenter> mTreasureSelectedListPaginationPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
      return new TreasureSelectedListFragment_MembersInjector(mEventLoggerProvider, mPreferencesAndMSharedPreferencesProvider, mTreasureSelectedListPaginationPresenterProvider, mNavigatorProvider);
  }

  /**
   * Each call asks the provider again, so whether repeated calls set the same instance depends on
   * the provider.
   */
  public static void injectMTreasureSelectedListPaginationPresenter(TreasureSelectedListFragment instance, Provider<TreasureSelectedListPaginationPresenter> mTreasureSelectedListPaginationPresenterProvider) {
    instance.mTreasureSelectedListPaginationPresenter = mTreasureSelectedListPaginationPresenterProvider.get();
  }

  public static void injectMPreferences(TreasureSelectedListFragment instance, Provider<ISharedPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMNavigator(TreasureSelectedListFragment instance, Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }
}
