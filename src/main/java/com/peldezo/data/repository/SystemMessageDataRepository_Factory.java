/*
 * Builds SystemMessageDataRepository objects for Dagger by taking each constructor argument from
 * its Provider when get is called.
 */
package com.peldezo.data.repository;

import com.peldezo.data.content.DatabaseHelper;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SystemMessageDataRepository_Factory implements Factory<SystemMessageDataRepository> {
  /**
   * It must deliver the Retrofit that the constructor expects under its main_oauth_cache name,
   * since the factory carries no qualifier itself.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  public SystemMessageDataRepository_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SystemMessageDataRepository get() {
    // Each call asks all three providers, in argument order, and constructs a new repository; no
    // instance is cached here.
    return newInstance(
        retrofitProvider.get(), databaseHelperProvider.get(), sharedPreferencesProvider.get());
  }

  public static SystemMessageDataRepository_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider) {
    return new SystemMessageDataRepository_Factory(
        retrofitProvider, databaseHelperProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers build a repository from already resolved values, without going through providers.
   */
  public static SystemMessageDataRepository newInstance(
      Retrofit retrofit, DatabaseHelper databaseHelper, ISharedPreferences sharedPreferences) {
    return new SystemMessageDataRepository(retrofit, databaseHelper, sharedPreferences);
  }
}
