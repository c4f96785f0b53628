/*
 * A Dagger Factory for the WeChat Retrofit, which takes only Gson and a client builder because its
 * base URL is fixed inside NetModule.
 */
package com.peldezo.data.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitWeChatFactory implements Factory<Retrofit> {
  private final NetModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetModule_ProvideRetrofitWeChatFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> builderProvider) {  
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {  
    // No ApiEndpoint is fetched, so the release flag has no effect on this instance apart from the
    // interceptors already on the builder.
    return provideRetrofitWeChat(module, gsonProvider.get(), builderProvider.get());
  }

  public static NetModule_ProvideRetrofitWeChatFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> builderProvider) {  
    // The static route to the same object the constructor makes, with the module and the two
    // providers.
    return new NetModule_ProvideRetrofitWeChatFactory(module, gsonProvider, builderProvider);
  }

  public static Retrofit provideRetrofitWeChat(NetModule module, Gson gson, OkHttpClient.Builder builder) {  
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitWeChat(gson, builder));
  }
}
