/*
 * Supplies a DeleteSecondhandUseCase by resolving a Scheduler and a SecondhandRepository from
 * their providers and passing them to the module's provideDeleteSecondhandUseCase. The item id
 * comes from the module object held here, not from a provider. Each get() call resolves both
 * providers and calls the module afresh, because no instance is kept here.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.treasure.DeleteSecondhandUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class SecondhandModule_ProvideDeleteSecondhandUseCaseFactory implements Factory<DeleteSecondhandUseCase> {
  /**
   * Held so the use case is built with this module's mId. A module made with the no-argument
   * constructor yields id 0.
   */
  private final SecondhandModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SecondhandRepository> repositoryProvider;

  public SecondhandModule_ProvideDeleteSecondhandUseCaseFactory(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSecondhandUseCase get() {
    return provideDeleteSecondhandUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static SecondhandModule_ProvideDeleteSecondhandUseCaseFactory create(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider) {
    return new SecondhandModule_ProvideDeleteSecondhandUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider);
  }

  public static DeleteSecondhandUseCase provideDeleteSecondhandUseCase(
      SecondhandModule module,
      Scheduler postExecutionThread,
      SecondhandRepository repository) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideDeleteSecondhandUseCase(postExecutionThread, repository));
  }
}
