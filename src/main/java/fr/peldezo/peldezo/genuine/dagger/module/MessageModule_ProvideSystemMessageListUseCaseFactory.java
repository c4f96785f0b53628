/*
 * Wraps the module's system-message list provider as a Factory. It holds four providers: the
 * scheduler, the system-message repository, the shared preferences and the system-message model
 * mapper. get() takes one value from each, left to right, and passes all four plus the module to
 * the static provide method. That method calls the module and null-checks the result. The
 * structure matches the plain-message list factory, but every repository and mapper type is the
 * system-message variant. Mixing the two up would fail to compile.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.systemmessage.SystemMessageListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.SystemMessageModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class MessageModule_ProvideSystemMessageListUseCaseFactory implements Factory<SystemMessageListUseCase> {
  private final MessageModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SystemMessageRepository> repositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  /**
   * Provides SystemMessageModelMapper, which the module passes to the list use case alongside the
   * preferences.
   */
  private final Provider<SystemMessageModelMapper> mapperProvider;

  public MessageModule_ProvideSystemMessageListUseCaseFactory(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider,
      Provider<SystemMessageModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SystemMessageListUseCase get() {
    // Each get() reads all four providers again and builds a new use case. The PerActivity
    // annotation on the module method does not make this factory reuse a result.
    return provideSystemMessageListUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get(), mapperProvider.get());
  }

  public static MessageModule_ProvideSystemMessageListUseCaseFactory create(MessageModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SystemMessageRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider,
      Provider<SystemMessageModelMapper> mapperProvider) {
    // Argument order matches the constructor: module, scheduler, repository, preferences, mapper.
    return new MessageModule_ProvideSystemMessageListUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider, mapperProvider);
  }

  public static SystemMessageListUseCase provideSystemMessageListUseCase(MessageModule instance,
      Scheduler postExecutionThread, SystemMessageRepository repository,
      ISharedPreferences preferences, SystemMessageModelMapper mapper) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemMessageListUseCase(postExecutionThread, repository, preferences, mapper));
  }
}
