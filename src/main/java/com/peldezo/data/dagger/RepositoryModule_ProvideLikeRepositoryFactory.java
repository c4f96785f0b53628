/*
 * Supplies LikeRepository to the dependency graph by running
 * RepositoryModule.provideLikeRepository on a LikeDataRepository fetched from repositoryProvider.
 * The static provideLikeRepository does the same conversion without a factory instance, and create
 * is the static way to build one.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.LikeDataRepository;
import com.peldezo.domain.repository.LikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLikeRepositoryFactory
    implements Factory<LikeRepository> {
  private final RepositoryModule module;

  private final Provider<LikeDataRepository> repositoryProvider;

  public RepositoryModule_ProvideLikeRepositoryFactory(
      RepositoryModule module, Provider<LikeDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeRepository get() {
    // The provider is asked again on every get, so this factory holds no instance of its own.
    return provideLikeRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideLikeRepositoryFactory create(
      RepositoryModule module, Provider<LikeDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideLikeRepositoryFactory(module, repositoryProvider);
  }

  public static LikeRepository provideLikeRepository(
      RepositoryModule module, LikeDataRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideLikeRepository(repository));
  }
}
