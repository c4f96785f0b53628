/*
 * Supplies a DownSecondhandUseCase to the graph: get() resolves the Scheduler and
 * SecondhandRepository providers and hands them, with the stored module, to the static
 * provideDownSecondhandUseCase. That static method can also be called directly with ready
 * instances, which skips the providers. Nothing is cached here, so each repeated get() call
 * reaches the module, whose method constructs a new use case.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.treasure.DownSecondhandUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class SecondhandModule_ProvideDownSecondhandUseCaseFactory implements Factory<DownSecondhandUseCase> {
  /**
   * The module carries the id that ends up in the use case; no provider supplies it.
   */
  private final SecondhandModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SecondhandRepository> repositoryProvider;

  public SecondhandModule_ProvideDownSecondhandUseCaseFactory(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownSecondhandUseCase get() {
    return provideDownSecondhandUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static SecondhandModule_ProvideDownSecondhandUseCaseFactory create(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider) {
    return new SecondhandModule_ProvideDownSecondhandUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider);
  }

  public static DownSecondhandUseCase provideDownSecondhandUseCase(
      SecondhandModule module,
      Scheduler postExecutionThread,
      SecondhandRepository repository) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideDownSecondhandUseCase(postExecutionThread, repository));
  }
}
