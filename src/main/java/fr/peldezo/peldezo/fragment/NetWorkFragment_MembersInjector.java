/*
 * Dagger members injector for NetWorkFragment: each injectMembers call takes one EventLogger from
 * the provider and the static injectMEventLogger writes it straight into the instance's
 * mEventLogger field.
 */
package fr.peldezo.peldezo.fragment;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class NetWorkFragment_MembersInjector implements MembersInjector<NetWorkFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  public NetWorkFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<NetWorkFragment> create(
      Provider<EventLogger> mEventLoggerProvider) {
    return new NetWorkFragment_MembersInjector(mEventLoggerProvider);
  }

  @Override
  public void injectMembers(NetWorkFragment instance) {
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  public static void injectMEventLogger(NetWorkFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
