/*
 * Fills the base-fragment dependencies of a BindPhonefragment: its activity, navigator and event
 * logger. The providers are stored once at construction. On each injectMembers call, get() is
 * called once on each provider, and the value goes to the matching static helper on
 * BaseFragment_MembersInjector in the order activity, navigator, logger.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind.fragment;

import android.app.Activity;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindPhonefragment_MembersInjector implements MembersInjector<BindPhonefragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public BindPhonefragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  // Nothing is resolved here, so a provider that cannot supply its value fails during
  // injectMembers, not at creation.
  public static MembersInjector<BindPhonefragment> create(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new BindPhonefragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(BindPhonefragment instance) {
    // A null target fails fast with an explicit message before any dependency is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
