/*
 * Dagger factory for SearchDataRepository. It holds providers for the Retrofit and the preferences
 * store and asks both for values on every get. create only wraps the providers, and newInstance
 * calls the constructor directly without them.
 */
package com.peldezo.data.repository;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchDataRepository_Factory implements Factory<SearchDataRepository> {
  /**
   * Supplies the Retrofit for the constructor parameter qualified "main".
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Supplies the preferences store that the repository reads the country code from.
   */
  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  public SearchDataRepository_Factory(
      Provider<Retrofit> retrofitProvider, Provider<ISharedPreferences> sharedPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SearchDataRepository get() {
    // Builds a new repository on each call, with values fetched from the providers at that moment.
    return new SearchDataRepository(retrofitProvider.get(), sharedPreferencesProvider.get());
  }

  public static SearchDataRepository_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<ISharedPreferences> sharedPreferencesProvider) {
    return new SearchDataRepository_Factory(retrofitProvider, sharedPreferencesProvider);
  }

  /**
   * Proxies {@link SearchDataRepository#SearchDataRepository(Retrofit, ISharedPreferences)}.
   */
  public static SearchDataRepository newInstance(
      Retrofit retrofit, ISharedPreferences sharedPreferences) {
    // Uses exactly the Retrofit and preferences the caller passes in; no provider is consulted.
    return new SearchDataRepository(retrofit, sharedPreferences);
  }
}
