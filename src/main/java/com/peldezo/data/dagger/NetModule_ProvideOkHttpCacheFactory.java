/*
 * Dagger factory for the HTTP cache: create binds a NetModule and a Context provider, and get
 * takes a Context from that provider and hands both to provideOkHttpCache. That method asks the
 * module for the Cache, and checkNotNullFromProvides throws a NullPointerException if the module
 * returns null.
 */
package com.peldezo.data.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Dagger factory for the HTTP cache binding; the Context is read from its provider on each get().
 */
public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;
  private final Provider<Context> contextProvider;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(module, contextProvider.get());
  }

  public static NetModule_ProvideOkHttpCacheFactory create(NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, contextProvider);
  }

  public static Cache provideOkHttpCache(NetModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpCache(context));
  }
}
