/*
 * Adapts RepositoryModule.provideInfoRepository to Dagger's Factory interface so the dependency
 * graph can obtain an InfoRepository. get pulls an InfoDataRepository from the stored provider on
 * each call and hands it to the module method. Whether the result is shared across calls depends
 * on the provider and the module, not on this class.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.InfoDataRepository;
import com.peldezo.domain.repository.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInfoRepositoryFactory implements Factory<InfoRepository> {
  private final RepositoryModule module;

  private final Provider<InfoDataRepository> infoDataRepositoryProvider;

  public RepositoryModule_ProvideInfoRepositoryFactory(
      RepositoryModule module, Provider<InfoDataRepository> infoDataRepositoryProvider) {
    this.module = module;
    this.infoDataRepositoryProvider = infoDataRepositoryProvider;
  }

  @Override
  public InfoRepository get() {
    return provideInfoRepository(module, infoDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideInfoRepositoryFactory create(
      RepositoryModule module, Provider<InfoDataRepository> infoDataRepositoryProvider) {
    return new RepositoryModule_ProvideInfoRepositoryFactory(module, infoDataRepositoryProvider);
  }

  public static InfoRepository provideInfoRepository(
      RepositoryModule module, InfoDataRepository repository) {
    // checkNotNullFromProvides throws if the module returns null, so a null binding fails here
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideInfoRepository(repository));
  }
}
