/*
 * Dagger factory for CommentDataRepository. It holds providers for two Retrofit clients and for
 * the shared preferences. On each call, get() resolves all three and builds a new repository,
 * keeping no instance of its own; newInstance takes ready values instead.
 */
package com.peldezo.data.repository;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommentDataRepository_Factory implements Factory<CommentDataRepository> {
  /**
   * The two Retrofit providers have the same type, so only their position tells them apart. The
   * first becomes the constructor's "main" client and the second its "main_oauth" client, and
   * swapping them would still compile.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> retrofitOauthProvider;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  public CommentDataRepository_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitOauthProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitOauthProvider = retrofitOauthProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CommentDataRepository get() {
    // Arguments go in constructor order: plain Retrofit, oauth Retrofit, then preferences.
    return new CommentDataRepository(
        retrofitProvider.get(), retrofitOauthProvider.get(), sharedPreferencesProvider.get());
  }

  public static CommentDataRepository_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitOauthProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider) {
    return new CommentDataRepository_Factory(
        retrofitProvider, retrofitOauthProvider, sharedPreferencesProvider);
  }

  /**
   * Proxies {@link CommentDataRepository#CommentDataRepository(Retrofit,Retrofit,ISharedPreferences)}.
   */
  public static CommentDataRepository newInstance(
      Retrofit retrofit, Retrofit retrofitOauth, ISharedPreferences sharedPreferences) {
    return new CommentDataRepository(retrofit, retrofitOauth, sharedPreferences);
  }
}
