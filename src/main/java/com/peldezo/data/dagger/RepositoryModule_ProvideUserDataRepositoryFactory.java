/*
 * Dagger factory that binds the UserRepository interface to the data layer: get takes a
 * UserDataRepository from its provider and hands it to module.provideUserDataRepository, whose
 * result is returned as the UserRepository. Preconditions.checkNotNullFromProvides turns a null
 * from the module into a NullPointerException.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.UserDataRepository;
import com.peldezo.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the UserRepository binding. It is unscoped, so each get() passes the
 * UserDataRepository from its provider through the module again.
 */
public final class RepositoryModule_ProvideUserDataRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public RepositoryModule_ProvideUserDataRepositoryFactory(
      RepositoryModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Whether the same repository comes back on each call depends on how the UserDataRepository
    // provider is scoped, not on this factory.
    return provideUserDataRepository(module, userDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideUserDataRepositoryFactory create(
      RepositoryModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new RepositoryModule_ProvideUserDataRepositoryFactory(module, userDataRepositoryProvider);
  }

  public static UserRepository provideUserDataRepository(
      RepositoryModule module,
      UserDataRepository userDataRepository) {
    // The static form lets generated components call the module directly without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(module.provideUserDataRepository(userDataRepository));
  }
}
