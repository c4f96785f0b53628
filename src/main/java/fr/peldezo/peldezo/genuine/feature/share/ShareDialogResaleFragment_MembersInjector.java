/*
 * Fills the four injected fields of ShareDialogResaleFragment. The constructor or create stores
 * one Provider per field. injectMembers then calls get on each provider once and hands the result
 * to the matching static inject method, in the fixed order share manager, navigator, event logger,
 * preferences. Each static method only assigns its one field, so it can also be called alone to
 * set a single dependency.
 */
package fr.peldezo.peldezo.genuine.feature.share;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Provider;

public final class ShareDialogResaleFragment_MembersInjector implements MembersInjector<ShareDialogResaleFragment> {
  private final Provider<WeiXinShareManager> mWeiXinShareManagerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  public ShareDialogResaleFragment_MembersInjector(
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    this.mWeiXinShareManagerProvider = mWeiXinShareManagerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface. The providers are only stored
   * here; no dependency is built until injectMembers runs.
   */
  public static MembersInjector<ShareDialogResaleFragment> create(
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    return new ShareDialogResaleFragment_MembersInjector(mWeiXinShareManagerProvider, mNavigatorProvider, mEventLoggerProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ShareDialogResaleFragment instance) {
    // Each call asks the provider again, so whether the fragment shares an instance with other
    // objects depends on how the provider is scoped, not on this class.
    injectMWeiXinShareManager(instance, mWeiXinShareManagerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the fragment's
   * field null.
   */
  public static void injectMWeiXinShareManager(ShareDialogResaleFragment instance,
      WeiXinShareManager mWeiXinShareManager) {
    instance.mWeiXinShareManager = mWeiXinShareManager;
  }

  public static void injectMNavigator(ShareDialogResaleFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMEventLogger(ShareDialogResaleFragment instance,
      EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  public static void injectMSharedPreferences(ShareDialogResaleFragment instance,
      ISharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
