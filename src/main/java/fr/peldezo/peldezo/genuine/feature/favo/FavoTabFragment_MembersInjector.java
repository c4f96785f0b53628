/*
 * Fills the @Inject fields of a FavoTabFragment under Dagger's MembersInjector contract. Five
 * providers are kept; injectMembers takes one value from each. The activity, navigator and event
 * logger go through BaseFragment's injector for inherited fields, and the preferences and
 * presenter are written by this class's static methods. Those static methods also let a single
 * field be set on its own.
 */
package fr.peldezo.peldezo.genuine.feature.favo;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class FavoTabFragment_MembersInjector implements MembersInjector<FavoTabFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<FavoTabPresenter> mPresenterProvider;

  public FavoTabFragment_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<FavoTabPresenter> mPresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor with the five providers in the same order.
   */
  public static MembersInjector<FavoTabFragment> create(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<FavoTabPresenter> mPresenterProvider) {
    return new FavoTabFragment_MembersInjector(
        mActivityProvider,
        mNavigatorProvider,
        mEventLoggerProvider,
        mPreferencesProvider,
        mPresenterProvider);
  }

  /**
   * Base-class fields are set first, then this class's own; each get() runs once per call, so
   * whether instances are shared depends on the provider, not on this method.
   */
  @Override
  public void injectMembers(FavoTabFragment instance) {
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private in FavoTabFragment.
   */
  public static void injectMPreferences(
      FavoTabFragment instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  /**
   * Direct field write, like injectMPreferences; a null presenter is stored as is.
   */
  public static void injectMPresenter(FavoTabFragment instance, FavoTabPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
