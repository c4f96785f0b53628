/*
 * Dagger Factory for GetAccountStatusUseCase that holds one Provider per constructor argument. get
 * resolves all five providers and passes their values to newInstance. The static create method
 * wraps providers in a factory, and newInstance builds the use case straight from resolved values.
 * The argument order is the same across the constructor, create, get and newInstance.
 */
package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetAccountStatusUseCase_Factory implements Factory<GetAccountStatusUseCase> {
  /**
   * Supplies the Scheduler handed to the use case constructor's first parameter, which that class
   * calls executionThreadScheduler.
   */
  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemMessageRepository> systemMessageRepositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public GetAccountStatusUseCase_Factory(
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemMessageRepository> systemMessageRepositoryProvider,
      Provider<ISharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemMessageRepositoryProvider = systemMessageRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call resolves every provider and constructs a new use case. This method caches nothing
   * itself, so any single shared instance has to come from whatever scopes the binding.
   */
  @Override
  public GetAccountStatusUseCase get() {
    return newInstance(
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get(),
        systemMessageRepositoryProvider.get(),
        preferencesProvider.get(),
        gsonProvider.get());
  }

  /**
   * A static entry point that only wraps the five providers. No provider is resolved until get is
   * called.
   */
  public static GetAccountStatusUseCase_Factory create(
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemMessageRepository> systemMessageRepositoryProvider,
      Provider<ISharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new GetAccountStatusUseCase_Factory(
        postExecutionThreadProvider,
        userRepositoryProvider,
        systemMessageRepositoryProvider,
        preferencesProvider,
        gsonProvider);
  }

  /**
   * Builds the use case from values that are already resolved, bypassing providers, in the exact
   * parameter order of the GetAccountStatusUseCase constructor.
   */
  public static GetAccountStatusUseCase newInstance(
      Scheduler postExecutionThread,
      UserRepository userRepository,
      SystemMessageRepository systemMessageRepository,
      ISharedPreferences preferences,
      Gson gson) {
    return new GetAccountStatusUseCase(
        postExecutionThread,
        userRepository,
        systemMessageRepository,
        preferences,
        gson);
  }
}
