/*
 * Supplies GetTreasureListUseCase objects by calling TreasureModule.provideGetTreasureListUseCase.
 * The mapper it asks for is TreasureReqModelMapper, not TreasureModelMapper, so a binding for that
 * request mapper type must exist. The Scheduler and TreasureRepository come from the other two
 * providers. get() reads all three and routes them through the static proxy, which also guards
 * against a null result.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.GetTreasureListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureReqModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideGetTreasureListUseCaseFactory
    implements Factory<GetTreasureListUseCase> {
  private final TreasureModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<TreasureRepository> repositoryProvider;

  /**
   * Provider for the request mapper handed straight to the module method; it is typed
   * TreasureReqModelMapper, unlike the single-treasure factories.
   */
  private final Provider<TreasureReqModelMapper> mapperProvider;

  public TreasureModule_ProvideGetTreasureListUseCaseFactory(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<TreasureReqModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTreasureListUseCase get() {
    // No caching: the module method runs on every call, and each call reads all three providers
    // first.
    return provideGetTreasureListUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static TreasureModule_ProvideGetTreasureListUseCaseFactory create(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<TreasureReqModelMapper> mapperProvider) {
    return new TreasureModule_ProvideGetTreasureListUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Proxies {@link TreasureModule#provideGetTreasureListUseCase(Scheduler, TreasureRepository,
   * TreasureReqModelMapper)}.
   */
  public static GetTreasureListUseCase provideGetTreasureListUseCase(
      TreasureModule instance,
      Scheduler postExecutionThread,
      TreasureRepository repository,
      TreasureReqModelMapper mapper) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException and
    // returns any other value unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetTreasureListUseCase(postExecutionThread, repository, mapper));
  }
}
