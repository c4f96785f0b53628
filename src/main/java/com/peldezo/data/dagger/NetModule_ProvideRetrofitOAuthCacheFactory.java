/*
 * A Dagger Factory for the OAuth-with-cache Retrofit. get() takes Gson, a client builder and the
 * ApiEndpoint from its providers and calls NetModule.provideRetrofitOAuthCache through the static
 * helper. That method in turn reuses provideRetrofit.
 */
package com.peldezo.data.dagger;

import com.google.gson.Gson;
import com.peldezo.data.content.ApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitOAuthCacheFactory implements Factory<Retrofit> {
  private final NetModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<ApiEndpoint> apiEndpointProvider;

  public NetModule_ProvideRetrofitOAuthCacheFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<ApiEndpoint> apiEndpointProvider) {  
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.builderProvider = builderProvider;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  @Override
  public Retrofit get() {  
    // The builder provider has no qualifier here, so getting the cache-rewriting client relies on
    // create() being given the matching provider.
    return provideRetrofitOAuthCache(module, gsonProvider.get(), builderProvider.get(), apiEndpointProvider.get());
  }

  public static NetModule_ProvideRetrofitOAuthCacheFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<ApiEndpoint> apiEndpointProvider) {  
    // The static route to the same object the constructor makes, with the module and the three
    // providers.
    return new NetModule_ProvideRetrofitOAuthCacheFactory(module, gsonProvider, builderProvider, apiEndpointProvider);
  }

  public static Retrofit provideRetrofitOAuthCache(
      NetModule module,
      Gson gson,
      OkHttpClient.Builder builder,
      ApiEndpoint endpoint) {  
    // A null result from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitOAuthCache(gson, builder, endpoint));
  }
}
