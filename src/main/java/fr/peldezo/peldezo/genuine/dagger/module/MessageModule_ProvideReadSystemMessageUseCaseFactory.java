/*
 * Bridges the module's read-system-message provider to the Factory interface. Providers for the
 * scheduler, the system-message repository and the shared preferences are stored at construction.
 * get() reads all three in that order and hands them through the static provide method to the
 * module. That method null-checks the result. The factory caches nothing, so every get() produces
 * a new use case. create and the constructor take the module first, then the providers in
 * parameter order.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.systemmessage.ReadSystemMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class MessageModule_ProvideReadSystemMessageUseCaseFactory implements Factory<ReadSystemMessageUseCase> {
  private final MessageModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SystemMessageRepository> repositoryProvider;

  /**
   * Third provider, for ISharedPreferences. It is absent from the clear and synchronize factories,
   * whose module methods do not take preferences.
   */
  private final Provider<ISharedPreferences> preferencesProvider;

  public MessageModule_ProvideReadSystemMessageUseCaseFactory(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReadSystemMessageUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in the order scheduler,
    // repository, preferences on each call.
    return provideReadSystemMessageUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  public static MessageModule_ProvideReadSystemMessageUseCaseFactory create(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider) {
    return new MessageModule_ProvideReadSystemMessageUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider);
  }

  public static ReadSystemMessageUseCase provideReadSystemMessageUseCase(MessageModule instance,
      Scheduler postExecutionThread, SystemMessageRepository repository,
      ISharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReadSystemMessageUseCase(postExecutionThread, repository, preferences));
  }
}
