/*
 * Fills InfoCarouselFragment's Navigator and EventLogger fields from the two providers it is
 * created with. injectMembers asks each provider once per call, navigator first, and passes the
 * results to the static setters. Those setters can also be called alone to set a single field.
 */
package fr.peldezo.peldezo.genuine.feature.info.carousel;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoCarouselFragment_MembersInjector implements MembersInjector<InfoCarouselFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public InfoCarouselFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<InfoCarouselFragment> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new InfoCarouselFragment_MembersInjector(mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(InfoCarouselFragment instance) {
    // The setters write the package-private fields directly, so those fields must stay visible to
    // this package and must not be final.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  public static void injectMNavigator(InfoCarouselFragment instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMEventLogger(InfoCarouselFragment instance,
      EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
