/*
 * Dagger members injector that fills HomePageFragment's mEventLogger. injectMembers calls the
 * provider once per call and hands the value to the static injectMEventLogger, which writes the
 * package-visible field directly.
 */
package fr.peldezo.peldezo.fragment;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  public HomePageFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<EventLogger> mEventLoggerProvider) {
    return new HomePageFragment_MembersInjector(mEventLoggerProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  public static void injectMEventLogger(HomePageFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
