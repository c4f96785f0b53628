/*
 * Gives a BindEmailTwofragment the activity, navigator and event logger that it inherits from its
 * base fragment, as a Dagger MembersInjector. The three providers are fixed at construction. Each
 * injectMembers call pulls one value from each provider and passes it to the base fragment's
 * static injection helpers.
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
public final class BindEmailTwofragment_MembersInjector implements MembersInjector<BindEmailTwofragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public BindEmailTwofragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  // Only wraps the given providers. No value is fetched from them until injectMembers runs.
  public static MembersInjector<BindEmailTwofragment> create(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new BindEmailTwofragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(BindEmailTwofragment instance) {
    // A null target is rejected before any provider is queried, so the failure names its cause
    // instead of showing up inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
