/*
 * Supplies UserDataRepository to Dagger from six providers: three named Retrofit instances, the
 * preferences, Gson and a Context. Each get() takes a fresh value from every provider and builds a
 * new repository, keeping nothing itself. create wraps ready providers, and newInstance builds a
 * repository directly from ready values.
 */
package com.peldezo.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> retrofitOauthProvider;

  private final Provider<Retrofit> retrofitWechatProvider;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The repository uses this Context for the Play Services check when push tags are updated.
   */
  private final Provider<Context> contextProvider;

  public UserDataRepository_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitOauthProvider,
      Provider<Retrofit> retrofitWechatProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitOauthProvider = retrofitOauthProvider;
    this.retrofitWechatProvider = retrofitWechatProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataRepository get() {
    // Argument order follows the constructor: the main, main_oauth and wechat Retrofit instances,
    // then preferences, Gson and Context. The three Retrofit providers share one type, so swapping
    // them would compile yet build each service from the wrong instance.
    return newInstance(
        retrofitProvider.get(),
        retrofitOauthProvider.get(),
        retrofitWechatProvider.get(),
        sharedPreferencesProvider.get(),
        gsonProvider.get(),
        contextProvider.get());
  }

  public static UserDataRepository_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitOauthProvider,
      Provider<Retrofit> retrofitWechatProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new UserDataRepository_Factory(
        retrofitProvider,
        retrofitOauthProvider,
        retrofitWechatProvider,
        sharedPreferencesProvider,
        gsonProvider,
        contextProvider);
  }

  public static UserDataRepository newInstance(
      Retrofit retrofit,
      Retrofit retrofitOauth,
      Retrofit retrofitWechat,
      ISharedPreferences sharedPreferences,
      Gson gson,
      Context context) {
    return new UserDataRepository(
        retrofit, retrofitOauth, retrofitWechat, sharedPreferences, gson, context);
  }
}
