/*
 * Injects a PostTreasureFragment by filling six fields, each from its own provider. injectMembers
 * fills the three BaseFragment fields first, then the fragment's own ApiEndpoint, presenter and
 * preferences. The static inject methods set one field each, with no provider involved.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post;

import android.app.Activity;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

/**
 * Dagger members injector: the BaseFragment fields first, then PostTreasureFragment's own.
 */
public final class PostTreasureFragment_MembersInjector implements MembersInjector<PostTreasureFragment> {
  /**
   * Each field maps to one injected field. injectMembers calls get() on each provider once per
   * call. Whether the fragment gets a shared object or a fresh one depends on how that provider
   * was bound.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  private final Provider<PostTreasurePresenter> mPresenterProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  public PostTreasureFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ApiEndpoint> mApiEndpointProvider, Provider<PostTreasurePresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor. It does
   * nothing beyond calling it.
   */
  public static MembersInjector<PostTreasureFragment> create(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ApiEndpoint> mApiEndpointProvider, Provider<PostTreasurePresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new PostTreasureFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mApiEndpointProvider, mPresenterProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(PostTreasureFragment instance) {
    // The inherited fields are set through BaseFragment_MembersInjector's static helpers, before
    // this fragment's own fields.
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private to this injector's package.
   * Because it is static, other injector code can set this one field on its own.
   */
  public static void injectMApiEndpoint(PostTreasureFragment instance, ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }

  public static void injectMPresenter(PostTreasureFragment instance, PostTreasurePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPreferences(PostTreasureFragment instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
