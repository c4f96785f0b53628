/*
 * A Dagger members injector for SigninActivity. It holds six providers and, on injectMembers,
 * takes one value from each and stores it on the activity. The first three values go to fields set
 * through BaseActivity_MembersInjector, and the last three go to SigninActivity's own fields
 * through the static helpers below. Two separate ISharedPreferences providers exist because one
 * feeds the base-class field and the other feeds the field that instance.mPreferences resolves to
 * on SigninActivity. Whether get() returns a shared or a new object depends on how each binding is
 * scoped elsewhere.
 */
package fr.peldezo.peldezo.genuine.feature.menew.sign;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Provider;

public final class SigninActivity_MembersInjector implements MembersInjector<SigninActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<MeNewPresenter> mMeNewPresenterProvider;

  /**
   * Feeds SigninActivity's own preferences field, kept apart from mPreferencesProvider, which
   * feeds the base class.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<WeiXinShareManager> mWeiXinShareManagerProvider;

  public SigninActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MeNewPresenter> mMeNewPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mMeNewPresenterProvider = mMeNewPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mWeiXinShareManagerProvider = mWeiXinShareManagerProvider;
  }

  /**
   * Static factory equal to the constructor. The arguments are positional, so two same-typed
   * preference providers swapped here would silently swap the fields.
   */
  public static MembersInjector<SigninActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MeNewPresenter> mMeNewPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    return new SigninActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mMeNewPresenterProvider, mPreferencesProvider2, mWeiXinShareManagerProvider);
  }

  @Override
  public void injectMembers(SigninActivity instance) {
    // Base-class fields are filled first, then the subclass's fields.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMMeNewPresenter(instance, mMeNewPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMWeiXinShareManager(instance, mWeiXinShareManagerProvider.get());
  }

  /**
   * The helpers write fields directly, so the target fields must not be private; they can also be
   * called alone to set one field.
   */
  public static void injectMMeNewPresenter(SigninActivity instance,
      MeNewPresenter mMeNewPresenter) {
    instance.mMeNewPresenter = mMeNewPresenter;
  }

  public static void injectMPreferences(SigninActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMWeiXinShareManager(SigninActivity instance,
      WeiXinShareManager mWeiXinShareManager) {
    instance.mWeiXinShareManager = mWeiXinShareManager;
  }
}
