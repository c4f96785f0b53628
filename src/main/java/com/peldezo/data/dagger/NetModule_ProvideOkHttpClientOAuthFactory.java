/*
 * A Dagger Factory for the OKHTTP_CLIENT_OAUTH builder. get() takes a Cache and preferences from
 * its providers and passes them to NetModule.provideOkHttpClientOAuth through the static helper,
 * which refuses a null result.
 */
package com.peldezo.data.dagger;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientOAuthFactory implements Factory<OkHttpClient.Builder> {
  private final NetModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<ISharedPreferences> preferencesProvider;

  public NetModule_ProvideOkHttpClientOAuthFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<ISharedPreferences> preferencesProvider) {  
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient.Builder get() {  
    // Each call makes the module build a fresh builder with a new OauthInterceptor; nothing is
    // held between calls.
    return provideOkHttpClientOAuth(module, cacheProvider.get(), preferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClientOAuthFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<ISharedPreferences> preferencesProvider) {  
    // The static route to the same object the constructor makes, with the same three inputs.
    return new NetModule_ProvideOkHttpClientOAuthFactory(module, cacheProvider, preferencesProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientOAuth(
      NetModule module,
      Cache cache,
      ISharedPreferences preferences) {  
    // A null builder from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientOAuth(cache, preferences));
  }
}
