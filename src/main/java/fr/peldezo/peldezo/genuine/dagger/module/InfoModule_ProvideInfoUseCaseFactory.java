/*
 * Provides GetInfoListUseCase through InfoModule.provideInfoUseCase, whose name omits "List", so
 * the binding is found by that method name. get() resolves a Scheduler, an InfoRepository and an
 * InfoModelMapper from the stored providers. It forwards them to the static helper, which calls
 * the module and rejects a null result. The module and the providers are captured once and reused
 * on every call.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.info.GetInfoListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.InfoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class InfoModule_ProvideInfoUseCaseFactory implements Factory<GetInfoListUseCase> {
  private final InfoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  /**
   * Same InfoModelMapper binding as the all-list and plain info factories, so they all depend on
   * one mapper binding in the graph.
   */
  private final Provider<InfoModelMapper> mapperProvider;

  public InfoModule_ProvideInfoUseCaseFactory(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetInfoListUseCase get() {
    // Each call queries the three providers in argument order and invokes the module again; this
    // class never stores the built use case.
    return provideInfoUseCase(module, postExecutionThreadProvider.get(), infoRepositoryProvider.get(), mapperProvider.get());
  }

  public static InfoModule_ProvideInfoUseCaseFactory create(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoModelMapper> mapperProvider) {
    return new InfoModule_ProvideInfoUseCaseFactory(module, postExecutionThreadProvider, infoRepositoryProvider, mapperProvider);
  }

  public static GetInfoListUseCase provideInfoUseCase(InfoModule instance, Scheduler postExecutionThread, InfoRepository infoRepository, InfoModelMapper mapper) {
    // Dagger's Preconditions throws NullPointerException if provideInfoUseCase yields null;
    // otherwise the value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoUseCase(postExecutionThread, infoRepository, mapper));
  }
}
