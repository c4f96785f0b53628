/*
 * Supplies GetLocalMeUseInfoCase instances by resolving a Scheduler provider and a UserRepository
 * provider and passing both to UserModule.provideGetLocalMeUseInfoCase, with the result checked
 * against null before it is returned.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideGetLocalMeUseInfoCaseFactory implements Factory<GetLocalMeUseInfoCase> {
  /**
   * The module that builds the result; get passes it to the static helper together with the two
   * resolved dependencies.
   */
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideGetLocalMeUseInfoCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves both providers and calls the module method anew, keeping no instance
   * between calls.
   */
  @Override
  public GetLocalMeUseInfoCase get() {
    return provideGetLocalMeUseInfoCase(module, postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the arguments and resolves none of them.
   */
  public static UserModule_ProvideGetLocalMeUseInfoCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideGetLocalMeUseInfoCaseFactory(module, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException through checkNotNullFromProvides.
   */
  public static GetLocalMeUseInfoCase provideGetLocalMeUseInfoCase(UserModule instance, Scheduler postExecutionThread, UserRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocalMeUseInfoCase(postExecutionThread, repository));
  }
}
