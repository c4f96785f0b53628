/*
 * Binds MessageRepository for the dependency graph. get asks messageDataRepositoryProvider for a
 * MessageDataRepository and passes it to RepositoryModule.provideMessageRepository, whose result
 * becomes the binding.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.MessageDataRepository;
import com.peldezo.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMessageRepositoryFactory
    implements Factory<MessageRepository> {
  /**
   * Module instance whose provideMessageRepository does the actual conversion; this factory
   * receives it and does not create it.
   */
  private final RepositoryModule module;

  private final Provider<MessageDataRepository> messageDataRepositoryProvider;

  public RepositoryModule_ProvideMessageRepositoryFactory(
      RepositoryModule module,
      Provider<MessageDataRepository> messageDataRepositoryProvider) {
    this.module = module;
    this.messageDataRepositoryProvider = messageDataRepositoryProvider;
  }

  @Override
  public MessageRepository get() {
    return provideMessageRepository(module, messageDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideMessageRepositoryFactory create(
      RepositoryModule module,
      Provider<MessageDataRepository> messageDataRepositoryProvider) {
    return new RepositoryModule_ProvideMessageRepositoryFactory(module, messageDataRepositoryProvider);
  }

  public static MessageRepository provideMessageRepository(
      RepositoryModule module, MessageDataRepository repository) {
    // A null from the module is rejected by checkNotNullFromProvides with an exception rather than
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideMessageRepository(repository));
  }
}
