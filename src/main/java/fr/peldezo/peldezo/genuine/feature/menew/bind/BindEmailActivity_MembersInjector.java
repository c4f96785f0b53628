/*
 * Dagger members injector for BindEmailActivity. injectMembers first fills the three fields
 * inherited from BaseActivity through BaseActivity_MembersInjector. It then sets the subclass's
 * own mEventLogger from a second EventLogger provider, so each provider's get() is called once per
 * injection.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BindEmailActivity_MembersInjector implements MembersInjector<BindEmailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Separate provider for the mEventLogger field declared in BindEmailActivity, which hides the
   * base-class field of the same name; both fields are filled.
   */
  private final Provider<EventLogger> mEventLoggerProvider2;

  public BindEmailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EventLogger> mEventLoggerProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mEventLoggerProvider2 = mEventLoggerProvider2;
  }

  /**
   * Static factory equal to the constructor; the argument order, base-class providers first and
   * the subclass provider last, must match it.
   */
  public static MembersInjector<BindEmailActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EventLogger> mEventLoggerProvider2) {
    return new BindEmailActivity_MembersInjector(
        mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mEventLoggerProvider2);
  }

  @Override
  public void injectMembers(BindEmailActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider2.get());
  }

  /**
   * Assigns only the subclass's own field; the base-class field of the same name is set separately
   * through BaseActivity_MembersInjector.
   */
  public static void injectMEventLogger(BindEmailActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
