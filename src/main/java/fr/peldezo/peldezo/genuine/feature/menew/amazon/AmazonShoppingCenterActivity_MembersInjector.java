/*
 * Dagger MembersInjector for AmazonShoppingCenterActivity, built from four providers.
 * injectMembers sets the navigator, event logger and preferences through
 * BaseActivity_MembersInjector. It then assigns the second preferences provider's value through
 * this class's injectMPreferences, after the base-class fields.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class AmazonShoppingCenterActivity_MembersInjector implements MembersInjector<AmazonShoppingCenterActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Separate provider for the activity-level preferences field, applied after the base-class one.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public AmazonShoppingCenterActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  /**
   * Same argument order as the constructor; each call returns a new injector holding these
   * providers.
   */
  public static MembersInjector<AmazonShoppingCenterActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new AmazonShoppingCenterActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPreferencesProvider2);
  }

  @Override
  public void injectMembers(AmazonShoppingCenterActivity instance) {
    // Each provider is asked once per injectMembers call, so any scoping of the instances is left
    // to the providers.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // Last assignment, so instance.mPreferences, as resolved on AmazonShoppingCenterActivity,
    // holds the second provider's value.
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  /**
   * Writes the field directly, with no null check; callers may use it to set only this one field.
   */
  public static void injectMPreferences(AmazonShoppingCenterActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
