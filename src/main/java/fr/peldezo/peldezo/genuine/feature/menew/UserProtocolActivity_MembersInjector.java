/*
 * Fills the injected fields of UserProtocolActivity from four providers. injectMembers first sets
 * the navigator, event logger and preferences handled by BaseActivity_MembersInjector, then sets
 * the activity's own mNavigator from a separate Navigator provider. Each call takes a fresh value
 * from every provider, so whether instances are shared depends on how those providers are scoped.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class UserProtocolActivity_MembersInjector implements MembersInjector<UserProtocolActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Supplies the mNavigator field declared in UserProtocolActivity; mNavigatorProvider serves the
   * one handled through BaseActivity_MembersInjector.
   */
  private final Provider<Navigator> activityNavigatorProvider;

  public UserProtocolActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> activityNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<UserProtocolActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> activityNavigatorProvider) {
    return new UserProtocolActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(UserProtocolActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to share the activity's
   * package.
   */
  public static void injectMNavigator(UserProtocolActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
