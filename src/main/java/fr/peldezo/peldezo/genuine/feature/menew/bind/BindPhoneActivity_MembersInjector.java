/*
 * Fills the two injected fields of BindPhoneActivity: the navigator goes directly into the
 * activity's field, and the event logger goes through BaseActivity_MembersInjector.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  /**
   * Providers are stored here and asked for a value only when injectMembers runs, once per
   * injection.
   */
  public BindPhoneActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new BindPhoneActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment needs mNavigator to be visible from this package, while the logger uses
    // the base injector's helper.
    instance.mNavigator = mNavigatorProvider.get();
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
