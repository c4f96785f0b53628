/*
 * Fills the dependency fields of a ShopDetailActivity from six providers. injectMembers asks each
 * provider once per call and writes the results straight into the activity's fields. The one
 * exception is the event logger, which is passed to BaseActivity_MembersInjector. The static
 * inject helpers each set a single field on their own, reading the given provider at call time.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ShopDetailPresenter> mShopDetailPresenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  public ShopDetailActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ShopDetailPresenter> mShopDetailPresenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mShopDetailPresenterProvider = mShopDetailPresenterProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
  }

  /**
   * Static factory, the same as calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<ShopDetailActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ShopDetailPresenter> mShopDetailPresenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider) {
    return new ShopDetailActivity_MembersInjector(
        mNavigatorProvider,
        mEventLoggerProvider,
        mShopDetailPresenterProvider,
        mFirebaseAnalyticsProvider,
        mPreferencesProvider,
        mApiEndpointProvider);
  }

  @Override
  public void injectMembers(ShopDetailActivity instance) {
    // A null activity is rejected up front with a NullPointerException carrying its own message,
    // before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is read on each call, so whether the activity gets a shared or a fresh
    // navigator, presenter and so on depends on how each provider is bound.
    instance.mNavigator = mNavigatorProvider.get();
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    instance.mShopDetailPresenter = mShopDetailPresenterProvider.get();
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    instance.mApiEndpoint = mApiEndpointProvider.get();
  }

  /**
   * Each helper sets one field from its provider without a null check on the activity, so a null
   * instance fails with a plain NullPointerException.
   */
  public static void injectMShopDetailPresenter(ShopDetailActivity instance,
      Provider<ShopDetailPresenter> mShopDetailPresenterProvider) {
    instance.mShopDetailPresenter = mShopDetailPresenterProvider.get();
  }

  public static void injectMFirebaseAnalytics(ShopDetailActivity instance,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
  }

  public static void injectMPreferences(ShopDetailActivity instance,
      Provider<ISharedPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMApiEndpoint(ShopDetailActivity instance,
      Provider<ApiEndpoint> mApiEndpointProvider) {
    instance.mApiEndpoint = mApiEndpointProvider.get();
  }
}
