/*
 * Builds GetInfoCarouselUseCase instances for the injection graph. It resolves a Scheduler, an
 * InfoRepository and an InfoCarouselModelMapper from providers and hands them to
 * InfoModule.provideInfoCarouselUseCase. The constructor only captures the module and the
 * providers. get() does the resolution and delegates to the static helper, which guards against a
 * null return.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.info.GetInfoCarouselUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.InfoCarouselModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class InfoModule_ProvideInfoCarouselUseCaseFactory implements Factory<GetInfoCarouselUseCase> {
  private final InfoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  /**
   * Unlike most of the other info factories, this one depends on a carousel-specific mapper rather
   * than InfoModelMapper; changing the module signature means changing this type too.
   */
  private final Provider<InfoCarouselModelMapper> mapperProvider;

  public InfoModule_ProvideInfoCarouselUseCaseFactory(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoCarouselModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetInfoCarouselUseCase get() {
    // Arguments are evaluated left to right: the scheduler provider is called first, then the
    // repository, then the carousel mapper. No result is kept, so each get() repeats the whole
    // chain.
    return provideInfoCarouselUseCase(module, postExecutionThreadProvider.get(), infoRepositoryProvider.get(), mapperProvider.get());
  }

  public static InfoModule_ProvideInfoCarouselUseCaseFactory create(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<InfoCarouselModelMapper> mapperProvider) {
    // Static shortcut to the constructor; it resolves nothing and performs no checks.
    return new InfoModule_ProvideInfoCarouselUseCaseFactory(module, postExecutionThreadProvider, infoRepositoryProvider, mapperProvider);
  }

  public static GetInfoCarouselUseCase provideInfoCarouselUseCase(InfoModule instance, Scheduler postExecutionThread, InfoRepository infoRepository, InfoCarouselModelMapper mapper) {
    // The module's return value passes through Dagger's checkNotNullFromProvides, which throws
    // NullPointerException on null and otherwise returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoCarouselUseCase(postExecutionThread, infoRepository, mapper));
  }
}
