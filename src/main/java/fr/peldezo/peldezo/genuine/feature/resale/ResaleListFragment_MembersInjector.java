/*
 * Dagger member injector for ResaleListFragment. On each injectMembers call it takes one
 * EventLogger and one Navigator from its providers and writes them into the fragment. The logger
 * goes through NetWorkFragment's static setter, and the navigator is assigned directly. create is
 * a static factory for the same two providers.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ResaleListFragment_MembersInjector implements MembersInjector<ResaleListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public ResaleListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ResaleListFragment> create(
      Provider<EventLogger> mEventLoggerProvider, Provider<Navigator> mNavigatorProvider) {
    return new ResaleListFragment_MembersInjector(mEventLoggerProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(ResaleListFragment instance) {
    NetWorkFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so mNavigator must be accessible from this package.
   */
  public static void injectMNavigator(ResaleListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
