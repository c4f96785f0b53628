/*
 * Dagger Factory for TreasureRepository. It stores a RepositoryModule and a Provider of
 * TreasureDataRepository, and on get passes the provided data repository through
 * RepositoryModule.provideTreasureRepository. The static provideTreasureRepository performs that
 * step directly for callers that already hold both arguments.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.TreasureDataRepository;
import com.peldezo.domain.repository.TreasureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTreasureRepositoryFactory
    implements Factory<TreasureRepository> {
  private final RepositoryModule module;

  private final Provider<TreasureDataRepository> repositoryProvider;

  public RepositoryModule_ProvideTreasureRepositoryFactory(
      RepositoryModule module, Provider<TreasureDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TreasureRepository get() {
    return provideTreasureRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideTreasureRepositoryFactory create(
      RepositoryModule module, Provider<TreasureDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideTreasureRepositoryFactory(module, repositoryProvider);
  }

  public static TreasureRepository provideTreasureRepository(
      RepositoryModule module, TreasureDataRepository repository) {
    // The module method must not return null; checkNotNullFromProvides throws if it does.
    return Preconditions.checkNotNullFromProvides(module.provideTreasureRepository(repository));
  }
}
