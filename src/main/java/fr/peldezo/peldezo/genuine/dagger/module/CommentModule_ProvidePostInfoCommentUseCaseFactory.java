/*
 * Produces a PostInfoCommentUseCase through CommentModule.providePostInfoCommentUseCase. get()
 * takes one value each from the scheduler, repository and mapper providers held since
 * construction, in that order, and forwards them with the module to the static provide method. The
 * static method checks that the module did not return null, and create is just another way to
 * build the factory.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.PostInfoCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvidePostInfoCommentUseCaseFactory implements Factory<PostInfoCommentUseCase> {
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvidePostInfoCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostInfoCommentUseCase get() {
    // No result is stored. Calling get() twice calls the module twice and the providers twice
    // each.
    return providePostInfoCommentUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static CommentModule_ProvidePostInfoCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvidePostInfoCommentUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static PostInfoCommentUseCase providePostInfoCommentUseCase(CommentModule instance,
      Scheduler postExecutionThread, CommentRepository repository, CommentModelMapper mapper) {
    // Fails fast with a NullPointerException if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePostInfoCommentUseCase(postExecutionThread, repository, mapper));
  }
}
