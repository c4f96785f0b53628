/*
 * Stores one Provider for each injected dependency of ShareDialogAmzFragment and assigns a fresh
 * value from each to the matching package-visible field when injectMembers runs. The static inject
 * methods set a single field, so they can also be called one at a time.
 */
package fr.peldezo.peldezo.genuine.feature.share;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Provider;

public final class ShareDialogAmzFragment_MembersInjector
    implements MembersInjector<ShareDialogAmzFragment> {
  /**
   * The four providers are kept as given; get() is only called inside injectMembers.
   */
  private final Provider<WeiXinShareManager> mWeiXinShareManagerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  public ShareDialogAmzFragment_MembersInjector(
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    this.mWeiXinShareManagerProvider = mWeiXinShareManagerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<ShareDialogAmzFragment> create(
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    return new ShareDialogAmzFragment_MembersInjector(
        mWeiXinShareManagerProvider,
        mNavigatorProvider,
        mEventLoggerProvider,
        mSharedPreferencesProvider);
  }

  /**
   * Each call asks every provider once and writes the results in a fixed order: share manager,
   * navigator, event logger, then shared preferences.
   */
  @Override
  public void injectMembers(ShareDialogAmzFragment instance) {
    injectMWeiXinShareManager(instance, mWeiXinShareManagerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, which works because the target field is package-private and lies in
   * the same package.
   */
  public static void injectMWeiXinShareManager(
      ShareDialogAmzFragment instance, WeiXinShareManager mWeiXinShareManager) {
    instance.mWeiXinShareManager = mWeiXinShareManager;
  }

  public static void injectMNavigator(ShareDialogAmzFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMEventLogger(ShareDialogAmzFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  /**
   * Sets the preferences that onClick reads through CountryEndpoint.get to pick the country.
   */
  public static void injectMSharedPreferences(
      ShareDialogAmzFragment instance, ISharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
