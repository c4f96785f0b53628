/*
 * Creates a DeleteFavoInfoUseCase via FavoModule.provideDeleteFavoInfoUseCase. It keeps the module
 * plus scheduler and repository providers. get() pulls one value from each and passes them to the
 * static method, which calls the module, where the module's id is added, and verifies the result
 * is not null.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideDeleteFavoInfoUseCaseFactory implements Factory<DeleteFavoInfoUseCase> {
  private final FavoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<FavoRepository> repositoryProvider;

  public FavoModule_ProvideDeleteFavoInfoUseCaseFactory(FavoModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFavoInfoUseCase get() {
    // Resolution happens on every call, so this factory shares no instance between calls.
    return provideDeleteFavoInfoUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static FavoModule_ProvideDeleteFavoInfoUseCaseFactory create(FavoModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider) {
    return new FavoModule_ProvideDeleteFavoInfoUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  public static DeleteFavoInfoUseCase provideDeleteFavoInfoUseCase(FavoModule instance,
      Scheduler postExecutionThread, FavoRepository repository) {
    // Throws a NullPointerException if the module returns null, so the non-null result of get()
    // holds.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteFavoInfoUseCase(postExecutionThread, repository));
  }
}
