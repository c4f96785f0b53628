/*
 * Provides ViewInfoUseCase, the one info use case here built without a mapper. Its get() resolves
 * only a Scheduler and an InfoRepository and passes them to InfoModule.provideViewInfoUseCase. The
 * static helper performs the call and throws NullPointerException if the module returns null. The
 * module and both providers are set once by the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.info.ViewInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InfoModule_ProvideViewInfoUseCaseFactory implements Factory<ViewInfoUseCase> {
  private final InfoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  /**
   * Two providers instead of three, because the module method takes no mapper.
   */
  public InfoModule_ProvideViewInfoUseCaseFactory(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public ViewInfoUseCase get() {
    // The scheduler provider is queried before the repository; both are queried again on every
    // call, since nothing is cached.
    return provideViewInfoUseCase(module, postExecutionThreadProvider.get(), infoRepositoryProvider.get());
  }

  public static InfoModule_ProvideViewInfoUseCaseFactory create(
      InfoModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new InfoModule_ProvideViewInfoUseCaseFactory(module, postExecutionThreadProvider, infoRepositoryProvider);
  }

  public static ViewInfoUseCase provideViewInfoUseCase(InfoModule instance, Scheduler postExecutionThread, InfoRepository infoRepository) {
    // Null results are refused by Dagger's Preconditions check rather than handed to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideViewInfoUseCase(postExecutionThread, infoRepository));
  }
}
