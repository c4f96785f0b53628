/*
 * Adapts the module's delete-system-message provider to the Factory interface. Three providers
 * feed it: the scheduler, the system-message repository and the shared preferences. get() asks
 * each provider for a value and forwards all three, in that order, to a static helper that calls
 * the module. That helper also serves callers that already hold the values. Nothing is cached
 * here, so each get() yields a newly built use case.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.systemmessage.DeleteSystemMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class MessageModule_ProvideDeleteSystemMessageUseCaseFactory implements Factory<DeleteSystemMessageUseCase> {
  private final MessageModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SystemMessageRepository> repositoryProvider;

  /**
   * The preferences provider is the only one that separates this factory's inputs from the clear
   * factory's.
   */
  private final Provider<ISharedPreferences> preferencesProvider;

  public MessageModule_ProvideDeleteSystemMessageUseCaseFactory(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeleteSystemMessageUseCase get() {
    // The providers are read left to right: scheduler, repository, then preferences. Any caching
    // for the PerActivity scope must wrap this factory, since it builds anew each time.
    return provideDeleteSystemMessageUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  public static MessageModule_ProvideDeleteSystemMessageUseCaseFactory create(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider) {
    return new MessageModule_ProvideDeleteSystemMessageUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider);
  }

  public static DeleteSystemMessageUseCase provideDeleteSystemMessageUseCase(MessageModule instance,
      Scheduler postExecutionThread, SystemMessageRepository repository,
      ISharedPreferences preferences) {
    // The result is checked for null before it is returned, so a module method that returns null
    // fails here with NullPointerException instead of handing null to the use case's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteSystemMessageUseCase(postExecutionThread, repository, preferences));
  }
}
