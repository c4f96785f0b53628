/*
 * Dagger factory for EventLogger: get takes a Context from the provider and passes it to
 * newInstance, which calls the @Inject constructor.
 */
package fr.peldezo.peldezo.genuine.event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLogger_Factory implements Factory<EventLogger> {
  private final Provider<Context> contextProvider;

  public EventLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventLogger get() {
    return newInstance(contextProvider.get());
  }

  public static EventLogger_Factory create(Provider<Context> contextProvider) {
    return new EventLogger_Factory(contextProvider);
  }

  public static EventLogger newInstance(Context context) {
    return new EventLogger(context);
  }
}
