/*
 * Turns a SystemMessageDataRepository into the SystemMessageRepository binding by calling
 * RepositoryModule.provideSystemMessageRepository. get resolves the data repository from
 * repositoryProvider each time it is called. create and the constructor only store the module and
 * the provider.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.SystemMessageDataRepository;
import com.peldezo.domain.repository.SystemMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSystemMessageRepositoryFactory
    implements Factory<SystemMessageRepository> {
  private final RepositoryModule module;

  private final Provider<SystemMessageDataRepository> repositoryProvider;

  public RepositoryModule_ProvideSystemMessageRepositoryFactory(
      RepositoryModule module, Provider<SystemMessageDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * This class caches nothing, so repeated calls repeat both the provider lookup and the module
   * call.
   */
  @Override
  public SystemMessageRepository get() {
    return provideSystemMessageRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideSystemMessageRepositoryFactory create(
      RepositoryModule module, Provider<SystemMessageDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideSystemMessageRepositoryFactory(module, repositoryProvider);
  }

  public static SystemMessageRepository provideSystemMessageRepository(
      RepositoryModule module, SystemMessageDataRepository repository) {
    // A null module result is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(module.provideSystemMessageRepository(repository));
  }
}
