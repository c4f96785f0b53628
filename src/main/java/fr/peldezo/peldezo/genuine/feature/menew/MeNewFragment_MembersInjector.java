/*
 * Fills a MeNewFragment's injected fields from eight providers captured at construction.
 * injectMembers first passes the activity, navigator, event logger and one preferences instance to
 * the parent NetWorkLazyFragment injector. It then sets the presenter, debug presenter, a second
 * preferences instance and the API endpoint through the static setters here. Each provider is
 * queried once per injectMembers call, so the providers' own scoping decides whether instances are
 * shared.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.app.Activity;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.debug.DebugPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class MeNewFragment_MembersInjector implements MembersInjector<MeNewFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<MeNewPresenter> mMeNewPresenterProvider;

  private final Provider<DebugPresenter> mDebugPresenterProvider;

  /**
   * A second provider of the same type as mPreferencesProvider. The first fills the parent's
   * field, and this one fills the field set by this class's injectMPreferences.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  public MeNewFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MeNewPresenter> mMeNewPresenterProvider,
      Provider<DebugPresenter> mDebugPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<ApiEndpoint> mApiEndpointProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mMeNewPresenterProvider = mMeNewPresenterProvider;
    this.mDebugPresenterProvider = mDebugPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mApiEndpointProvider = mApiEndpointProvider;
  }

  /**
   * Equivalent to the constructor and takes the same parameter order. The two preferences
   * providers share a type, so swapping them would still compile but cross their targets.
   */
  public static MembersInjector<MeNewFragment> create(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MeNewPresenter> mMeNewPresenterProvider,
      Provider<DebugPresenter> mDebugPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<ApiEndpoint> mApiEndpointProvider) {
    return new MeNewFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mMeNewPresenterProvider, mDebugPresenterProvider, mPreferencesProvider2, mApiEndpointProvider);
  }

  @Override
  public void injectMembers(MeNewFragment instance) {
    NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMMeNewPresenter(instance, mMeNewPresenterProvider.get());
    injectMDebugPresenter(instance, mDebugPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
  }

  /**
   * The static setters assign non-private fields directly, so they compile only from within this
   * package; each one can also be called on its own to set a single field.
   */
  public static void injectMMeNewPresenter(MeNewFragment instance,
      MeNewPresenter mMeNewPresenter) {
    instance.mMeNewPresenter = mMeNewPresenter;
  }

  public static void injectMDebugPresenter(MeNewFragment instance,
      DebugPresenter mDebugPresenter) {
    instance.mDebugPresenter = mDebugPresenter;
  }

  /**
   * Has the same name as the parent injector's method but writes MeNewFragment's field, which
   * injectMembers fills from the second preferences provider.
   */
  public static void injectMPreferences(MeNewFragment instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMApiEndpoint(MeNewFragment instance, ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }
}
