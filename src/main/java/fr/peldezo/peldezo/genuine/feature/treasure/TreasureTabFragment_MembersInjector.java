/*
 * Fills the injected members of a treasure tab fragment from three providers. The constructor, or
 * create, stores the providers. Each injectMembers call asks every provider for a value and passes
 * it to the matching static setter of NetWorkLazyFragment_MembersInjector.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import android.app.Activity;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import java.util.Objects;

import javax.inject.Provider;

public final class TreasureTabFragment_MembersInjector implements MembersInjector<TreasureTabFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public TreasureTabFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<TreasureTabFragment> create(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new TreasureTabFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(TreasureTabFragment instance) {
    // A null instance fails here with this message before any provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Injection runs in the order activity, navigator, event logger, so a provider that throws
    // leaves the later members unset.
    NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
