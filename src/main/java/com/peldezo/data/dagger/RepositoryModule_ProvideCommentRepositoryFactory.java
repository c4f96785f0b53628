/*
 * A Dagger Factory for CommentRepository. get() takes a CommentDataRepository from its provider,
 * whose field name omits "Data", and passes it to RepositoryModule.provideCommentRepository
 * through the static helper.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.CommentDataRepository;
import com.peldezo.domain.repository.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
  private final RepositoryModule module;
  private final Provider<CommentDataRepository> commentRepositoryProvider;

  public RepositoryModule_ProvideCommentRepositoryFactory(
      RepositoryModule module,
      Provider<CommentDataRepository> commentRepositoryProvider) {  
    this.module = module;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CommentRepository get() {  
    // The provider is asked again on each call; this class holds no instance of its own.
    return provideCommentRepository(module, commentRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideCommentRepositoryFactory create(
      RepositoryModule module,
      Provider<CommentDataRepository> commentRepositoryProvider) {  
    // The static route to the same object the constructor makes, taking the module and the
    // repository provider.
    return new RepositoryModule_ProvideCommentRepositoryFactory(module, commentRepositoryProvider);
  }

  public static CommentRepository provideCommentRepository(
      RepositoryModule module,
      CommentDataRepository repository) {  
    // Since the module returns its argument, a null from the provider surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCommentRepository(repository));
  }
}
