/*
 * Supplies GetTreasureSelectedListUseCase objects from
 * TreasureModule.provideGetTreasureSelectedListUseCase. Like the plain list factory, it asks for a
 * TreasureReqModelMapper alongside the Scheduler and TreasureRepository and forwards all three
 * unchanged. get() draws one value from each provider per call and passes them to the static
 * proxy. The proxy invokes the module and rejects a null return. create offers the same
 * construction as the public constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.GetTreasureSelectedListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureReqModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideGetTreasureSelectedListUseCaseFactory
    implements Factory<GetTreasureSelectedListUseCase> {
  private final TreasureModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<TreasureRepository> repositoryProvider;

  private final Provider<TreasureReqModelMapper> mapperProvider;

  public TreasureModule_ProvideGetTreasureSelectedListUseCaseFactory(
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
  public GetTreasureSelectedListUseCase get() {
    // Every call goes through the providers again, so this factory alone never reuses a use case
    // between calls.
    return provideGetTreasureSelectedListUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static TreasureModule_ProvideGetTreasureSelectedListUseCaseFactory create(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<TreasureReqModelMapper> mapperProvider) {
    return new TreasureModule_ProvideGetTreasureSelectedListUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Proxies {@link TreasureModule#provideGetTreasureSelectedListUseCase(Scheduler,
   * TreasureRepository, TreasureReqModelMapper)}.
   */
  public static GetTreasureSelectedListUseCase provideGetTreasureSelectedListUseCase(
      TreasureModule instance,
      Scheduler postExecutionThread,
      TreasureRepository repository,
      TreasureReqModelMapper mapper) {
    // A null returned by the module method fails here with a NullPointerException; other results
    // are returned directly.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetTreasureSelectedListUseCase(postExecutionThread, repository, mapper));
  }
}
