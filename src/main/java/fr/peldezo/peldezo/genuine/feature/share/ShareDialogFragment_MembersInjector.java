/*
 * Holds one Provider for each of the four dependencies of ShareDialogFragment and, in
 * injectMembers, copies a value from each into the matching package-visible field of the instance.
 * The static helpers assign a single field on their own.
 */
package fr.peldezo.peldezo.genuine.feature.share;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Provider;

public final class ShareDialogFragment_MembersInjector
    implements MembersInjector<ShareDialogFragment> {
  /**
   * Stored unchanged by the constructor and by create; no provider is read until injectMembers
   * runs.
   */
  private final Provider<WeiXinShareManager> mWeiXinShareManagerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  public ShareDialogFragment_MembersInjector(
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    this.mWeiXinShareManagerProvider = mWeiXinShareManagerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<ShareDialogFragment> create(
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    return new ShareDialogFragment_MembersInjector(
        mWeiXinShareManagerProvider,
        mNavigatorProvider,
        mEventLoggerProvider,
        mSharedPreferencesProvider);
  }

  /**
   * Calls get() once per provider on each call, so the values depend on each provider's scoping;
   * fields are assigned in declaration order.
   */
  @Override
  public void injectMembers(ShareDialogFragment instance) {
    injectMWeiXinShareManager(instance, mWeiXinShareManagerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMWeiXinShareManager(
      ShareDialogFragment instance, WeiXinShareManager mWeiXinShareManager) {
    instance.mWeiXinShareManager = mWeiXinShareManager;
  }

  /**
   * Like the other helpers, this is a plain field write with no null check on either argument.
   */
  public static void injectMNavigator(ShareDialogFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMEventLogger(ShareDialogFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  /**
   * The assigned instance is the preferences source that the dialog reads the selected country
   * from.
   */
  public static void injectMSharedPreferences(
      ShareDialogFragment instance, ISharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
