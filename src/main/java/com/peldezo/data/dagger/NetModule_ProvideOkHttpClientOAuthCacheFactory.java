/*
 * A Dagger Factory for the OKHTTP_CLIENT_OAUTH_CACHE builder. get() takes a Cache and preferences
 * from its two providers and passes them, through the static helper, to
 * NetModule.provideOkHttpClientOAuthCache. That helper also turns a null result into an error.
 */
package com.peldezo.data.dagger;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientOAuthCacheFactory implements Factory<OkHttpClient.Builder> {
  private final NetModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<ISharedPreferences> preferencesProvider;

  public NetModule_ProvideOkHttpClientOAuthCacheFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<ISharedPreferences> preferencesProvider) {  
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient.Builder get() {  
    // Each call yields a new builder with its own OauthInterceptor and cache rewriter; no earlier
    // result is reused here.
    return provideOkHttpClientOAuthCache(module, cacheProvider.get(), preferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClientOAuthCacheFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<ISharedPreferences> preferencesProvider) {  
    // The static route to the same object the constructor makes, taking the same three inputs.
    return new NetModule_ProvideOkHttpClientOAuthCacheFactory(module, cacheProvider, preferencesProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientOAuthCache(
      NetModule module,
      Cache cache,
      ISharedPreferences preferences) {  
    // A null returned by the module becomes a NullPointerException here, instead of reaching the
    // Retrofit that would build from it.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientOAuthCache(cache, preferences));
  }
}
