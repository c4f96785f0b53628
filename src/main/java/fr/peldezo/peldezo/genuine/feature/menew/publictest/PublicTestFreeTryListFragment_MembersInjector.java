/*
 * Dagger members injector for PublicTestFreeTryListFragment. It first fills the fields declared on
 * NetWorkLazyFragment through that class's injector, then fills this class's own mPreferences and
 * mNavigator. Because the subclass declares fields with the same names as its base class, it takes
 * two providers each for ISharedPreferences and Navigator. It takes one for each of the base-only
 * Activity and EventLogger fields.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class PublicTestFreeTryListFragment_MembersInjector implements MembersInjector<PublicTestFreeTryListFragment> {
  /**
   * Providers are held, not values; get() is called again on each injectMembers call.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<Navigator> mNavigatorProvider2;

  public PublicTestFreeTryListFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<Navigator> mNavigatorProvider2) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mNavigatorProvider2 = mNavigatorProvider2;
  }

  /**
   * Static factory that just forwards the six providers to the constructor.
   */
  public static MembersInjector<PublicTestFreeTryListFragment> create(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<Navigator> mNavigatorProvider2) {
    return new PublicTestFreeTryListFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPreferencesProvider2, mNavigatorProvider2);
  }

  @Override
  public void injectMembers(PublicTestFreeTryListFragment instance) {
    // Base-class fields are set first, through NetWorkLazyFragment_MembersInjector.
    NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // The subclass fields are distinct from the base fields of the same name, so they need their
    // own assignment from the second pair of providers.
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMNavigator(instance, mNavigatorProvider2.get());
  }

  public static void injectMPreferences(PublicTestFreeTryListFragment instance,
      ISharedPreferences mPreferences) {
    // Direct field assignment, which is why the injected fields in the fragment are
    // package-visible rather than private.
    instance.mPreferences = mPreferences;
  }

  public static void injectMNavigator(PublicTestFreeTryListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
