/*
 * Dagger members injector for the child list fragment. Each injectMembers call takes one value
 * from each provider, hands the event logger to the parent class's injector and then sets
 * mNavigator.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class PublicTestMyTestChildListFragment_MembersInjector implements MembersInjector<PublicTestMyTestChildListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers runs.
   */
  public PublicTestMyTestChildListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider, Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<PublicTestMyTestChildListFragment> create(
      Provider<EventLogger> mEventLoggerProvider, Provider<Navigator> mNavigatorProvider) {
    return new PublicTestMyTestChildListFragment_MembersInjector(mEventLoggerProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(PublicTestMyTestChildListFragment instance) {
    NetWorkFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the package-visible
   * mNavigator field directly.
   */
  public static void injectMNavigator(PublicTestMyTestChildListFragment instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
