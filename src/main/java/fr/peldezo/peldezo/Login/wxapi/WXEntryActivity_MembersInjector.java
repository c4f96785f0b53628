/*
 * Dagger members injector for the Login WXEntryActivity. It keeps one Provider per dependency, and
 * injectMembers calls get() on each one and stores the results in the activity. Only mNavigator is
 * assigned directly. The event logger is set through the base activity's static injector helper.
 * The login presenter, preferences and share manager are set through the parent wxapi
 * WXEntryActivity injector's helpers. create is a static factory that only forwards to the
 * constructor, so both ways of building give the same injector.
 */
package fr.peldezo.peldezo.Login.wxapi;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;
import fr.peldezo.peldezo.wxapi.LoginPresenter;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<WeiXinShareManager> mWeiXinShareManagerProvider;

  public WXEntryActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mWeiXinShareManagerProvider = mWeiXinShareManagerProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    return new WXEntryActivity_MembersInjector(
        mNavigatorProvider,
        mEventLoggerProvider,
        mLoginPresenterProvider,
        mPreferencesProvider,
        mWeiXinShareManagerProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null instance throws before any provider is queried, so no dependency is obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigator = mNavigatorProvider.get();
    // Base-class fields are set through their own injector's static helper rather than by direct
    // assignment.
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    // These three fields are set through the parent wxapi injector, so this subclass reuses the
    // parent's injection logic for them.
    fr.peldezo.peldezo.wxapi.WXEntryActivity_MembersInjector.injectMLoginPresenter(
        instance, mLoginPresenterProvider.get());
    fr.peldezo.peldezo.wxapi.WXEntryActivity_MembersInjector.injectMPreferences(
        instance, mPreferencesProvider.get());
    fr.peldezo.peldezo.wxapi.WXEntryActivity_MembersInjector.injectMWeiXinShareManager(
        instance, mWeiXinShareManagerProvider.get());
  }


}
