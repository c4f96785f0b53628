/*
 * Produces GetArticleNotifUseCase instances from UserModule, feeding it a post-execution
 * Scheduler, a UserRepository and an ISharedPreferences taken from providers held in fields. get
 * resolves those three providers and forwards them to the static provideGetArticleNotifUseCase,
 * which makes the module call and applies the null check. create is a static equivalent of the
 * constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.GetArticleNotifUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideGetArticleNotifUseCaseFactory implements Factory<GetArticleNotifUseCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  /**
   * Fills the same UserRepository parameter that most sibling factories in this package take from
   * a field named repositoryProvider.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  public UserModule_ProvideGetArticleNotifUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<ISharedPreferences> preferencesProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Nothing is memoised: two get calls query each provider twice and call the module twice, so
   * whether they share an instance depends only on what the module method returns.
   */
  @Override
  public GetArticleNotifUseCase get() {
    return provideGetArticleNotifUseCase(module, postExecutionThreadProvider.get(), userRepositoryProvider.get(), preferencesProvider.get());
  }

  public static UserModule_ProvideGetArticleNotifUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<ISharedPreferences> preferencesProvider) {
    return new UserModule_ProvideGetArticleNotifUseCaseFactory(module, postExecutionThreadProvider, userRepositoryProvider, preferencesProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, because checkNotNullFromProvides
   * forbids null from a provides method.
   */
  public static GetArticleNotifUseCase provideGetArticleNotifUseCase(UserModule instance, Scheduler postExecutionThread, UserRepository userRepository, ISharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetArticleNotifUseCase(postExecutionThread, userRepository, prefs));
  }
}
