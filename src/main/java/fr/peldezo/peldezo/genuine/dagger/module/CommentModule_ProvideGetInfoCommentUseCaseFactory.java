/*
 * Turns CommentModule.provideGetInfoCommentUseCase into a Dagger Factory for
 * GetInfoCommentUseCase. The constructor keeps the module and Providers for the scheduler, the
 * CommentRepository and the CommentModelMapper; get() resolves them and hands them to the static
 * provideGetInfoCommentUseCase, which calls the module and checks for null. The id used comes from
 * the held module.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.GetInfoCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvideGetInfoCommentUseCaseFactory implements Factory<GetInfoCommentUseCase> {
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvideGetInfoCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Arguments are resolved left to right; a Provider that throws stops the later ones and no use
   * case is built. Otherwise each call returns a new instance.
   */
  @Override
  public GetInfoCommentUseCase get() {    return provideGetInfoCommentUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static CommentModule_ProvideGetInfoCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvideGetInfoCommentUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * A null from the module method surfaces here as a NullPointerException via
   * checkNotNullFromProvides.
   */
  public static GetInfoCommentUseCase provideGetInfoCommentUseCase( CommentModule instance,
      Scheduler postExecutionThread, CommentRepository commentRepository, CommentModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetInfoCommentUseCase(postExecutionThread, commentRepository, mapper));
  }
}
