/*
 * Adapts the module's batch-read provider for plain messages into a Factory. It holds the module
 * with a scheduler provider and a message-repository provider. Each get() fetches both values and
 * calls the static provide method, which calls the module and null-checks what comes back. The
 * create method builds an instance from the same three inputs the constructor takes.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.usecase.message.PostBatchReadMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class MessageModule_ProvidePostBatchReadMessageUseCaseFactory implements Factory<PostBatchReadMessageUseCase> {
  private final MessageModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  /**
   * Holds a MessageRepository provider, not the system-message one, matching the module method's
   * parameter type.
   */
  private final Provider<MessageRepository> repositoryProvider;

  public MessageModule_ProvidePostBatchReadMessageUseCaseFactory(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostBatchReadMessageUseCase get() {
    // Pulls a fresh scheduler and repository from their providers each time and builds a new use
    // case.
    return providePostBatchReadMessageUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static MessageModule_ProvidePostBatchReadMessageUseCaseFactory create(
      MessageModule module, Provider<Scheduler> postExecutionThreadProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new MessageModule_ProvidePostBatchReadMessageUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  public static PostBatchReadMessageUseCase providePostBatchReadMessageUseCase(MessageModule instance,
      Scheduler postExecutionThread, MessageRepository repository) {
    // NullPointerException is thrown here if the module method hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePostBatchReadMessageUseCase(postExecutionThread, repository));
  }
}
