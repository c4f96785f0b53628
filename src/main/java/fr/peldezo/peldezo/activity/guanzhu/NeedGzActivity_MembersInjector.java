/*
 * Dagger member injector for NeedGzActivity: it holds an EventLogger provider and, on
 * injectMembers, takes a value from that provider and writes it straight into the activity's
 * mEventLogger field.
 */
package fr.peldezo.peldezo.activity.guanzhu;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class NeedGzActivity_MembersInjector implements MembersInjector<NeedGzActivity> {
  private final Provider<EventLogger> mEventLoggerProvider;

  public NeedGzActivity_MembersInjector(Provider<EventLogger> mEventLoggerProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<NeedGzActivity> create(
      Provider<EventLogger> mEventLoggerProvider) {
    return new NeedGzActivity_MembersInjector(mEventLoggerProvider);
  }

  @Override
  public void injectMembers(NeedGzActivity instance) {
    // get is called on every injection, so whether activities share one logger depends on how the
    // provider is scoped.
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  public static void injectMEventLogger(NeedGzActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
