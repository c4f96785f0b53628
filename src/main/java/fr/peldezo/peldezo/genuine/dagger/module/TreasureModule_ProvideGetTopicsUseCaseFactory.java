/*
 * Supplies GetTopicsUseCase objects from TreasureModule.provideGetTopicsUseCase. Its three
 * providers yield the Scheduler, the TreasureRepository and the TreasureModelMapper, and the
 * module wraps the mapper in a new TopicModelMapper before building the use case. get() is the
 * only path that reads the stored providers. create returns a new factory over the same inputs,
 * and the static proxy performs the module call plus the null check.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.GetTopicsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideGetTopicsUseCaseFactory
    implements Factory<GetTopicsUseCase> {
  private final TreasureModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<TreasureRepository> repositoryProvider;

  private final Provider<TreasureModelMapper> mapperProvider;

  public TreasureModule_ProvideGetTopicsUseCaseFactory(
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
  public GetTopicsUseCase get() {
    // Values are taken from the providers on every call rather than once at construction, so a
    // provider that returns fresh objects yields a fresh set each time.
    return provideGetTopicsUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static TreasureModule_ProvideGetTopicsUseCaseFactory create(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<TreasureModelMapper> mapperProvider) {
    return new TreasureModule_ProvideGetTopicsUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Proxies {@link TreasureModule#provideGetTopicsUseCase(Scheduler, TreasureRepository,
   * TreasureModelMapper)}.
   */
  public static GetTopicsUseCase provideGetTopicsUseCase(
      TreasureModule instance,
      Scheduler postExecutionThread,
      TreasureRepository repository,
      TreasureModelMapper mapper) {
    // A null from the module raises a NullPointerException here; otherwise the new
    // GetTopicsUseCase is passed back untouched.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetTopicsUseCase(postExecutionThread, repository, mapper));
  }
}
