/*
 * Dagger MembersInjector for InfoTabFragment that sets the three fields it inherits from its base
 * fragment. create and the constructor only store the Activity, Navigator and EventLogger
 * providers. injectMembers rejects a null target, then passes one value from each provider to the
 * matching static helper of BaseFragment_MembersInjector, so the field writes themselves happen
 * there.
 */
package fr.peldezo.peldezo.genuine.feature.info;

import android.app.Activity;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoTabFragment_MembersInjector implements MembersInjector<InfoTabFragment> {
  /**
   * Providers are stored rather than values, so each injection asks them again.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public InfoTabFragment_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<InfoTabFragment> create(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider) {
    return new InfoTabFragment_MembersInjector(
        mActivityProvider, mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(InfoTabFragment instance) {
    // A null fragment is rejected with a fixed message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each provider once, so every injection receives whatever instance
    // that provider's scope yields.
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
