/*
 * Dagger factory for InfoDataRepository. It holds one provider for each constructor argument and
 * asks both of them for values each time get runs. create wraps a pair of providers, and
 * newInstance calls the constructor directly with values the caller supplies.
 */
package com.peldezo.data.repository;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InfoDataRepository_Factory implements Factory<InfoDataRepository> {
  /**
   * Supplies the Retrofit for the constructor's first parameter, which is qualified "main" there.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  public InfoDataRepository_Factory(
      Provider<Retrofit> retrofitProvider, Provider<ISharedPreferences> sharedPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InfoDataRepository get() {
    // Keeps no instance of its own: every get builds a new repository from whatever the providers
    // return at that moment.
    return new InfoDataRepository(retrofitProvider.get(), sharedPreferencesProvider.get());
  }

  public static InfoDataRepository_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<ISharedPreferences> sharedPreferencesProvider) {
    // Only stores the providers; nothing is fetched from them until get is called.
    return new InfoDataRepository_Factory(retrofitProvider, sharedPreferencesProvider);
  }

  /** Proxies {@link InfoDataRepository#InfoDataRepository(Retrofit, ISharedPreferences)}. */
  public static InfoDataRepository newInstance(
      Retrofit retrofit, ISharedPreferences sharedPreferences) {
    return new InfoDataRepository(retrofit, sharedPreferences);
  }
}
