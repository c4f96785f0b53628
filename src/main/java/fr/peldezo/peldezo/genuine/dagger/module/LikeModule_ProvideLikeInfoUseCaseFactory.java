package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.usecase.like.LikeInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Supplies LikeInfoUseCase by calling LikeModule.provideLikeInfoUseCase with a Scheduler and a
 * LikeRepository resolved from stored providers. The target id is not a parameter here; it travels
 * inside the LikeModule instance kept by the factory. get() is the only method that touches the
 * providers. The static helper enforces a non-null result via Dagger's Preconditions.
 */
public final class LikeModule_ProvideLikeInfoUseCaseFactory implements Factory<LikeInfoUseCase> {
  /**
   * Source of the id; for a module made with new LikeModule(7), every LikeInfoUseCase from this
   * factory is built with 7.
   */
  private final LikeModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<LikeRepository> repositoryProvider;

  public LikeModule_ProvideLikeInfoUseCaseFactory(
      LikeModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<LikeRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeInfoUseCase get() {
    // No caching: every call asks both providers again and invokes the module method anew.
    return provideLikeInfoUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static LikeModule_ProvideLikeInfoUseCaseFactory create(
      LikeModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<LikeRepository> repositoryProvider) {
    return new LikeModule_ProvideLikeInfoUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  public static LikeInfoUseCase provideLikeInfoUseCase(LikeModule instance, Scheduler postExecutionThread, LikeRepository likeRepository) {
    // Throws NullPointerException if provideLikeInfoUseCase returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideLikeInfoUseCase(postExecutionThread, likeRepository));
  }
}
