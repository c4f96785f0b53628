/*
 * Adapts CommentModule.provideGetSecondhandCommentUseCase to Dagger's Factory interface. Stored
 * Providers for the scheduler, the repository and the mapper are resolved on each get(), and the
 * static provideGetSecondhandCommentUseCase passes them to the module and rejects a null result.
 * As with the other comment factories, the id comes only from the module instance.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.GetSecondhandCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvideGetSecondhandCommentUseCaseFactory implements Factory<GetSecondhandCommentUseCase> {
  /**
   * Supplies the id through its provider method; the factory itself never reads it.
   */
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvideGetSecondhandCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Resolves the scheduler, the repository and the mapper in that order and returns a new use case
   * on each call.
   */
  @Override
  public GetSecondhandCommentUseCase get() {    return provideGetSecondhandCommentUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, which it simply calls.
   */
  public static CommentModule_ProvideGetSecondhandCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvideGetSecondhandCommentUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws if the module returns
   * null.
   */
  public static GetSecondhandCommentUseCase provideGetSecondhandCommentUseCase(
      CommentModule instance,
      Scheduler postExecutionThread,
      CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSecondhandCommentUseCase(
        postExecutionThread, commentRepository, mapper));
  }
}
