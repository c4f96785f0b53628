/*
 * A Dagger Factory for the plain main Retrofit. get() takes Gson, an OkHttpClient.Builder and the
 * ApiEndpoint from three providers and passes them to NetModule.provideRetrofit through the static
 * helper, which refuses a null result.
 */
package com.peldezo.data.dagger;

import com.google.gson.Gson;
import com.peldezo.data.content.ApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<ApiEndpoint> apiEndpointProvider;

  public NetModule_ProvideRetrofitFactory(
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
    // The builder provider carries no qualifier in this class, so which OkHttpClient.Builder
    // reaches the module depends wholly on what create() was given.
    return provideRetrofit(module, gsonProvider.get(), builderProvider.get(), apiEndpointProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<ApiEndpoint> apiEndpointProvider) {  
    // The static route to the same object the constructor makes, taking the module and the three
    // providers.
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, builderProvider, apiEndpointProvider);
  }

  public static Retrofit provideRetrofit(
      NetModule module,
      Gson gson,
      OkHttpClient.Builder builder,
      ApiEndpoint endpoint) {  
    // The module builds a new client from the builder on each call; a null Retrofit becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(gson, builder, endpoint));
  }
}
