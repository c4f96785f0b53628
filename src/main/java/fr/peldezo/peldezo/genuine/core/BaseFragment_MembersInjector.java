/*
 * Dagger MembersInjector for BaseFragment: injectMembers fetches an Activity, a Navigator and an
 * EventLogger from the providers captured at construction. It writes them into mActivity,
 * mNavigator and mEventLogger in that order. The static per-field methods allow setting one field
 * alone.
 */
package fr.peldezo.peldezo.genuine.core;

import android.app.Activity;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public BaseFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in field order.
   */
  public static MembersInjector<BaseFragment> create(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new BaseFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fields are assigned one by one, so a provider that throws leaves the fields after it null.
    injectMActivity(instance, mActivityProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  public static void injectMActivity(BaseFragment instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMNavigator(BaseFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMEventLogger(BaseFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
