/*
 * Dagger injector for BaseBarNetActivity. Each injectMembers call takes a fresh value from each
 * provider. It sets the navigator field directly and sets the event logger through
 * BaseActivity_MembersInjector's static helper, because that field belongs to the base activity.
 */
package fr.peldezo.peldezo.shop;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import java.util.Objects;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link BaseBarNetActivity}. */
public final class BaseBarNetActivity_MembersInjector implements MembersInjector<BaseBarNetActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public BaseBarNetActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, for use by generated component
   * code.
   */
  public static MembersInjector<BaseBarNetActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new BaseBarNetActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(BaseBarNetActivity instance) {
    // A null activity fails here with this message before either provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mNavigator = mNavigatorProvider.get();
    // The base class's event-logger field is injected through its own injector's helper rather
    // than assigned here.
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
