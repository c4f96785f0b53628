/*
 * Wraps CommentModule.provideDeleteCommentUseCase as a Dagger Factory. It holds the module and
 * Providers for the scheduler and the CommentRepository, and each get() resolves both and passes
 * them through the static provideDeleteCommentUseCase. Since the module method reads no id, the
 * result does not depend on which CommentModule instance is held, only on the Providers.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvideDeleteCommentUseCaseFactory implements Factory<DeleteCommentUseCase> {
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  public CommentModule_ProvideDeleteCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The scheduler is resolved before the repository; each call yields a new use case.
   */
  @Override
  public DeleteCommentUseCase get() {    return provideDeleteCommentUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static CommentModule_ProvideDeleteCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider) {
    return new CommentModule_ProvideDeleteCommentUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static DeleteCommentUseCase provideDeleteCommentUseCase( CommentModule instance,
      Scheduler postExecutionThread, CommentRepository commentRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeleteCommentUseCase(postExecutionThread, commentRepository));
  }
}
