package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.usecase.like.LikeArticleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Wraps LikeModule.provideLikeArticleUseCase so the graph can obtain LikeArticleUseCase instances.
 * get() resolves a Scheduler and a LikeRepository, then passes them with the stored module to the
 * static helper. The id baked into the result comes from the LikeModule instance, not from this
 * factory. The helper throws NullPointerException through Dagger's Preconditions if the module
 * returns null.
 */
public final class LikeModule_ProvideLikeArticleUseCaseFactory implements Factory<LikeArticleUseCase> {
  /**
   * Carries the id the module was constructed with, so two factories built over different
   * LikeModule instances produce use cases for different ids.
   */
  private final LikeModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<LikeRepository> repositoryProvider;

  public LikeModule_ProvideLikeArticleUseCaseFactory(
      LikeModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<LikeRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeArticleUseCase get() {
    // The scheduler is resolved before the repository; both lookups and the module call repeat on
    // every get().
    return provideLikeArticleUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static LikeModule_ProvideLikeArticleUseCaseFactory create(
      LikeModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<LikeRepository> repositoryProvider) {
    return new LikeModule_ProvideLikeArticleUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  public static LikeArticleUseCase provideLikeArticleUseCase(LikeModule instance, Scheduler postExecutionThread, LikeRepository repository) {
    // Null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLikeArticleUseCase(postExecutionThread, repository));
  }
}
