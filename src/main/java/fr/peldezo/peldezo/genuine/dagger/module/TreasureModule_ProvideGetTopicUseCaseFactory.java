/*
 * Supplies GetTopicUseCase objects by calling TreasureModule.provideGetTopicUseCase with a
 * Scheduler, a TreasureRepository and a TreasureModelMapper taken from its providers. The module
 * wraps the mapper in a TopicModelMapper, so the mapper type requested here is the plain
 * TreasureModelMapper. create and the constructor are interchangeable. The static proxy is what
 * get() runs and can also be called on its own with a module instance.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.GetTopicUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideGetTopicUseCaseFactory
    implements Factory<GetTopicUseCase> {
  private final TreasureModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<TreasureRepository> repositoryProvider;

  private final Provider<TreasureModelMapper> mapperProvider;

  public TreasureModule_ProvideGetTopicUseCaseFactory(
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
  public GetTopicUseCase get() {
    // Each call asks all three providers for a value, then passes them to the module. The factory
    // keeps no instance, so two calls give two distinct use cases.
    return provideGetTopicUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static TreasureModule_ProvideGetTopicUseCaseFactory create(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<TreasureModelMapper> mapperProvider) {
    return new TreasureModule_ProvideGetTopicUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Proxies {@link TreasureModule#provideGetTopicUseCase(Scheduler, TreasureRepository,
   * TreasureModelMapper)}.
   */
  public static GetTopicUseCase provideGetTopicUseCase(
      TreasureModule instance,
      Scheduler postExecutionThread,
      TreasureRepository repository,
      TreasureModelMapper mapper) {
    // Throws a NullPointerException when the module returns null; a non-null use case is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetTopicUseCase(postExecutionThread, repository, mapper));
  }
}
