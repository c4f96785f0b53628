/*
 * Dagger factory that builds a MessageDataRepository from a Retrofit provider on each get, or
 * directly through newInstance.
 */
package com.peldezo.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageDataRepository_Factory implements Factory<MessageDataRepository> {
  private final Provider<Retrofit> retrofitOauthProvider;

  public MessageDataRepository_Factory(Provider<Retrofit> retrofitOauthProvider) {
    this.retrofitOauthProvider = retrofitOauthProvider;
  }

  @Override
  public MessageDataRepository get() {
    // No caching happens here: each get asks the provider again and constructs a new repository.
    return new MessageDataRepository(retrofitOauthProvider.get());
  }

  public static MessageDataRepository_Factory create(Provider<Retrofit> retrofitOauthProvider) {
    return new MessageDataRepository_Factory(retrofitOauthProvider);
  }

  /** Proxies {@link MessageDataRepository#MessageDataRepository(Retrofit)}. */
  public static MessageDataRepository newInstance(Retrofit retrofitOauth) {
    return new MessageDataRepository(retrofitOauth);
  }
}
