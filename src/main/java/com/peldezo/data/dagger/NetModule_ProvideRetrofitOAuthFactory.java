/*
 * A Dagger Factory for the OAuth Retrofit. get() takes Gson, a client builder and the ApiEndpoint
 * from its providers and calls NetModule.provideRetrofitOAuth through the static helper. That
 * method hands the same three values to provideRetrofit.
 */
package com.peldezo.data.dagger;

import com.google.gson.Gson;
import com.peldezo.data.content.ApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitOAuthFactory implements Factory<Retrofit> {
  private final NetModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<ApiEndpoint> apiEndpointProvider;

  public NetModule_ProvideRetrofitOAuthFactory(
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
    // Which builder arrives, and so whether the OAuth interceptor is present, depends only on the
    // provider passed in; this class doesn't check it.
    return provideRetrofitOAuth(module, gsonProvider.get(), builderProvider.get(), apiEndpointProvider.get());
  }

  public static NetModule_ProvideRetrofitOAuthFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<ApiEndpoint> apiEndpointProvider) {  
    // The static route to the same object the constructor makes, with the module and the three
    // providers.
    return new NetModule_ProvideRetrofitOAuthFactory(module, gsonProvider, builderProvider, apiEndpointProvider);
  }

  public static Retrofit provideRetrofitOAuth(
      NetModule module,
      Gson gson,
      OkHttpClient.Builder builder,
      ApiEndpoint endpoint) {  
    // A null Retrofit from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitOAuth(gson, builder, endpoint));
  }
}
