/*
 * Dagger member injector for GuideActivity: create or the constructor stores four providers, and
 * each injectMembers call asks every provider once and writes the results into the activity. The
 * first three go into inherited fields through BaseActivitySignNew_MembersInjector; the last fills
 * the activity's own mSharedPreferences. The two ISharedPreferences providers are kept apart
 * because they target different fields.
 */
package fr.peldezo.peldezo.activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivitySignNew_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  public GuideActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    return new GuideActivity_MembersInjector(mNavigatorProvider,
        mEventLoggerProvider,
        mPreferencesProvider,
        mSharedPreferencesProvider);
  }

  /**
   * Base-class fields are set before the subclass field, in the order the providers were passed
   * in.
   */
  @Override
  public void injectMembers(GuideActivity instance) {
    BaseActivitySignNew_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivitySignNew_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivitySignNew_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * Static, so a caller can set just this one field; it writes the package-private field directly,
   * which is why this class lives in the activity's package.
   */
  public static void injectMSharedPreferences(
      GuideActivity instance, ISharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
