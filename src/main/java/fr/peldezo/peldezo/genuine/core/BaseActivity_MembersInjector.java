/*
 * Dagger MembersInjector for BaseActivity, with the same shape as the BaseActivitySignNew
 * injector. Three providers are captured at construction, and injectMembers assigns mNavigator,
 * mEventLogger and mPreferences in that order through the static per-field methods. Because the
 * fields are written directly, BaseActivity must keep them non-private and in this package.
 */
package fr.peldezo.peldezo.genuine.core;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  public BaseActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static factory that just calls the constructor with the same three providers.
   */
  public static MembersInjector<BaseActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider) {
    return new BaseActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set one after another, so a provider that throws leaves the later fields unset.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMNavigator(BaseActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMEventLogger(BaseActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  public static void injectMPreferences(BaseActivity instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
