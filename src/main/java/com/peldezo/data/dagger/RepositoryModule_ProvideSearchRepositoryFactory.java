/*
 * Produces SearchRepository instances for injection by feeding a SearchDataRepository from
 * searchDataRepositoryProvider into RepositoryModule.provideSearchRepository. The instance method
 * get and the static provideSearchRepository both go through the same module call and null check.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.SearchDataRepository;
import com.peldezo.domain.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory
    implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(
      RepositoryModule module, Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.module = module;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public SearchRepository get() {
    // The provider is called before the module method, so any failure building the
    // SearchDataRepository surfaces here before the module runs.
    return provideSearchRepository(module, searchDataRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same two arguments.
   */
  public static RepositoryModule_ProvideSearchRepositoryFactory create(
      RepositoryModule module, Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(module, searchDataRepositoryProvider);
  }

  public static SearchRepository provideSearchRepository(
      RepositoryModule module, SearchDataRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideSearchRepository(repository));
  }
}
