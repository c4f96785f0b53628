/*
 * Sets the fields of a SystemMessageListFragment from four providers: the event logger and shared
 * preferences go through the base-class injector helpers, while the pagination presenter and
 * navigator are assigned by this class's own static helpers. Each run of injectMembers pulls a
 * fresh value from every provider, in the fixed order logger, preferences, presenter, navigator.
 */
package fr.peldezo.peldezo.genuine.feature.message.system;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class SystemMessageListFragment_MembersInjector implements MembersInjector<SystemMessageListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<SystemMessageListPaginationPresenter> mMessageListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Only stores the providers without calling them, so nothing is built until injectMembers runs.
   */
  public SystemMessageListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<SystemMessageListPaginationPresenter> mMessageListPaginationPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mMessageListPaginationPresenterProvider = mMessageListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Static factory taking arguments in the same order as the constructor, returned as the plain
   * MembersInjector interface.
   */
  public static MembersInjector<SystemMessageListFragment> create(Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<SystemMessageListPaginationPresenter> mMessageListPaginationPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
      return new SystemMessageListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mMessageListPaginationPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(SystemMessageListFragment instance) {  
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // These two fields are assigned directly on the instance, so they must stay visible from this
    // package.
    injectMMessageListPaginationPresenter(instance, mMessageListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMMessageListPaginationPresenter(SystemMessageListFragment instance, SystemMessageListPaginationPresenter mMessageListPaginationPresenter) {  
    instance.mMessageListPaginationPresenter = mMessageListPaginationPresenter;
  }

  public static void injectMNavigator(SystemMessageListFragment instance, Navigator mNavigator) {  
    instance.mNavigator = mNavigator;
  }

}
