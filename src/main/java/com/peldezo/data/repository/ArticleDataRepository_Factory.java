/*
 * Dagger factory that builds ArticleDataRepository from a Retrofit provider and a DatabaseHelper
 * provider. On every call, get() resolves both providers and constructs a new repository; the
 * factory keeps no instance itself. newInstance takes ready values and skips the providers.
 */
package com.peldezo.data.repository;

import com.peldezo.data.content.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleDataRepository_Factory implements Factory<ArticleDataRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ArticleDataRepository_Factory(
      Provider<Retrofit> retrofitProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public ArticleDataRepository get() {
    // Retrofit is resolved before DatabaseHelper, in the constructor's parameter order.
    return new ArticleDataRepository(retrofitProvider.get(), databaseHelperProvider.get());
  }

  public static ArticleDataRepository_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    return new ArticleDataRepository_Factory(retrofitProvider, databaseHelperProvider);
  }

  /** Proxies {@link ArticleDataRepository#ArticleDataRepository(Retrofit,DatabaseHelper)}. */
  public static ArticleDataRepository newInstance(
      Retrofit retrofit, DatabaseHelper databaseHelper) {
    return new ArticleDataRepository(retrofit, databaseHelper);
  }
}
