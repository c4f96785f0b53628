/*
 * Creates GetMsgWithAccountUseCase instances by collecting a post-execution Scheduler, a
 * SystemMessageRepository, a UserRepository and an ISharedPreferences from providers and passing
 * them to UserModule.provideGetMsgWithAccountUseCase. It is the one factory among these that needs
 * a SystemMessageRepository alongside the UserRepository. The providers are stored at construction
 * and resolved only on get, and every get repeats the module call.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.GetMsgWithAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideGetMsgWithAccountUseCaseFactory implements Factory<GetMsgWithAccountUseCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  /**
   * The second repository dependency. Throughout this class it is passed before the user
   * repository, which matches the argument order of the module call.
   */
  private final Provider<SystemMessageRepository> systemMessageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  public UserModule_ProvideGetMsgWithAccountUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<SystemMessageRepository> systemMessageRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ISharedPreferences> preferencesProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.systemMessageRepositoryProvider = systemMessageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Providers are queried left to right: scheduler, system-message repository, user repository,
   * preferences.
   */
  @Override
  public GetMsgWithAccountUseCase get() {
    return provideGetMsgWithAccountUseCase(module, postExecutionThreadProvider.get(), systemMessageRepositoryProvider.get(), userRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is resolved here.
   */
  public static UserModule_ProvideGetMsgWithAccountUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<SystemMessageRepository> systemMessageRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ISharedPreferences> preferencesProvider) {
    return new UserModule_ProvideGetMsgWithAccountUseCaseFactory(module, postExecutionThreadProvider, systemMessageRepositoryProvider, userRepositoryProvider, preferencesProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static GetMsgWithAccountUseCase provideGetMsgWithAccountUseCase(UserModule instance, Scheduler postExecutionThread, SystemMessageRepository systemMessageRepository, UserRepository userRepository, ISharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMsgWithAccountUseCase(postExecutionThread, systemMessageRepository, userRepository, prefs));
  }
}
