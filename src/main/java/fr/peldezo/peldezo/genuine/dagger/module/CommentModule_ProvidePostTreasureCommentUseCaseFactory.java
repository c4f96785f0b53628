/*
 * Builds a PostTreasureCommentUseCase with CommentModule.providePostTreasureCommentUseCase. The
 * module and three providers (Scheduler, CommentRepository, CommentModelMapper) are captured once.
 * Each get() resolves all three and calls the static method, which runs the module method and
 * verifies that the result is not null.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.PostTreasureCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvidePostTreasureCommentUseCaseFactory implements Factory<PostTreasureCommentUseCase> {
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvidePostTreasureCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostTreasureCommentUseCase get() {
    // The providers are queried on each call in parameter order. No instance is kept, so sharing
    // depends on the module method or on any scoping around this factory.
    return providePostTreasureCommentUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static CommentModule_ProvidePostTreasureCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvidePostTreasureCommentUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static PostTreasureCommentUseCase providePostTreasureCommentUseCase(CommentModule instance,
      Scheduler postExecutionThread, CommentRepository repository, CommentModelMapper mapper) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module method returns
    // null. Code calling this static method directly gets the same guarantee as get().
    return Preconditions.checkNotNullFromProvides(instance.providePostTreasureCommentUseCase(postExecutionThread, repository, mapper));
  }
}
