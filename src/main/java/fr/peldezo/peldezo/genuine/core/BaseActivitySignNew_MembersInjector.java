/*
 * Dagger MembersInjector for BaseActivitySignNew: it holds one Provider per @Inject field and, in
 * injectMembers, pulls a value from each and writes it straight into the field. The static inject
 * methods each set a single field and are what injectMembers delegates to. The direct field writes
 * need this class to share a package with BaseActivitySignNew.
 */
package fr.peldezo.peldezo.genuine.core;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BaseActivitySignNew_MembersInjector implements MembersInjector<BaseActivitySignNew> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  public BaseActivitySignNew_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<BaseActivitySignNew> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new BaseActivitySignNew_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivitySignNew instance) {
    // Each call asks every provider again, so whether the activity gets a new or a shared instance
    // depends on how that provider is bound.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMNavigator(BaseActivitySignNew instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMEventLogger(BaseActivitySignNew instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  public static void injectMPreferences(BaseActivitySignNew instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
