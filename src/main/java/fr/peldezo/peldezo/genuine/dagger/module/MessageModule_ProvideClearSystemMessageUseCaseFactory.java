/*
 * Wraps the module's clear-system-message provider as a Factory. It holds the module plus one
 * Provider per argument, and each get() pulls a scheduler and a repository from those providers
 * and hands them to the module. The static create method builds the factory from providers. The
 * static provide method calls the module directly with ready values. Both routes end in the same
 * null-checked call.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.systemmessage.ClearSystemMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class MessageModule_ProvideClearSystemMessageUseCaseFactory implements Factory<ClearSystemMessageUseCase> {
  private final MessageModule module;

  /**
   * Queried again on every get(); this factory keeps no copy of what it returns.
   */
  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SystemMessageRepository> repositoryProvider;

  public MessageModule_ProvideClearSystemMessageUseCaseFactory(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearSystemMessageUseCase get() {
    // Java evaluates arguments left to right, so the scheduler provider is asked before the
    // repository provider on each call.
    return provideClearSystemMessageUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static MessageModule_ProvideClearSystemMessageUseCaseFactory create(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider) {
    return new MessageModule_ProvideClearSystemMessageUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  public static ClearSystemMessageUseCase provideClearSystemMessageUseCase(MessageModule instance,
      Scheduler postExecutionThread, SystemMessageRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideClearSystemMessageUseCase(postExecutionThread, repository));
  }
}
