/*
 * Supplies PostTreasureUseCase objects from TreasureModule.providePostTreasureUseCase. It keeps
 * providers for the Scheduler, TreasureRepository and TreasureModelMapper, matching the three
 * parameters that module method declares. get() draws a value from each provider and passes all
 * three to the module through the static proxy, which returns the use case or throws on null.
 * create builds the same factory as the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.PostTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvidePostTreasureUseCaseFactory
    implements Factory<PostTreasureUseCase> {
  private final TreasureModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<TreasureRepository> repositoryProvider;

  private final Provider<TreasureModelMapper> mapperProvider;

  public TreasureModule_ProvidePostTreasureUseCaseFactory(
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
  public PostTreasureUseCase get() {
    // Each call resolves all three providers in parameter order, including the mapper, before the
    // module builds a new use case.
    return providePostTreasureUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static TreasureModule_ProvidePostTreasureUseCaseFactory create(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<TreasureModelMapper> mapperProvider) {
    return new TreasureModule_ProvidePostTreasureUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Proxies {@link TreasureModule#providePostTreasureUseCase(Scheduler, TreasureRepository,
   * TreasureModelMapper)}.
   */
  public static PostTreasureUseCase providePostTreasureUseCase(
      TreasureModule instance,
      Scheduler postExecutionThread,
      TreasureRepository repository,
      TreasureModelMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise passes the use case through.
    return Preconditions.checkNotNullFromProvides(
        instance.providePostTreasureUseCase(postExecutionThread, repository, mapper));
  }
}
