/*
 * Creates a PostSecondhandCommentUseCase from CommentModule.providePostSecondhandCommentUseCase.
 * The factory keeps the module plus providers for the post-execution Scheduler, CommentRepository
 * and CommentModelMapper. On each get() it resolves those three values and hands them to the
 * static method, which calls the module and insists on a non-null result. The static method can
 * also be called directly with ready values.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.PostSecondhandCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvidePostSecondhandCommentUseCaseFactory implements Factory<PostSecondhandCommentUseCase> {
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvidePostSecondhandCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostSecondhandCommentUseCase get() {
    // Arguments are evaluated left to right, so the scheduler is resolved before the repository
    // and the repository before the mapper. Nothing is reused between calls.
    return providePostSecondhandCommentUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static CommentModule_ProvidePostSecondhandCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvidePostSecondhandCommentUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static PostSecondhandCommentUseCase providePostSecondhandCommentUseCase(CommentModule instance,
      Scheduler postExecutionThread, CommentRepository repository, CommentModelMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, keeping
    // the non-null promise of get().
    return Preconditions.checkNotNullFromProvides(instance.providePostSecondhandCommentUseCase(postExecutionThread, repository, mapper));
  }
}
