/*
 * Fills the injectable fields of a WXEntryActivity from six providers. injectMembers first sets
 * the navigator, event logger and preferences through BaseActivity_MembersInjector, then the login
 * presenter, preferences and WeChat share manager through this class's own setters. Two
 * ISharedPreferences providers are kept: one goes to the base injector, the other to this class's
 * injectMPreferences, which assigns mPreferences as seen from WXEntryActivity. Each provider's get
 * is called once per injection.
 */
package fr.peldezo.peldezo.wxapi;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  /**
   * Separate from mPreferencesProvider; it feeds only the field set by this class's
   * injectMPreferences.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<WeiXinShareManager> mWeiXinShareManagerProvider;

  public WXEntryActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mWeiXinShareManagerProvider = mWeiXinShareManagerProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    return new WXEntryActivity_MembersInjector(
        mNavigatorProvider,
        mEventLoggerProvider,
        mPreferencesProvider,
        mLoginPresenterProvider,
        mPreferencesProvider2,
        mWeiXinShareManagerProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // Base-class fields are set before the subclass's own, in the same order as the constructor
    // arguments.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    // If this mPreferences is the same field the base injector set above, this assignment replaces
    // that value.
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMWeiXinShareManager(instance, mWeiXinShareManagerProvider.get());
  }

  /**
   * These static setters let other code inject one field without building the whole injector; each
   * writes the field directly, so those fields cannot be private.
   */
  public static void injectMLoginPresenter(
      WXEntryActivity instance, LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }

  public static void injectMPreferences(
      WXEntryActivity instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMWeiXinShareManager(
      WXEntryActivity instance, WeiXinShareManager mWeiXinShareManager) {
    instance.mWeiXinShareManager = mWeiXinShareManager;
  }
}
