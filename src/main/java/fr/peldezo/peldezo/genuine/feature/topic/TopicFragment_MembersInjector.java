/*
 * Dagger members injector that assigns TopicFragment's package-visible Navigator and EventLogger
 * fields from their providers. injectMembers calls get() on each provider every time it runs;
 * whether that returns a shared instance depends on the binding's scope. The static helpers set a
 * single field directly, which only works while those fields are not private.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public TopicFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<TopicFragment> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new TopicFragment_MembersInjector(mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    // The navigator is assigned before the event logger; neither depends on the other.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  public static void injectMNavigator(TopicFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMEventLogger(TopicFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
