/*
 * Supplies GetLableListUserCase objects by calling TreasureModule.provideGetLableListUserCase with
 * values from three providers: Scheduler, TreasureRepository and TreasureModelMapper. The module
 * wraps that mapper in a LableModelMapper itself, so this factory forwards only the raw
 * TreasureModelMapper. create builds the factory from a module and providers. The static proxy
 * lets a caller build the use case from plain values and a module, without a factory instance.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.GetLableListUserCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideGetLableListUserCaseFactory
    implements Factory<GetLableListUserCase> {
  private final TreasureModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<TreasureRepository> repositoryProvider;

  private final Provider<TreasureModelMapper> mapperProvider;

  public TreasureModule_ProvideGetLableListUserCaseFactory(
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
  public GetLableListUserCase get() {
    // Providers are resolved in parameter order on every call. The module then builds a new use
    // case and a new LableModelMapper, so repeated calls never share an instance.
    return provideGetLableListUserCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static TreasureModule_ProvideGetLableListUserCaseFactory create(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<TreasureModelMapper> mapperProvider) {
    return new TreasureModule_ProvideGetLableListUserCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Proxies {@link TreasureModule#provideGetLableListUserCase(Scheduler, TreasureRepository,
   * TreasureModelMapper)}.
   */
  public static GetLableListUserCase provideGetLableListUserCase(
      TreasureModule instance,
      Scheduler postExecutionThread,
      TreasureRepository repository,
      TreasureModelMapper mapper) {
    // A null from the module method ends here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetLableListUserCase(postExecutionThread, repository, mapper));
  }
}
