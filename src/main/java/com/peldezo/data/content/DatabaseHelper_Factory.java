/*
 * Dagger factory for DatabaseHelper: create wraps a Context provider, get takes a Context from it,
 * and newInstance calls the injected constructor with it.
 */
package com.peldezo.data.content;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new DatabaseHelper on every get call.
 */
public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<Context> contextProvider;

  public DatabaseHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    // The Context is fetched on each call, not kept by the factory.
    return newInstance(contextProvider.get());
  }

  public static DatabaseHelper_Factory create(Provider<Context> contextProvider) {
    return new DatabaseHelper_Factory(contextProvider);
  }

  /** Proxies {@link DatabaseHelper#DatabaseHelper(Context)}. */
  public static DatabaseHelper newInstance(Context context) {
    return new DatabaseHelper(context);
  }
}
