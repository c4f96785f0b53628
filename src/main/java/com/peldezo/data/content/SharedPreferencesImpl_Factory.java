/*
 * Supplies SharedPreferencesImpl instances to Dagger, building each one from the Context the
 * provider returns at call time.
 */
package com.peldezo.data.content;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesImpl_Factory implements Factory<SharedPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesImpl get() {
    // Creates a fresh instance on every call; no result is cached here.
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static SharedPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesImpl_Factory(contextProvider);
  }

  /** Proxies {@link SharedPreferencesImpl#SharedPreferencesImpl(Context)}. */
  public static SharedPreferencesImpl newInstance(Context context) {
    return new SharedPreferencesImpl(context);
  }
}
