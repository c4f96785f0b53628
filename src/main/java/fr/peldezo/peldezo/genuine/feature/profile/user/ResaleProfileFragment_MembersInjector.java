/*
 * Fills the injected fields of ResaleProfileFragment from six providers. injectMembers first sets
 * the four fields handled by NetWorkLazyFragment_MembersInjector. It then sets the mPreferences
 * and mNavigator fields declared in ResaleProfileFragment itself through the static methods below.
 * Each call takes a value from every provider, so whether the two preference providers, and the
 * two navigator providers, yield the same objects depends on the bindings behind them.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ResaleProfileFragment_MembersInjector implements MembersInjector<ResaleProfileFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * This second pair of providers serves the fields declared in ResaleProfileFragment, apart from
   * the first pair used for the base class.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<Navigator> mNavigatorProvider2;

  public ResaleProfileFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2, Provider<Navigator> mNavigatorProvider2) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mNavigatorProvider2 = mNavigatorProvider2;
  }

  public static MembersInjector<ResaleProfileFragment> create(
      Provider<Activity> mActivityProvider, Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<Navigator> mNavigatorProvider2) {
    return new ResaleProfileFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPreferencesProvider2, mNavigatorProvider2);
  }

  @Override
  public void injectMembers(ResaleProfileFragment instance) {
    // Base-class fields are filled before the subclass's own, in the same order as the
    // constructor's providers.
    NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMNavigator(instance, mNavigatorProvider2.get());
  }

  /**
   * Writes the field directly, which works because mPreferences and mNavigator in the fragment
   * have package access rather than private.
   */
  public static void injectMPreferences(ResaleProfileFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMNavigator(ResaleProfileFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
