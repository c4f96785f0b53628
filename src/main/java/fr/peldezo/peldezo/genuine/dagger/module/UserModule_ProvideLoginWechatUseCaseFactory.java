/*
 * Hands out LoginWechatUseCase objects, each made by UserModule.provideLoginWechatUseCase from a
 * Scheduler, a UserRepository, an ISharedPreferences, a Gson and a Context drawn from stored
 * providers. Its dependency list and flow match the Facebook login factory; only the module method
 * it calls differs. get resolves the providers, and the static helper calls the module and rejects
 * null.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.LoginWechatUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideLoginWechatUseCaseFactory implements Factory<LoginWechatUseCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The Context from this provider becomes the applicationContext argument of the module call.
   */
  private final Provider<Context> contextProvider;

  public UserModule_ProvideLoginWechatUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get makes a new module call, with the providers queried left to right in field order.
   */
  @Override
  public LoginWechatUseCase get() {
    return provideLoginWechatUseCase(module, postExecutionThreadProvider.get(), userRepositoryProvider.get(), preferencesProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is touched here.
   */
  public static UserModule_ProvideLoginWechatUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new UserModule_ProvideLoginWechatUseCaseFactory(module, postExecutionThreadProvider, userRepositoryProvider, preferencesProvider, gsonProvider, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module yields null.
   */
  public static LoginWechatUseCase provideLoginWechatUseCase(UserModule instance, Scheduler postExecutionThread, UserRepository userRepository, ISharedPreferences preferences, Gson gson, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginWechatUseCase(postExecutionThread, userRepository, preferences, gson, applicationContext));
  }
}
