/*
 * Dagger factory for an OkHttpClient.Builder: get takes a Cache from its provider and passes it
 * with the module to provideOkHttpClient, which returns the builder that
 * module.provideOkHttpClient makes from that cache. checkNotNullFromProvides throws a
 * NullPointerException if the module returns null. The binding is a Builder, so each consumer
 * calls build itself.
 */
package com.peldezo.data.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Factory for the plain OKHTTP_CLIENT builder, which the main and WeChat Retrofits share.
 */
public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final NetModule module;
  private final Provider<Cache> cacheProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The Cache provider is asked on every call.
    return provideOkHttpClient(module, cacheProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module, Provider<Cache> cacheProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClient(NetModule module, Cache cache) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(cache));
  }
}
