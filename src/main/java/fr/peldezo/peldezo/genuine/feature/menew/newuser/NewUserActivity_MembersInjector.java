/*
 * Fills the injectable fields of NewUserActivity from six Dagger providers. injectMembers first
 * hands the three base-class fields to BaseActivity_MembersInjector. It then sets the activity's
 * own presenter, preferences and share manager through the static inject methods, which a
 * component can also call one field at a time. get() is called once per provider on each
 * injectMembers call, so whether an object is new or shared is decided by the provider's binding
 * scope.
 */
package fr.peldezo.peldezo.genuine.feature.menew.newuser;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Provider;

public final class NewUserActivity_MembersInjector implements MembersInjector<NewUserActivity> {
  /**
   * Feeds the base-class navigator field, not a field declared in NewUserActivity.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<MeNewPresenter> mMeNewPresenterProvider;

  /**
   * A second ISharedPreferences provider, because two fields named mPreferences get filled: the
   * base-class one from mPreferencesProvider and NewUserActivity's own from this one.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<WeiXinShareManager> mWeiXinShareManagerProvider;

  public NewUserActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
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
   * Static factory that matches the constructor and keeps the same parameter order.
   */
  public static MembersInjector<NewUserActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MeNewPresenter> mMeNewPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    return new NewUserActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider,
        mPreferencesProvider, mMeNewPresenterProvider, mPreferencesProvider2,
        mWeiXinShareManagerProvider);
  }

  @Override
  public void injectMembers(NewUserActivity instance) {
    // The base-class fields are set first, in the same order BaseActivity_MembersInjector exposes
    // them, and the subclass fields follow.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMMeNewPresenter(instance, mMeNewPresenterProvider.get());
    // Calls this class's injectMPreferences, not the base method of the same name, so the subclass
    // field is the one set from the second provider.
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMWeiXinShareManager(instance, mWeiXinShareManagerProvider.get());
  }

  public static void injectMMeNewPresenter(NewUserActivity instance,
      MeNewPresenter mMeNewPresenter) {
    instance.mMeNewPresenter = mMeNewPresenter;
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package, which means it
   * cannot be private.
   */
  public static void injectMPreferences(NewUserActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMWeiXinShareManager(NewUserActivity instance,
      WeiXinShareManager mWeiXinShareManager) {
    instance.mWeiXinShareManager = mWeiXinShareManager;
  }
}
