/*
 * Dagger MembersInjector that fills the injected fields of TreasureProfileFragment from six
 * providers. injectMembers first sets the four fields declared on NetWorkLazyFragment through that
 * class's injector, then the fragment's own mPreferences and mNavigator. Those two fields hide
 * base-class fields of the same names, so each pair is filled from its own provider.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class TreasureProfileFragment_MembersInjector implements MembersInjector<TreasureProfileFragment> {
  /**
   * The first four providers feed the NetWorkLazyFragment fields.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * The last two providers feed the fields declared on TreasureProfileFragment itself.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<Navigator> mNavigatorProvider2;

  public TreasureProfileFragment_MembersInjector(Provider<Activity> mActivityProvider,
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

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<TreasureProfileFragment> create(
      Provider<Activity> mActivityProvider, Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<Navigator> mNavigatorProvider2) {
    return new TreasureProfileFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPreferencesProvider2, mNavigatorProvider2);
  }

  @Override
  public void injectMembers(TreasureProfileFragment instance) {
    // Base-class fields are set first, in the order mActivity, mNavigator, mEventLogger,
    // mPreferences.
    NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // Each provider's get() is called on every injection, so the fragment receives whatever
    // instance that provider supplies at that moment.
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMNavigator(instance, mNavigatorProvider2.get());
  }

  /**
   * Assigns the field directly, so mPreferences must stay visible within the package rather than
   * private.
   */
  public static void injectMPreferences(TreasureProfileFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMNavigator(TreasureProfileFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
