/*
 * Fills BlackListActivity's injected fields by implementing Dagger's MembersInjector. The
 * navigator, event logger and preferences declared on BaseActivity are set through BaseActivity's
 * injector. The activity's own mPreferences field is then set from a second ISharedPreferences
 * provider. Because the two preference providers are held separately, the base-class field and the
 * activity field get whatever each provider returns, which need not be the same object.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public BlackListActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new BlackListActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPreferencesProvider2);
  }

  /**
   * This static setter assigns only the activity's own mPreferences, not the field inherited from
   * BaseActivity.
   */
  public static void injectMPreferences(BlackListActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    // Base-class fields are assigned first, then the subclass field. Each provider's get() is
    // called once per injectMembers call.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
  }
}
