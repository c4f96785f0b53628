/*
 * Fills TopicDetailActivity's injected fields from five providers. injectMembers first passes the
 * navigator, event logger and preferences to BaseActivity_MembersInjector's static methods. It
 * then sets the activity's own mEventLogger and mPreferences from the second pair of providers.
 * The two static methods here assign only the fields declared in TopicDetailActivity.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Separate from mEventLoggerProvider: this one feeds the mEventLogger field declared in
   * TopicDetailActivity, which is the value the activity passes to its item adapter.
   */
  private final Provider<EventLogger> mEventLoggerProvider2;

  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public TopicDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EventLogger> mEventLoggerProvider2,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mEventLoggerProvider2 = mEventLoggerProvider2;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  public static MembersInjector<TopicDetailActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EventLogger> mEventLoggerProvider2,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new TopicDetailActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mEventLoggerProvider2, mPreferencesProvider2);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // get runs once per provider, so the base-class logger and this one are the same object only
    // if the provider's scoping makes them so.
    injectMEventLogger(instance, mEventLoggerProvider2.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  public static void injectMEventLogger(TopicDetailActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  public static void injectMPreferences(TopicDetailActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
