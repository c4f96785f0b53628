/*
 * Sets up an InternalWebviewActivity by pulling a Navigator and an EventLogger from their
 * providers. The Navigator is assigned to mNavigator, and the EventLogger goes to the base
 * activity's injector. Providers are stored at construction, and each injectMembers call asks them
 * for new values.
 */
package fr.peldezo.peldezo.genuine.feature.webview;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InternalWebviewActivity_MembersInjector implements MembersInjector<InternalWebviewActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public InternalWebviewActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<InternalWebviewActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
      return new InternalWebviewActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(InternalWebviewActivity instance) {
    // Rejects a null activity up front, so neither provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.mNavigator = mNavigatorProvider.get();
      // The logger is set through the base activity's injector, which shares one injection path
      // with other subclasses of that base.
      BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
