/*
 * Produces LoginFacebookUseCase instances from UserModule.provideLoginFacebookUseCase, supplying a
 * post-execution Scheduler, a UserRepository, an ISharedPreferences, a Gson and an Android
 * Context. All five providers are kept from construction and resolved inside get. get forwards
 * them through the static helper, which makes the module call and applies the null check. Nothing
 * is cached, so each get repeats the whole lookup.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.LoginFacebookUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideLoginFacebookUseCaseFactory implements Factory<LoginFacebookUseCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The Context from this provider reaches the module as the applicationContext parameter of the
   * static helper.
   */
  private final Provider<Context> contextProvider;

  public UserModule_ProvideLoginFacebookUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are read in argument order: scheduler, repository, preferences, Gson, context.
   */
  @Override
  public LoginFacebookUseCase get() {
    return provideLoginFacebookUseCase(module, postExecutionThreadProvider.get(), userRepositoryProvider.get(), preferencesProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the constructor; the providers stay unresolved until get.
   */
  public static UserModule_ProvideLoginFacebookUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new UserModule_ProvideLoginFacebookUseCaseFactory(module, postExecutionThreadProvider, userRepositoryProvider, preferencesProvider, gsonProvider, contextProvider);
  }

  /**
   * Lets a caller build the use case from already-resolved objects. A null return from the module
   * raises NullPointerException via checkNotNullFromProvides.
   */
  public static LoginFacebookUseCase provideLoginFacebookUseCase(UserModule instance, Scheduler postExecutionThread, UserRepository userRepository, ISharedPreferences preferences, Gson gson, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginFacebookUseCase(postExecutionThread, userRepository, preferences, gson, applicationContext));
  }
}
