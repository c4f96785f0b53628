/*
 * Provides SecondhandRepository to the dependency graph. Each get resolves a
 * SecondhandDataRepository through repositoryProvider and passes it to
 * RepositoryModule.provideSecondhandRepository. The static provideSecondhandRepository runs the
 * same conversion on an already built SecondhandDataRepository.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.SecondhandDataRepository;
import com.peldezo.domain.repository.SecondhandRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSecondhandRepositoryFactory
    implements Factory<SecondhandRepository> {
  private final RepositoryModule module;

  /**
   * Held as a Provider rather than the object itself, so the data repository is only resolved when
   * get runs.
   */
  private final Provider<SecondhandDataRepository> repositoryProvider;

  public RepositoryModule_ProvideSecondhandRepositoryFactory(
      RepositoryModule module, Provider<SecondhandDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecondhandRepository get() {
    return provideSecondhandRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideSecondhandRepositoryFactory create(
      RepositoryModule module, Provider<SecondhandDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideSecondhandRepositoryFactory(module, repositoryProvider);
  }

  public static SecondhandRepository provideSecondhandRepository(
      RepositoryModule module, SecondhandDataRepository repository) {
    // Throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideSecondhandRepository(repository));
  }
}
