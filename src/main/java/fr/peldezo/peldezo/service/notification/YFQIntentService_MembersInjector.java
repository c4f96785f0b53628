/*
 * Dagger members injector for YFQIntentService that holds a Provider of EventLogger. On
 * injectMembers it asks the provider for an instance and assigns it straight to the service's
 * mEventLogger field. That field must therefore stay non-private and visible from this package.
 */
package fr.peldezo.peldezo.service.notification;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class YFQIntentService_MembersInjector implements MembersInjector<YFQIntentService> {
  private final Provider<EventLogger> mEventLoggerProvider;

  public YFQIntentService_MembersInjector(Provider<EventLogger> mEventLoggerProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<YFQIntentService> create(
      Provider<EventLogger> mEventLoggerProvider) {
    return new YFQIntentService_MembersInjector(mEventLoggerProvider);
  }

  @Override
  public void injectMembers(YFQIntentService instance) {
    // Calls get once for each injection; whether that yields a shared instance depends on the
    // provider's binding.
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  public static void injectMEventLogger(
      YFQIntentService instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
