/*
 * Sets the injected fields of SystemMessageDetailsActivity. The navigator, event logger and
 * preferences declared on the base activity are set through BaseActivity_MembersInjector, and the
 * delete use case is set directly. Each injectMembers call takes one value from each provider.
 */
package fr.peldezo.peldezo.genuine.feature.message.system;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.systemmessage.DeleteSystemMessageUseCase;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class SystemMessageDetailsActivity_MembersInjector implements MembersInjector<SystemMessageDetailsActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<DeleteSystemMessageUseCase> mUseCaseProvider;

  public SystemMessageDetailsActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<DeleteSystemMessageUseCase> mUseCaseProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mUseCaseProvider = mUseCaseProvider;
  }

  public static MembersInjector<SystemMessageDetailsActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<DeleteSystemMessageUseCase> mUseCaseProvider) {
    // The argument order must match the constructor's: navigator, event logger, preferences, then
    // the use case.
    return new SystemMessageDetailsActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mUseCaseProvider);
  }

  @Override
  public void injectMembers(SystemMessageDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // The activity's own field is filled after the three base class fields.
    injectMUseCase(instance, mUseCaseProvider.get());
  }

  /**
   * Writes the field directly, which requires mUseCase to be visible inside this package.
   */
  public static void injectMUseCase(SystemMessageDetailsActivity instance,
      DeleteSystemMessageUseCase mUseCase) {
    instance.mUseCase = mUseCase;
  }
}
