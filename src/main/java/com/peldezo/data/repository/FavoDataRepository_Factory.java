/*
 * Dagger factory for FavoDataRepository that holds providers for the Retrofit client, the shared
 * preferences and Gson. get() pulls a value from each provider and builds a new repository on
 * every call, keeping no instance. create wraps the providers, and newInstance bypasses them with
 * ready values.
 */
package com.peldezo.data.repository;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FavoDataRepository_Factory implements Factory<FavoDataRepository> {
  /**
   * This provider feeds the constructor parameter named "main_oauth", so whatever it returns
   * serves every remote favorite call.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public FavoDataRepository_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavoDataRepository get() {
    // Order matches the constructor: Retrofit, preferences, then Gson.
    return new FavoDataRepository(
        retrofitProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static FavoDataRepository_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new FavoDataRepository_Factory(retrofitProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Proxies {@link FavoDataRepository#FavoDataRepository(Retrofit,ISharedPreferences,Gson)}.
   */
  public static FavoDataRepository newInstance(
      Retrofit retrofit, ISharedPreferences sharedPreferences, Gson gson) {
    return new FavoDataRepository(retrofit, sharedPreferences, gson);
  }
}
