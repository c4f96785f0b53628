/*
 * Produces GetInfoUseCase objects for the injection graph. It wraps
 * InfoModule.provideGetInfoUseCase and feeds it a Scheduler, an InfoRepository and an
 * InfoModelMapper taken from providers held since construction. The work happens in get(), which
 * resolves the three providers and then delegates to the static method. The static method insists
 * the module returned a non-null value.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.info.GetInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.InfoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class InfoModule_ProvideGetInfoUseCaseFactory implements Factory<GetInfoUseCase> {
  /**
   * Holds the InfoModule that owns the real construction code; it is forwarded as the receiver in
   * provideGetInfoUseCase.
   */
  private final InfoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private final Provider<InfoModelMapper> mapperProvider;

  public InfoModule_ProvideGetInfoUseCaseFactory(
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
  public GetInfoUseCase get() {
    // Each call resolves the scheduler, the repository and the mapper in that order and builds
    // anew through the module, because this class keeps no instance of its own between calls.
    return provideGetInfoUseCase(module, postExecutionThreadProvider.get(), infoRepositoryProvider.get(), mapperProvider.get());
  }

  public static InfoModule_ProvideGetInfoUseCaseFactory create(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoModelMapper> mapperProvider) {
    // Plain static constructor that lets wiring code obtain the factory without naming the
    // constructor.
    return new InfoModule_ProvideGetInfoUseCaseFactory(module, postExecutionThreadProvider, infoRepositoryProvider, mapperProvider);
  }

  public static GetInfoUseCase provideGetInfoUseCase(InfoModule instance, Scheduler postExecutionThread, InfoRepository infoRepository, InfoModelMapper mapper) {
    // Dagger's Preconditions.checkNotNullFromProvides throws NullPointerException if the module
    // method returned null, so consumers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInfoUseCase(postExecutionThread, infoRepository, mapper));
  }
}
