package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.usecase.like.LikeTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Creates LikeTreasureUseCase through LikeModule.provideLikeTreasureUseCase, feeding it a
 * Scheduler and a LikeRepository taken from providers. The id comes from the LikeModule held by
 * this factory, so the module instance decides which entry is targeted. get() resolves the
 * providers and delegates to the static helper. That helper rejects a null return via Dagger's
 * Preconditions.
 */
public final class LikeModule_ProvideLikeTreasureUseCaseFactory implements Factory<LikeTreasureUseCase> {
  /**
   * Fixed at construction; every LikeTreasureUseCase from this factory shares the id stored in
   * this module.
   */
  private final LikeModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<LikeRepository> repositoryProvider;

  public LikeModule_ProvideLikeTreasureUseCaseFactory(
      LikeModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<LikeRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeTreasureUseCase get() {
    // Both providers are queried again on every call, scheduler first, and the module builds
    // through its own method each time.
    return provideLikeTreasureUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static LikeModule_ProvideLikeTreasureUseCaseFactory create(
      LikeModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<LikeRepository> repositoryProvider) {
    return new LikeModule_ProvideLikeTreasureUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  public static LikeTreasureUseCase provideLikeTreasureUseCase(LikeModule instance, Scheduler postExecutionThread, LikeRepository repository) {
    // A null from the module causes a NullPointerException here instead of reaching the injection
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideLikeTreasureUseCase(postExecutionThread, repository));
  }
}
