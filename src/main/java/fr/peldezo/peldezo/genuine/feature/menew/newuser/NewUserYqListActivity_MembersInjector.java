/*
 * Fills NewUserYqListActivity's injectable fields from five Dagger providers. injectMembers sets
 * the three base-class fields through BaseActivity_MembersInjector, then the activity's own
 * mPreferences and mWeiXinShareManager. It follows the same pattern as NewUserActivity's injector
 * but has no presenter. get() is called once per provider on each call, so the binding scope
 * decides whether the objects are shared.
 */
package fr.peldezo.peldezo.genuine.feature.menew.newuser;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Provider;

public final class NewUserYqListActivity_MembersInjector implements MembersInjector<NewUserYqListActivity> {
  /**
   * Feeds the base-class navigator field; the activity declares no navigator of its own.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * A second ISharedPreferences provider for the activity's own mPreferences, which has the same
   * name as the base-class field filled from mPreferencesProvider.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<WeiXinShareManager> mWeiXinShareManagerProvider;

  public NewUserYqListActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mWeiXinShareManagerProvider = mWeiXinShareManagerProvider;
  }

  /**
   * Static factory that matches the constructor, with the same parameter order.
   */
  public static MembersInjector<NewUserYqListActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    return new NewUserYqListActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider,
        mPreferencesProvider, mPreferencesProvider2, mWeiXinShareManagerProvider);
  }

  @Override
  public void injectMembers(NewUserYqListActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // Calls this class's injectMPreferences, not the base one, so the activity's own field
    // receives the second provider's value.
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMWeiXinShareManager(instance, mWeiXinShareManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must be reachable from this
   * package.
   */
  public static void injectMPreferences(NewUserYqListActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMWeiXinShareManager(NewUserYqListActivity instance,
      WeiXinShareManager mWeiXinShareManager) {
    instance.mWeiXinShareManager = mWeiXinShareManager;
  }
}
