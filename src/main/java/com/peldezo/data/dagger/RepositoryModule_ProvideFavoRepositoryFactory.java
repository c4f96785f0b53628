/*
 * A Dagger Factory for FavoRepository. get() takes a FavoDataRepository from its provider and
 * passes it to RepositoryModule.provideFavoRepository through the static helper.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.FavoDataRepository;
import com.peldezo.domain.repository.FavoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFavoRepositoryFactory implements Factory<FavoRepository> {
  private final RepositoryModule module;
  private final Provider<FavoDataRepository> repositoryProvider;

  public RepositoryModule_ProvideFavoRepositoryFactory(
      RepositoryModule module,
      Provider<FavoDataRepository> repositoryProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoRepository get() {  
    // No instance is kept; each call goes back to the provider.
    return provideFavoRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideFavoRepositoryFactory create(
      RepositoryModule module,
      Provider<FavoDataRepository> repositoryProvider) {  
    // The static route to the same object the constructor makes, with the module and the
    // repository provider.
    return new RepositoryModule_ProvideFavoRepositoryFactory(module, repositoryProvider);
  }

  public static FavoRepository provideFavoRepository(RepositoryModule module, FavoDataRepository repository) {  
    // A null coming from the provider passes straight through the module and is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFavoRepository(repository));
  }
}
