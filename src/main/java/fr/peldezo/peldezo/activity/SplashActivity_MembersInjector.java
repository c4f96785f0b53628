/*
 * Dagger members injector that fills the injected fields of a SplashActivity from six providers.
 * injectMembers first sets the three base-class fields through
 * BaseActivitySignNew_MembersInjector, then the three fields declared on SplashActivity through
 * the static helpers here. Each provider's get() is called once per injection, so whether
 * instances are shared depends on how the providers are scoped.
 */
package fr.peldezo.peldezo.activity;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivitySignNew_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  /**
   * Feeds SplashActivity's own mNavigator field; the base-class navigator is fed separately by
   * mNavigatorProvider.
   */
  private final Provider<Navigator> mNavigatorProvider2;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  public SplashActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2, Provider<ApiEndpoint> mApiEndpointProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mNavigatorProvider2 = mNavigatorProvider2;
    this.mApiEndpointProvider = mApiEndpointProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<SplashActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2, Provider<ApiEndpoint> mApiEndpointProvider) {
    return new SplashActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mSharedPreferencesProvider, mNavigatorProvider2, mApiEndpointProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are set before the subclass fields below.
    BaseActivitySignNew_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivitySignNew_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivitySignNew_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMNavigator(instance, mNavigatorProvider2.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
  }

  /**
   * These static setters write the fields directly, so those fields cannot be private.
   */
  public static void injectMSharedPreferences(SplashActivity instance,
      ISharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMNavigator(SplashActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMApiEndpoint(SplashActivity instance, ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }
}
