/*
 * Dagger MembersInjector that fills six dependency fields of InfoDetailActivity from providers
 * given to create or the constructor. injectMembers checks for a null activity, then takes one
 * value from each provider in a fixed order. The event logger goes through
 * BaseActivity_MembersInjector. Navigator, analytics, API endpoint, presenter and preferences are
 * assigned directly on the activity, so those fields must be reachable from this package. Each
 * static inject helper sets a single field by calling get() on the provider passed in.
 */
package fr.peldezo.peldezo.genuine.feature.info.details;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoDetailActivity_MembersInjector implements MembersInjector<InfoDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  /**
   * Each injectMembers call takes its presenter from this provider, so the activity holds whatever
   * instance the provider yields. When that provider is InfoDetailPresenter_Factory, the result is
   * a newly built presenter whose preferences are already set.
   */
  private final Provider<InfoDetailPresenter> mPresenterProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  public InfoDetailActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<InfoDetailPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<InfoDetailActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<InfoDetailPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new InfoDetailActivity_MembersInjector(
        mNavigatorProvider,
        mEventLoggerProvider,
        mFirebaseAnalyticsProvider,
        mApiEndpointProvider,
        mPresenterProvider,
        mPreferencesProvider);
  }

  @Override
  public void injectMembers(InfoDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes happen in provider order, so an exception from any get() leaves the fields after it
    // unset.
    instance.mNavigator = mNavigatorProvider.get();
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    instance.mApiEndpoint = mApiEndpointProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers take a provider rather than a value, call get() on it
   * themselves, and do not check the activity for null.
   */
  public static void injectMFirebaseAnalytics(
      InfoDetailActivity instance, Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
  }

  public static void injectMApiEndpoint(
      InfoDetailActivity instance, Provider<ApiEndpoint> mApiEndpointProvider) {
    instance.mApiEndpoint = mApiEndpointProvider.get();
  }

  public static void injectMPresenter(
      InfoDetailActivity instance, Provider<InfoDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPreferences(
      InfoDetailActivity instance, Provider<ISharedPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
