/*
 * Injects ProfileNewFragment. The first four providers fill the activity, navigator, event logger
 * and preferences fields of NetWorkLazyFragment through its injector. The last three fill the
 * navigator, presenter and preferences fields reached through ProfileNewFragment's own inject
 * methods. The constructor and create only keep the seven providers, and injectMembers calls get
 * on each once per injection.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ProfileNewFragment_MembersInjector implements MembersInjector<ProfileNewFragment> {
  /**
   * Supplies the Activity that the NetWorkLazyFragment base receives.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Navigator and ISharedPreferences each have two providers, because the base-class injector and
   * this injector each assign an mNavigator and an mPreferences.
   */
  private final Provider<Navigator> mNavigatorProvider2;

  private final Provider<ProfilePresenter> mPresenterProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public ProfileNewFragment_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2,
      Provider<ProfilePresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mNavigatorProvider2 = mNavigatorProvider2;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  public static MembersInjector<ProfileNewFragment> create(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2,
      Provider<ProfilePresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new ProfileNewFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mNavigatorProvider2, mPresenterProvider, mPreferencesProvider2);
  }

  @Override
  public void injectMembers(ProfileNewFragment instance) {
    // Base-class assignments run first. If a name assigned below resolves to the same inherited
    // field, the later subclass-side value is the one that remains.
    NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMNavigator(instance, mNavigatorProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  public static void injectMNavigator(ProfileNewFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPresenter(ProfileNewFragment instance, ProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Direct field assignment requires mPreferences to be accessible from this package.
   */
  public static void injectMPreferences(ProfileNewFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
