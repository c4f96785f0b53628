/*
 * Supplies TreasureDataRepository to Dagger. It holds providers for the two named Retrofit
 * instances and the preferences, and each get() takes a value from each provider and builds a new
 * repository, keeping nothing itself. create wraps ready providers, and newInstance builds a
 * repository directly from ready values.
 */
package com.peldezo.data.repository;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TreasureDataRepository_Factory implements Factory<TreasureDataRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> retrofitOauthProvider;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  public TreasureDataRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitOauthProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitOauthProvider = retrofitOauthProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TreasureDataRepository get() {
    // Provider order must match the constructor: the main Retrofit, then main_oauth, then
    // preferences. Swapping the two Retrofit providers would still compile but would build each
    // service from the wrong instance.
    return newInstance(
        retrofitProvider.get(), retrofitOauthProvider.get(), sharedPreferencesProvider.get());
  }

  public static TreasureDataRepository_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitOauthProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider) {
    return new TreasureDataRepository_Factory(
        retrofitProvider, retrofitOauthProvider, sharedPreferencesProvider);
  }

  public static TreasureDataRepository newInstance(Retrofit retrofit,
      Retrofit retrofitOauth,
      ISharedPreferences sharedPreferences) {
    return new TreasureDataRepository(retrofit, retrofitOauth, sharedPreferences);
  }
}
