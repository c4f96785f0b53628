/*
 * Supplies an UpdateCountryCodeCase by calling provideUpdateCountryCodeCase on the held
 * UserModule. get() resolves a Scheduler, a UserRepository, an ISharedPreferences and a Gson from
 * their providers, in that order. It hands them to the static proxy method, which forwards them to
 * the module and turns a null result into an exception. The providers are only stored at
 * construction, so a failing provider surfaces at get() rather than at create().
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.UpdateCountryCodeCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideUpdateCountryCodeCaseFactory implements Factory<UpdateCountryCodeCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  /**
   * Gson is passed through unchanged to the module method along with the other three dependencies.
   */
  private final Provider<Gson> gsonProvider;

  public UserModule_ProvideUpdateCountryCodeCaseFactory(UserModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override public UpdateCountryCodeCase get() {
    // Argument order must match the module method's parameter order (scheduler, repository,
    // preferences, gson), since the proxy forwards them positionally.
    return provideUpdateCountryCodeCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvideUpdateCountryCodeCaseFactory create(UserModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new UserModule_ProvideUpdateCountryCodeCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider, gsonProvider);
  }

  /** Proxies {@link UserModule#provideUpdateCountryCodeCase(Scheduler, UserRepository, ISharedPreferences, Gson)}. */
  public static UpdateCountryCodeCase provideUpdateCountryCodeCase(UserModule instance,
      Scheduler postExecutionThread, UserRepository repository, ISharedPreferences preferences,
      Gson gson) {
    // A null return from the module is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUpdateCountryCodeCase(postExecutionThread, repository, preferences, gson));
  }
}
