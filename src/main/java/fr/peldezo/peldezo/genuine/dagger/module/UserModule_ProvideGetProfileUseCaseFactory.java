/*
 * Supplies GetProfileUseCase instances. get resolves a Scheduler, a UserRepository and a
 * UserModelMapper, and the static helper passes them to UserModule.provideGetProfileUseCase and
 * refuses a null result. The constructor and create only keep references, so building the factory
 * triggers no dependency lookups.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.GetProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.UserModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideGetProfileUseCaseFactory implements Factory<GetProfileUseCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  /**
   * The same UserModelMapper type that the edit-picture factory takes, resolved separately here on
   * each get.
   */
  private final Provider<UserModelMapper> mapperProvider;

  public UserModule_ProvideGetProfileUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<UserModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * No caching: every call makes a new module call with freshly resolved dependencies.
   */
  @Override
  public GetProfileUseCase get() {
    return provideGetProfileUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static UserModule_ProvideGetProfileUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<UserModelMapper> mapperProvider) {
    return new UserModule_ProvideGetProfileUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static GetProfileUseCase provideGetProfileUseCase(UserModule instance, Scheduler postExecutionThread, UserRepository repository, UserModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetProfileUseCase(postExecutionThread, repository, mapper));
  }
}
