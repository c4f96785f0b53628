/*
 * Builds LogoutUseCase instances through UserModule.provideLogoutUseCase, supplying a
 * post-execution Scheduler, a UserRepository, an ISharedPreferences, a DatabaseHelper and a
 * Context. It is the only factory among these that draws on a DatabaseHelper from the
 * com.peldezo.data package rather than domain types alone. The providers are stored when the
 * factory is made and resolved on each get, which then calls the static helper for the module call
 * and the null check.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import android.content.Context;

import com.peldezo.data.content.DatabaseHelper;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  /**
   * Resolved on each get and passed to the module between the preferences and the context,
   * matching the helper's parameter order.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Its Context is handed to the module as applicationContext.
   */
  private final Provider<Context> contextProvider;

  public UserModule_ProvideLogoutUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Five provider lookups run in argument order before the module is called, and no instance is
   * reused between calls.
   */
  @Override
  public LogoutUseCase get() {
    return provideLogoutUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get(), databaseHelperProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without resolving any of them.
   */
  public static UserModule_ProvideLogoutUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<Context> contextProvider) {
    return new UserModule_ProvideLogoutUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider, databaseHelperProvider, contextProvider);
  }

  /**
   * Returns the module's LogoutUseCase, or throws NullPointerException through
   * checkNotNullFromProvides if it is null.
   */
  public static LogoutUseCase provideLogoutUseCase(UserModule instance, Scheduler postExecutionThread, UserRepository repository, ISharedPreferences prefs, DatabaseHelper databaseHelper, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUseCase(postExecutionThread, repository, prefs, databaseHelper, applicationContext));
  }
}
