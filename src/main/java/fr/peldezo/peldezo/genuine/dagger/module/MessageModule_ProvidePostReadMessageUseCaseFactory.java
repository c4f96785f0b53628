/*
 * Exposes the module's single-read provider for plain messages as a Factory. It keeps the module
 * and providers for the scheduler and MessageRepository. get() draws one of each and passes them
 * through the static provide method into the module. The result is null-checked before it is
 * returned. The static methods let callers build the factory or invoke the module directly.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.usecase.message.PostReadMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class MessageModule_ProvidePostReadMessageUseCaseFactory implements Factory<PostReadMessageUseCase> {
  private final MessageModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  /**
   * MessageRepository provider, shared in type with the batch-read and list factories.
   */
  private final Provider<MessageRepository> repositoryProvider;

  public MessageModule_ProvidePostReadMessageUseCaseFactory(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostReadMessageUseCase get() {
    // Each get() asks both providers again, scheduler first, then repository, and constructs a new
    // use case.
    return providePostReadMessageUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static MessageModule_ProvidePostReadMessageUseCaseFactory create(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new MessageModule_ProvidePostReadMessageUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  public static PostReadMessageUseCase providePostReadMessageUseCase(MessageModule instance,
      Scheduler postExecutionThread, MessageRepository repository) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePostReadMessageUseCase(postExecutionThread, repository));
  }
}
