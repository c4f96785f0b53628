/*
 * Feeds the module's message-list provider through the Factory interface. This binding has the
 * widest input set in the group along with the system-message list. It holds providers for the
 * scheduler, the message repository, the shared preferences and the message model mapper. get()
 * draws one value from each of the four providers in declaration order and passes them through the
 * static provide method to the module. That method null-checks the result. Nothing is stored
 * between calls.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.usecase.message.MessageListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.MessageModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class MessageModule_ProvideMessageListUseCaseFactory implements Factory<MessageListUseCase> {
  private final MessageModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<MessageRepository> repositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  /**
   * Provides the MessageModelMapper, the fourth argument. It has no counterpart in the
   * system-message factories except the list one, which uses SystemMessageModelMapper.
   */
  private final Provider<MessageModelMapper> mapperProvider;

  public MessageModule_ProvideMessageListUseCaseFactory(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider,
      Provider<MessageModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MessageListUseCase get() {
    // All four providers are called on every get(), left to right. A provider that itself builds a
    // new object will do so each time this factory is asked.
    return provideMessageListUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get(), mapperProvider.get());
  }

  public static MessageModule_ProvideMessageListUseCaseFactory create(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider,
      Provider<MessageModelMapper> mapperProvider) {
    // Takes the same five arguments as the constructor in the same order. Changing the module
    // method means updating both.
    return new MessageModule_ProvideMessageListUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider, mapperProvider);
  }

  public static MessageListUseCase provideMessageListUseCase(MessageModule instance,
      Scheduler postExecutionThread, MessageRepository repository,
      ISharedPreferences preferences, MessageModelMapper mapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageListUseCase(postExecutionThread, repository, preferences, mapper));
  }
}
