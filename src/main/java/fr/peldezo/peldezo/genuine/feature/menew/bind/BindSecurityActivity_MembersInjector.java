/*
 * Fills the injectable fields of a BindSecurityActivity from four providers. injectMembers asks
 * each provider for a value on every call, then passes navigator, event logger and preferences to
 * the base-activity injector helpers. After that it sets the presenter through injectMPresenter.
 * The providers are held rather than their values, so each injection gets whatever its provider
 * returns at that moment. create is a static shortcut for the constructor.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BindSecurityActivity_MembersInjector
    implements MembersInjector<BindSecurityActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<BindSecurityPresenter> mPresenterProvider;

  public BindSecurityActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<BindSecurityPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindSecurityActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<BindSecurityPresenter> mPresenterProvider) {
    return new BindSecurityActivity_MembersInjector(
        mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPresenterProvider);
  }

  /**
   * Base-activity fields are filled first and the presenter last, each from a fresh get() on its
   * provider.
   */
  @Override
  public void injectMembers(BindSecurityActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must not be private in BindSecurityActivity for this
   * package-level assignment to compile.
   */
  public static void injectMPresenter(
      BindSecurityActivity instance, BindSecurityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
