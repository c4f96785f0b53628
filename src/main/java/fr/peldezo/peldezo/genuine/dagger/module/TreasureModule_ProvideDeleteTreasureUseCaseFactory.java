/*
 * Adapts TreasureModule.provideDeleteTreasureUseCase to the Factory interface. It holds the module
 * and providers for the Scheduler and TreasureRepository. Each get() pulls values from both
 * providers and passes them through the static proxy, which calls the module and rejects a null
 * result. The module instance matters because it carries the mId the delete use case is built
 * with.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.DeleteTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideDeleteTreasureUseCaseFactory
    implements Factory<DeleteTreasureUseCase> {
  private final TreasureModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<TreasureRepository> repositoryProvider;

  public TreasureModule_ProvideDeleteTreasureUseCaseFactory(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteTreasureUseCase get() {
    // Nothing is cached here: both providers and the module method are invoked on each call, so
    // each get() yields a new use case.
    return provideDeleteTreasureUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static TreasureModule_ProvideDeleteTreasureUseCaseFactory create(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider) {
    return new TreasureModule_ProvideDeleteTreasureUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies {@link TreasureModule#provideDeleteTreasureUseCase(Scheduler, TreasureRepository)}. */
  public static DeleteTreasureUseCase provideDeleteTreasureUseCase(
      TreasureModule instance, Scheduler postExecutionThread, TreasureRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
    // it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeleteTreasureUseCase(postExecutionThread, repository));
  }
}
