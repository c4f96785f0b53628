/*
 * Fills the injected fields of MeFragment from seven providers. The first three providers go to
 * fields declared in the base fragment and are set through BaseFragment_MembersInjector. The last
 * four are written straight to MeFragment's own fields. Providers are stored once at construction
 * and asked for a value on each injection, so whether two injections share an instance depends on
 * each provider's scope. The static inject helpers let a single field be refilled on its own.
 */
package fr.peldezo.peldezo.genuine.feature.me;

import android.app.Activity;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.debug.DebugPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<MePresenter> mMePresenterProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  private final Provider<DebugPresenter> mDebugPresenterProvider;

  /**
   * Argument order must match the field order used in injectMembers. Swapping two providers of the
   * same type would compile but fill the wrong field.
   */
  public MeFragment_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<MePresenter> mMePresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<DebugPresenter> mDebugPresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mMePresenterProvider = mMePresenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
    this.mDebugPresenterProvider = mDebugPresenterProvider;
  }

  /**
   * Static factory equal to the constructor, taking the same seven providers in the same order.
   */
  public static MembersInjector<MeFragment> create(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<MePresenter> mMePresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<DebugPresenter> mDebugPresenterProvider) {
    return new MeFragment_MembersInjector(
        mActivityProvider,
        mNavigatorProvider,
        mEventLoggerProvider,
        mMePresenterProvider,
        mPreferencesProvider,
        mApiEndpointProvider,
        mDebugPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Fails fast with a clear message instead of failing later at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first through the base injector's helpers, and only then are
    // the subclass fields written.
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    // These four fields are written directly, so they must stay non-private and visible from this
    // package.
    instance.mMePresenter = mMePresenterProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    instance.mApiEndpoint = mApiEndpointProvider.get();
    instance.mDebugPresenter = mDebugPresenterProvider.get();
  }

  /**
   * Calls get() on the provider at call time rather than reusing an earlier value, so each call
   * may give a new instance.
   */
  public static void injectMMePresenter(
      MeFragment instance, Provider<MePresenter> mMePresenterProvider) {
    instance.mMePresenter = mMePresenterProvider.get();
  }

  public static void injectMPreferences(
      MeFragment instance, Provider<ISharedPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMApiEndpoint(
      MeFragment instance, Provider<ApiEndpoint> mApiEndpointProvider) {
    instance.mApiEndpoint = mApiEndpointProvider.get();
  }

  public static void injectMDebugPresenter(
      MeFragment instance, Provider<DebugPresenter> mDebugPresenterProvider) {
    instance.mDebugPresenter = mDebugPresenterProvider.get();
  }
}
