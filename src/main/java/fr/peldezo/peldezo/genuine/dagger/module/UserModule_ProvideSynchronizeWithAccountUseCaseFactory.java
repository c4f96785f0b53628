/*
 * Supplies a GetAccountMsgNotifUseCase by asking the held UserModule to build one. Construction
 * only stores the module and four providers, so nothing is resolved until get() runs. get() pulls
 * a Scheduler, a UserRepository, a SystemMessageRepository and an ISharedPreferences from those
 * providers. It passes them, in that order, to the static provideSynchronizeWithAccountUseCase,
 * which calls the module and rejects a null result. create() builds the factory from the same
 * arguments as the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.GetAccountMsgNotifUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideSynchronizeWithAccountUseCaseFactory implements Factory<GetAccountMsgNotifUseCase> {
  /**
   * The module whose provideSynchronizeWithAccountUseCase method builds the use case; this factory
   * only forwards to it.
   */
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemMessageRepository> systemMessageRepositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  public UserModule_ProvideSynchronizeWithAccountUseCaseFactory(UserModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SystemMessageRepository> systemMessageRepositoryProvider,
      Provider<ISharedPreferences> preferencesProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemMessageRepositoryProvider = systemMessageRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call resolves all four providers again and calls the module again, because the factory
   * keeps no built instance of its own.
   */
  @Override public GetAccountMsgNotifUseCase get() {
    return provideSynchronizeWithAccountUseCase(module, postExecutionThreadProvider.get(), userRepositoryProvider.get(), systemMessageRepositoryProvider.get(), preferencesProvider.get());
  }

  public static UserModule_ProvideSynchronizeWithAccountUseCaseFactory create(UserModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SystemMessageRepository> systemMessageRepositoryProvider,
      Provider<ISharedPreferences> preferencesProvider) {
    return new UserModule_ProvideSynchronizeWithAccountUseCaseFactory(module, postExecutionThreadProvider, userRepositoryProvider, systemMessageRepositoryProvider, preferencesProvider);
  }

  /** Proxies {@link UserModule#provideSynchronizeWithAccountUseCase(Scheduler, UserRepository, SystemMessageRepository, ISharedPreferences)}. */
  public static GetAccountMsgNotifUseCase provideSynchronizeWithAccountUseCase(UserModule instance,
      Scheduler postExecutionThread, UserRepository userRepository,
      SystemMessageRepository systemMessageRepository, ISharedPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSynchronizeWithAccountUseCase(postExecutionThread, userRepository, systemMessageRepository, preferences));
  }
}
