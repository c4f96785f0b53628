/*
 * Supplies a PostArticleCommentUseCase by calling CommentModule.providePostArticleCommentUseCase.
 * The module and the providers for the scheduler, the CommentRepository and the CommentModelMapper
 * are fixed at construction. get() resolves them fresh on each call and routes them through the
 * static method, so both paths run the same null check.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.PostArticleCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvidePostArticleCommentUseCaseFactory implements Factory<PostArticleCommentUseCase> {
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvidePostArticleCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostArticleCommentUseCase get() {
    // Each get() asks all three providers again and gets a new result from the module. Caching, if
    // wanted, must come from the module method or from the providers.
    return providePostArticleCommentUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static CommentModule_ProvidePostArticleCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvidePostArticleCommentUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static PostArticleCommentUseCase providePostArticleCommentUseCase(CommentModule instance,
      Scheduler postExecutionThread, CommentRepository repository, CommentModelMapper mapper) {
    // A null from the module method becomes a NullPointerException from checkNotNullFromProvides
    // rather than a null use case handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.providePostArticleCommentUseCase(postExecutionThread, repository, mapper));
  }
}
