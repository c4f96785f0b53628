/*
 * Serves the module's synchronize provider as a Factory. It holds the module together with
 * providers for the scheduler and the system-message repository. Each get() fetches one value from
 * each and routes them through the static provide method into the module. The return value is
 * null-checked there. The static create method offers the same construction as the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.systemmessage.SynchronizeMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class MessageModule_ProvideSynchronizeMessageUseCaseFactory implements Factory<SynchronizeMessageUseCase> {
  private final MessageModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  /**
   * SystemMessageRepository provider, so this factory depends on the system-message repository
   * binding, not MessageRepository.
   */
  private final Provider<SystemMessageRepository> repositoryProvider;

  public MessageModule_ProvideSynchronizeMessageUseCaseFactory(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SynchronizeMessageUseCase get() {
    // Both providers are read on every call, and a separate use case is built each time.
    return provideSynchronizeMessageUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static MessageModule_ProvideSynchronizeMessageUseCaseFactory create(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider) {
    return new MessageModule_ProvideSynchronizeMessageUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  public static SynchronizeMessageUseCase provideSynchronizeMessageUseCase(MessageModule instance,
      Scheduler postExecutionThread, SystemMessageRepository repository) {
    // A null from the module method ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSynchronizeMessageUseCase(postExecutionThread, repository));
  }
}
