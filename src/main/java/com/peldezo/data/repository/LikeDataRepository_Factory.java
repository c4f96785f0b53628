/*
 * Dagger factory for LikeDataRepository. It keeps a provider for each of the three constructor
 * arguments and reads all three in argument order on every get. create only wraps the providers,
 * and newInstance calls the constructor directly with values the caller supplies.
 */
package com.peldezo.data.repository;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LikeDataRepository_Factory implements Factory<LikeDataRepository> {
  /**
   * Feeds the constructor parameter qualified "main_oauth", which is the Retrofit used for the
   * remote like calls.
   */
  private final Provider<Retrofit> retrofitOauthProvider;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the Gson that the repository uses to read and rewrite the stored user JSON.
   */
  private final Provider<Gson> gsonProvider;

  public LikeDataRepository_Factory(
      Provider<Retrofit> retrofitOauthProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitOauthProvider = retrofitOauthProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LikeDataRepository get() {
    // Every call builds a new repository with fresh provider values; the factory itself keeps no
    // instance.
    return new LikeDataRepository(
        retrofitOauthProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LikeDataRepository_Factory create(
      Provider<Retrofit> retrofitOauthProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new LikeDataRepository_Factory(
        retrofitOauthProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Proxies {@link LikeDataRepository#LikeDataRepository(Retrofit, ISharedPreferences, Gson)}.
   */
  public static LikeDataRepository newInstance(
      Retrofit retrofitOauth, ISharedPreferences sharedPreferences, Gson gson) {
    // Bypasses the providers, so the caller must pass the Retrofit meant for the "main_oauth"
    // qualifier.
    return new LikeDataRepository(retrofitOauth, sharedPreferences, gson);
  }
}
