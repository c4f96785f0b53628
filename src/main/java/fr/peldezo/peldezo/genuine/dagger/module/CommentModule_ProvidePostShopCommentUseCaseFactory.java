/*
 * Yields a PostShopCommentUseCase via CommentModule.providePostShopCommentUseCase. Construction
 * stores the module and the scheduler, repository and mapper providers. get() pulls a current
 * value from each and passes them through the static provide method, where a null from the module
 * is rejected. create wraps the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.PostShopCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvidePostShopCommentUseCaseFactory implements Factory<PostShopCommentUseCase> {
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvidePostShopCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostShopCommentUseCase get() {
    // Every call re-resolves all three dependencies and rebuilds through the module. This factory
    // holds no cached use case.
    return providePostShopCommentUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static CommentModule_ProvidePostShopCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvidePostShopCommentUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static PostShopCommentUseCase providePostShopCommentUseCase(CommentModule instance,
      Scheduler postExecutionThread, CommentRepository repository, CommentModelMapper mapper) {
    // A null returned by the module triggers a NullPointerException here, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePostShopCommentUseCase(postExecutionThread, repository, mapper));
  }
}
