/*
 * Supplies an UpdateGeTuiTagUseCase from the held UserModule using only a Scheduler and a
 * UserRepository. get() resolves both providers on every call and passes them to the static proxy,
 * which calls the module and fails on a null result. create() and the constructor take the same
 * three arguments.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.UpdateGeTuiTagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideUpdateGeTuiTagUseCaseFactory implements Factory<UpdateGeTuiTagUseCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideUpdateGeTuiTagUseCaseFactory(UserModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Neither provider is touched before this point, and each call asks the module for a new result.
   */
  @Override public UpdateGeTuiTagUseCase get() {
    return provideUpdateGeTuiTagUseCase(module, postExecutionThreadProvider.get(), userRepositoryProvider.get());
  }

  public static UserModule_ProvideUpdateGeTuiTagUseCaseFactory create(UserModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideUpdateGeTuiTagUseCaseFactory(module, postExecutionThreadProvider, userRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideUpdateGeTuiTagUseCase(Scheduler, UserRepository)}. */
  public static UpdateGeTuiTagUseCase provideUpdateGeTuiTagUseCase(UserModule instance,
      Scheduler postExecutionThread, UserRepository userRepository) {
    // Throws a NullPointerException if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUpdateGeTuiTagUseCase(postExecutionThread, userRepository));
  }
}
