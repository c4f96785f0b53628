/*
 * Dagger members injector that fills the four injected fields of a NetWorkLazyFragment: host
 * activity, navigator, event logger and shared preferences. It holds one provider per field, and
 * each injectMembers call asks every provider once for a value. The static inject methods each
 * write one field of the instance directly, so they can also be called on their own. The type
 * parameter VB only carries the fragment's binding type and is not used in any method body.
 */
package fr.peldezo.peldezo.fragment;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class NetWorkLazyFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<NetWorkLazyFragment<VB>> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  public NetWorkLazyFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static factory equal to the constructor; VB is fixed by the caller's type inference.
   */
  public static <VB extends ViewBinding> MembersInjector<NetWorkLazyFragment<VB>> create(
      Provider<Activity> mActivityProvider, Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new NetWorkLazyFragment_MembersInjector<VB>(
        mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(NetWorkLazyFragment<VB> instance) {
    // Fields are filled in declaration order, so a provider that throws leaves every later field
    // unset.
    injectMActivity(instance, mActivityProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static <VB extends ViewBinding> void injectMActivity(NetWorkLazyFragment<VB> instance,
      Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static <VB extends ViewBinding> void injectMNavigator(NetWorkLazyFragment<VB> instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static <VB extends ViewBinding> void injectMEventLogger(NetWorkLazyFragment<VB> instance,
      EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  public static <VB extends ViewBinding> void injectMPreferences(NetWorkLazyFragment<VB> instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
