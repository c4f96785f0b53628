package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.usecase.like.LikeShopUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Produces LikeShopUseCase by forwarding a resolved Scheduler and LikeRepository to
 * LikeModule.provideLikeShopUseCase. The constructor only records the module and both providers;
 * resolution waits for get(). get() calls the static helper, which applies Dagger's non-null check
 * to whatever the module returns. The id given to the shop use case is the one stored in the
 * module instance.
 */
public final class LikeModule_ProvideLikeShopUseCaseFactory implements Factory<LikeShopUseCase> {
  /**
   * Must be the LikeModule whose id the shop use case should target; the factory never changes it.
   */
  private final LikeModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<LikeRepository> repositoryProvider;

  public LikeModule_ProvideLikeShopUseCaseFactory(
      LikeModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<LikeRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeShopUseCase get() {
    // Left-to-right argument evaluation resolves the scheduler first, then the repository, on each
    // call.
    return provideLikeShopUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static LikeModule_ProvideLikeShopUseCaseFactory create(
      LikeModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<LikeRepository> repositoryProvider) {
    return new LikeModule_ProvideLikeShopUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  public static LikeShopUseCase provideLikeShopUseCase(LikeModule instance, Scheduler postExecutionThread, LikeRepository repository) {
    // Dagger's Preconditions turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLikeShopUseCase(postExecutionThread, repository));
  }
}
