/*
 * Dagger MembersInjector that sets the injected fields of PublicTestTestedListFragment. It holds
 * six providers: the first four feed the values set through NetWorkLazyFragment_MembersInjector,
 * and the last two feed this fragment's own mPreferences and mNavigator fields. The setter names
 * for those two fields match two of the base injector's setters. injectMembers calls each provider
 * once and sets the base-class values before the fragment's own ones.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class PublicTestTestedListFragment_MembersInjector implements MembersInjector<PublicTestTestedListFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ISharedPreferences> mFragmentPreferencesProvider;

  private final Provider<Navigator> mFragmentNavigatorProvider;

  /**
   * The providers are only stored here; none of them is called until injectMembers runs.
   */
  public PublicTestTestedListFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mFragmentPreferencesProvider,
      Provider<Navigator> mFragmentNavigatorProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mFragmentPreferencesProvider = mFragmentPreferencesProvider;
    this.mFragmentNavigatorProvider = mFragmentNavigatorProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor. The two
   * ISharedPreferences providers share a type, as do the two Navigator providers, so the compiler
   * cannot catch a swapped pair.
   */
  public static MembersInjector<PublicTestTestedListFragment> create(
      Provider<Activity> mActivityProvider, Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mFragmentPreferencesProvider,
      Provider<Navigator> mFragmentNavigatorProvider) {
    return new PublicTestTestedListFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mFragmentPreferencesProvider, mFragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(PublicTestTestedListFragment instance) {
    // Base-class values are set first, with one get() per provider on each call; a provider that
    // returns new instances therefore gives each fragment its own.
    NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // These two calls write the fields declared on PublicTestTestedListFragment itself, using
    // providers separate from the ones above.
    injectMPreferences(instance, mFragmentPreferencesProvider.get());
    injectMNavigator(instance, mFragmentNavigatorProvider.get());
  }

  /**
   * Static so a value can be set directly without building an injector; it assigns the
   * package-visible field.
   */
  public static void injectMPreferences(PublicTestTestedListFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMNavigator(PublicTestTestedListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
