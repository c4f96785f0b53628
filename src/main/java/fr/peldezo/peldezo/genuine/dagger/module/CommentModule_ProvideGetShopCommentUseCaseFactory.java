/*
 * Exposes CommentModule.provideGetShopCommentUseCase as a Dagger Factory for
 * GetShopCommentUseCase. get() resolves the scheduler, CommentRepository and CommentModelMapper
 * Providers afresh and passes them, with the held module, to the static
 * provideGetShopCommentUseCase, which calls the module and checks the result for null. The id
 * comes from the module, so two factories holding modules with different ids build use cases for
 * different ids.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.GetShopCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvideGetShopCommentUseCaseFactory implements Factory<GetShopCommentUseCase> {
  /**
   * Provides the id the use case is built with.
   */
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvideGetShopCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Nothing is cached: every call hits all three Providers and yields a new use case.
   */
  @Override
  public GetShopCommentUseCase get() {    return provideGetShopCommentUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static CommentModule_ProvideGetShopCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvideGetShopCommentUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException.
   */
  public static GetShopCommentUseCase provideGetShopCommentUseCase( CommentModule instance,
      Scheduler postExecutionThread, CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetShopCommentUseCase(postExecutionThread, commentRepository, mapper));
  }
}
