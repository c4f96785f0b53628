/*
 * Supplies GetInfoRequestUseCase instances to the injection graph. It stores a module and three
 * providers: a Scheduler, an InfoRepository and an InfoRequestModelMapper. Only when get() runs
 * does it resolve them and hand the values to InfoModule.provideGetInfoRequestUseCase. A null
 * result from that module method is turned into a NullPointerException by Dagger's Preconditions
 * check instead of being passed on to the consumer.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.info.GetInfoRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.InfoRequestModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class InfoModule_ProvideGetInfoRequestUseCaseFactory implements Factory<GetInfoRequestUseCase> {
  /**
   * The module whose provideGetInfoRequestUseCase method actually builds the use case; this class
   * adds no construction logic of its own.
   */
  private final InfoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private final Provider<InfoRequestModelMapper> mapperProvider;

  /**
   * Only stores references, so none of the providers is queried at construction time; a missing
   * binding shows up later, at the first get().
   */
  public InfoModule_ProvideGetInfoRequestUseCaseFactory(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoRequestModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetInfoRequestUseCase get() {
    // Java evaluates the arguments left to right, so the scheduler provider is asked first, then
    // the repository, then the mapper. Nothing is cached here, so every get() repeats all three
    // lookups and the module call.
    return provideGetInfoRequestUseCase(module, postExecutionThreadProvider.get(), infoRepositoryProvider.get(), mapperProvider.get());
  }

  public static InfoModule_ProvideGetInfoRequestUseCaseFactory create(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoRequestModelMapper> mapperProvider) {
    return new InfoModule_ProvideGetInfoRequestUseCaseFactory(module, postExecutionThreadProvider, infoRepositoryProvider, mapperProvider);
  }

  public static GetInfoRequestUseCase provideGetInfoRequestUseCase(InfoModule instance, Scheduler postExecutionThread, InfoRepository infoRepository, InfoRequestModelMapper mapper) {
    // Shared by get() and by callers that already hold resolved values, so both paths go through
    // the same non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInfoRequestUseCase(postExecutionThread, infoRepository, mapper));
  }
}
