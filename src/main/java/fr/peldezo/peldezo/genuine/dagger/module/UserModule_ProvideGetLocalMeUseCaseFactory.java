/*
 * Hands out GetLocalMeUseCase objects built by UserModule.provideGetLocalMeUseCase from a
 * Scheduler, a UserRepository, an ISharedPreferences and a Gson. The four providers are captured
 * at construction and resolved only inside get. get then delegates to the static helper, which
 * makes the module call and rejects a null result.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideGetLocalMeUseCaseFactory implements Factory<GetLocalMeUseCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  /**
   * The Gson is fetched through this provider on every get, so whichever Gson binding the graph
   * supplies at that moment is the one passed to the module.
   */
  private final Provider<Gson> gsonProvider;

  public UserModule_ProvideGetLocalMeUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are hit in the order scheduler,
   * repository, preferences, Gson.
   */
  @Override
  public GetLocalMeUseCase get() {
    return provideGetLocalMeUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvideGetLocalMeUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new UserModule_ProvideGetLocalMeUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider, gsonProvider);
  }

  /**
   * Can be called directly with already-resolved dependencies. It returns the module's value
   * unchanged unless that value is null, in which case checkNotNullFromProvides throws.
   */
  public static GetLocalMeUseCase provideGetLocalMeUseCase(UserModule instance, Scheduler postExecutionThread, UserRepository repository, ISharedPreferences prefs, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocalMeUseCase(postExecutionThread, repository, prefs, gson));
  }
}
