/*
 * Builds a GetTreasureCommentUseCase by delegating to
 * CommentModule.provideGetTreasureCommentUseCase. An instance holds the module and three
 * providers. Each get() pulls a scheduler, a comment repository and a mapper from those providers
 * and passes them to the static provide method, which rejects a null result. create does the same
 * as the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.GetTreasureCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvideGetTreasureCommentUseCaseFactory implements Factory<GetTreasureCommentUseCase> {
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvideGetTreasureCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTreasureCommentUseCase get() {
    // The providers are called in argument order (scheduler, repository, mapper). This class keeps
    // no instance, so every call runs the module method again and shares nothing unless that
    // method does.
    return provideGetTreasureCommentUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static CommentModule_ProvideGetTreasureCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvideGetTreasureCommentUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static GetTreasureCommentUseCase provideGetTreasureCommentUseCase(CommentModule instance,
      Scheduler postExecutionThread, CommentRepository repository, CommentModelMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // faulty provide method fails here instead of at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTreasureCommentUseCase(postExecutionThread, repository, mapper));
  }
}
