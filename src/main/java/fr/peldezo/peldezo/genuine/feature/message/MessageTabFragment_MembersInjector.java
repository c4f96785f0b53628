/*
 * Injects a MessageTabFragment's dependencies by implementing Dagger's MembersInjector. It holds
 * one Provider per dependency, and injectMembers asks each provider for a value and writes it onto
 * the fragment. The first three values go to fields inherited from the base fragment, through
 * BaseFragment_MembersInjector. The last two go through this class's own static inject methods.
 */
package fr.peldezo.peldezo.genuine.feature.message;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.user.GetMsgWithAccountUseCase;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageTabFragment_MembersInjector implements MembersInjector<MessageTabFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<GetMsgWithAccountUseCase> mGetMsgWithAccountUseCaseProvider;

  public MessageTabFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<GetMsgWithAccountUseCase> mGetMsgWithAccountUseCaseProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mGetMsgWithAccountUseCaseProvider = mGetMsgWithAccountUseCaseProvider;
  }

  // Static factory with the same effect as the constructor; the providers are only stored here and
  // are not called, so nothing is resolved until injectMembers runs.
  public static MembersInjector<MessageTabFragment> create(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<GetMsgWithAccountUseCase> mGetMsgWithAccountUseCaseProvider) {
    return new MessageTabFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mGetMsgWithAccountUseCaseProvider);
  }

  // Calls get on every provider once per injection, so an unscoped provider hands each injected
  // fragment a fresh instance; base-class fields are set before the fragment's own.
  @Override
  public void injectMembers(MessageTabFragment instance) {
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMGetMsgWithAccountUseCase(instance, mGetMsgWithAccountUseCaseProvider.get());
  }

  // Assigns the field directly, so mPreferences on MessageTabFragment must stay visible to this
  // package; the value is not checked for null.
  public static void injectMPreferences(MessageTabFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMGetMsgWithAccountUseCase(MessageTabFragment instance,
      GetMsgWithAccountUseCase mGetMsgWithAccountUseCase) {
    instance.mGetMsgWithAccountUseCase = mGetMsgWithAccountUseCase;
  }
}
