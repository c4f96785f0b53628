/*
 * Hands out GetInfoUseNewsCase objects by resolving a Scheduler, an InfoRepository and an
 * InfoModelMapper from stored providers. It passes them to InfoModule.provideGetInfoUseNewsCase.
 * Control runs from get() into the static provideGetInfoUseNewsCase, which calls the module and
 * rejects a null result. The module instance and the providers are fixed at construction and
 * shared by every call.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.info.GetInfoUseNewsCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.InfoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class InfoModule_ProvideGetInfoUseNewsCaseFactory implements Factory<GetInfoUseNewsCase> {
  private final InfoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  /**
   * Same mapper type as the plain info and info-list factories, unlike the request and carousel
   * factories, which take their own mapper classes.
   */
  private final Provider<InfoModelMapper> mapperProvider;

  public InfoModule_ProvideGetInfoUseNewsCaseFactory(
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
  public GetInfoUseNewsCase get() {
    // No memoisation: the three providers are queried, left to right, on every call, and the
    // module method runs each time.
    return provideGetInfoUseNewsCase(module, postExecutionThreadProvider.get(), infoRepositoryProvider.get(), mapperProvider.get());
  }

  public static InfoModule_ProvideGetInfoUseNewsCaseFactory create(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoModelMapper> mapperProvider) {
    // Only wraps the constructor; no dependency is resolved yet.
    return new InfoModule_ProvideGetInfoUseNewsCaseFactory(module, postExecutionThreadProvider, infoRepositoryProvider, mapperProvider);
  }

  public static GetInfoUseNewsCase provideGetInfoUseNewsCase(InfoModule instance, Scheduler postExecutionThread, InfoRepository infoRepository, InfoModelMapper mapper) {
    // Rejects a null returned by the module with a NullPointerException from Dagger's
    // Preconditions, rather than letting it reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInfoUseNewsCase(postExecutionThread, infoRepository, mapper));
  }
}
