/*
 * Supplies GetTreasureUseCase objects by calling TreasureModule.provideGetTreasureUseCase with the
 * Scheduler, TreasureRepository and TreasureModelMapper from its providers. The module also passes
 * its own mId into the use case. Which treasure the result targets therefore depends on the module
 * instance stored here, not on anything this factory reads. get() runs the providers and then the
 * static proxy, which null-checks the result.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.GetTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideGetTreasureUseCaseFactory
    implements Factory<GetTreasureUseCase> {
  /**
   * Module instance whose mId decides the treasure id given to every use case this factory builds;
   * a module made with the no-argument constructor gives 0.
   */
  private final TreasureModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<TreasureRepository> repositoryProvider;

  private final Provider<TreasureModelMapper> mapperProvider;

  public TreasureModule_ProvideGetTreasureUseCaseFactory(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<TreasureModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTreasureUseCase get() {
    // All three providers are queried on each call, and the module creates a new use case every
    // time with the same mId.
    return provideGetTreasureUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static TreasureModule_ProvideGetTreasureUseCaseFactory create(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<TreasureModelMapper> mapperProvider) {
    return new TreasureModule_ProvideGetTreasureUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Proxies {@link TreasureModule#provideGetTreasureUseCase(Scheduler, TreasureRepository,
   * TreasureModelMapper)}.
   */
  public static GetTreasureUseCase provideGetTreasureUseCase(
      TreasureModule instance,
      Scheduler postExecutionThread,
      TreasureRepository repository,
      TreasureModelMapper mapper) {
    // Throws a NullPointerException if the module returns null, otherwise hands back its result.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetTreasureUseCase(postExecutionThread, repository, mapper));
  }
}
