/*
 * Exposes CommentModule.provideGetArticleCommentUseCase as a Dagger Factory. The module and three
 * Providers are stored, get() resolves the scheduler, the repository and the mapper in that order,
 * and the static provideGetArticleCommentUseCase calls the module and rejects null. The id comes
 * from the held module, not from any Provider.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.GetArticleCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentModule_ProvideGetArticleCommentUseCaseFactory implements Factory<GetArticleCommentUseCase> {
  /**
   * Carries the id; the module method passes it to the use case on every build.
   */
  private final CommentModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<CommentModelMapper> mapperProvider;

  public CommentModule_ProvideGetArticleCommentUseCaseFactory(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * No caching: each call asks every Provider again and returns a new use case.
   */
  @Override
  public GetArticleCommentUseCase get() {    return provideGetArticleCommentUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static CommentModule_ProvideGetArticleCommentUseCaseFactory create(CommentModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<CommentRepository> repositoryProvider,
      Provider<CommentModelMapper> mapperProvider) {
    return new CommentModule_ProvideGetArticleCommentUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Static entry point usable without a factory; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static GetArticleCommentUseCase provideGetArticleCommentUseCase(
      CommentModule instance,
      Scheduler postExecutionThread,
      CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetArticleCommentUseCase(postExecutionThread, commentRepository, mapper));
  }
}
