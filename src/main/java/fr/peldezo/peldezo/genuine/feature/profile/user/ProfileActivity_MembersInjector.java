/*
 * Injects ProfileActivity's fields. Three providers feed fields declared in BaseActivity through
 * BaseActivity_MembersInjector, and the fourth feeds the activity's own mPreferences. The
 * constructor and create only store the providers. injectMembers calls get on each provider once
 * per injection, filling the base-class fields first.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * The activity declares its own mPreferences field, which hides the BaseActivity field of the
   * same name, so each of the two fields is filled from its own provider.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public ProfileActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new ProfileActivity_MembersInjector(
        mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPreferencesProvider2);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  /**
   * Assigns the field directly, which works only while mPreferences in ProfileActivity stays
   * non-private and in this package.
   */
  public static void injectMPreferences(ProfileActivity instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
