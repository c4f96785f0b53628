/*
 * A Dagger Factory for ArticleRepository. get() takes an ArticleDataRepository from its provider
 * and passes it to RepositoryModule.provideArticleDataRepository through the static helper, which
 * refuses a null result.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.ArticleDataRepository;
import com.peldezo.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideArticleDataRepositoryFactory implements Factory<ArticleRepository> {
  private final RepositoryModule module;
  private final Provider<ArticleDataRepository> articleDataRepositoryProvider;

  public RepositoryModule_ProvideArticleDataRepositoryFactory(
      RepositoryModule module,
      Provider<ArticleDataRepository> articleDataRepositoryProvider) {  
    this.module = module;
    this.articleDataRepositoryProvider = articleDataRepositoryProvider;
  }

  @Override
  public ArticleRepository get() {  
    // The provider is asked on every call, so sharing depends on how that provider is set up, not
    // on this class.
    return provideArticleDataRepository(module, articleDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideArticleDataRepositoryFactory create(
      RepositoryModule module,
      Provider<ArticleDataRepository> articleDataRepositoryProvider) {  
    // The static route to the same object the constructor makes, taking the module and the
    // repository provider.
    return new RepositoryModule_ProvideArticleDataRepositoryFactory(module, articleDataRepositoryProvider);
  }

  public static ArticleRepository provideArticleDataRepository(
      RepositoryModule module,
      ArticleDataRepository repository) {  
    // The module only upcasts, so a null here can only come from the provider; it becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideArticleDataRepository(repository));
  }
}
