/*
 * Fills the two injected fields of BindEamilTwoActivity: the navigator is written straight to the
 * activity's field, and the event logger is set through BaseActivity_MembersInjector.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BindEamilTwoActivity_MembersInjector
    implements MembersInjector<BindEamilTwoActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public BindEamilTwoActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<BindEamilTwoActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new BindEamilTwoActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(BindEamilTwoActivity instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mNavigator is set directly, so the field must stay reachable from this package, while the
    // logger goes through the base injector's helper.
    instance.mNavigator = mNavigatorProvider.get();
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
