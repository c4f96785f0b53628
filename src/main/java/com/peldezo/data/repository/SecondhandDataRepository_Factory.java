/*
 * Dagger factory that builds SecondhandDataRepository from three providers: the main Retrofit
 * client, the OAuth Retrofit client and the shared preferences. get() pulls a value from each
 * provider and passes them to newInstance, while create() only wraps the providers. Each call to
 * get() constructs a new repository.
 */
package com.peldezo.data.repository;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SecondhandDataRepository_Factory implements Factory<SecondhandDataRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> retrofitOauthProvider;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  public SecondhandDataRepository_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitOauthProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitOauthProvider = retrofitOauthProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SecondhandDataRepository get() {
    // The argument order must match the constructor, with main first and OAuth second. Swapping
    // them would send the write calls through the unauthenticated client.
    return newInstance(
        retrofitProvider.get(), retrofitOauthProvider.get(), sharedPreferencesProvider.get());
  }

  public static SecondhandDataRepository_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitOauthProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider) {
    return new SecondhandDataRepository_Factory(
        retrofitProvider, retrofitOauthProvider, sharedPreferencesProvider);
  }

  public static SecondhandDataRepository newInstance(
      Retrofit retrofit, Retrofit retrofit_oauth, ISharedPreferences sharedPreferences) {
    return new SecondhandDataRepository(retrofit, retrofit_oauth, sharedPreferences);
  }
}
