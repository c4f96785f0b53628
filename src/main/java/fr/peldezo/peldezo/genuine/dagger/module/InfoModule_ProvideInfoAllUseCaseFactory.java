/*
 * Supplies GetInfoAllListUseCase by way of InfoModule.provideInfoAllUseCase. The use case type and
 * the provider method carry different names, so search for provideInfoAllUseCase when tracing the
 * binding. get() pulls a Scheduler, an InfoRepository and an InfoModelMapper from the providers
 * captured at construction. It then routes them through the static helper, which demands a
 * non-null result from the module.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.info.GetInfoAllListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.InfoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class InfoModule_ProvideInfoAllUseCaseFactory implements Factory<GetInfoAllListUseCase> {
  /**
   * Receiver for provideInfoAllUseCase; the factory itself holds no knowledge of how the list use
   * case is assembled.
   */
  private final InfoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private final Provider<InfoModelMapper> mapperProvider;

  public InfoModule_ProvideInfoAllUseCaseFactory(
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
  public GetInfoAllListUseCase get() {
    // Resolves scheduler, repository and mapper in that order and calls the module again, so every
    // get() yields whatever the module method returns for fresh lookups.
    return provideInfoAllUseCase(module, postExecutionThreadProvider.get(), infoRepositoryProvider.get(), mapperProvider.get());
  }

  public static InfoModule_ProvideInfoAllUseCaseFactory create(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoModelMapper> mapperProvider) {
    return new InfoModule_ProvideInfoAllUseCaseFactory(module, postExecutionThreadProvider, infoRepositoryProvider, mapperProvider);
  }

  public static GetInfoAllListUseCase provideInfoAllUseCase(InfoModule instance, Scheduler postExecutionThread, InfoRepository infoRepository, InfoModelMapper mapper) {
    // Throws NullPointerException through Dagger's Preconditions when the module returns null, so
    // a broken module method fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoAllUseCase(postExecutionThread, infoRepository, mapper));
  }
}
