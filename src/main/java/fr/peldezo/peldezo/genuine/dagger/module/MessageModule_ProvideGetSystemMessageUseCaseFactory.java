/*
 * Turns the module's get-system-message provider into a Factory. It stores the module and
 * providers for the scheduler, system-message repository and preferences. On each get() it fetches
 * one value from every provider and passes them, in that order, through the static provide method
 * into the module. The static create method is the way to obtain the factory from providers. The
 * provide method can be called on its own when the arguments are already built.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.systemmessage.GetSystemMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class MessageModule_ProvideGetSystemMessageUseCaseFactory implements Factory<GetSystemMessageUseCase> {
  private final MessageModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SystemMessageRepository> repositoryProvider;

  /**
   * Supplies the ISharedPreferences argument, the third of the three values passed to the module.
   */
  private final Provider<ISharedPreferences> preferencesProvider;

  public MessageModule_ProvideGetSystemMessageUseCaseFactory(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetSystemMessageUseCase get() {
    // Each invocation asks all three providers again and constructs a new use case, so two calls
    // give two distinct objects unless scoping is applied outside.
    return provideGetSystemMessageUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  public static MessageModule_ProvideGetSystemMessageUseCaseFactory create(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider) {
    return new MessageModule_ProvideGetSystemMessageUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider);
  }

  public static GetSystemMessageUseCase provideGetSystemMessageUseCase(MessageModule instance,
      Scheduler postExecutionThread, SystemMessageRepository repository,
      ISharedPreferences preferences) {
    // checkNotNullFromProvides rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSystemMessageUseCase(postExecutionThread, repository, preferences));
  }
}
