/*
 * Builds a GetMeUseCase on demand by drawing one value from each of four providers (a scheduler, a
 * user repository, shared preferences and a Gson instance) and handing them to
 * UserModule.provideGetMeUseCase. The static create method and the constructor only store the
 * module and the providers. No work happens until get is called, and each get call asks every
 * provider again.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.GetMeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideGetMeUseCaseFactory implements Factory<GetMeUseCase> {
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public UserModule_ProvideGetMeUseCaseFactory(
      UserModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert module != null;
    this.module = module;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetMeUseCase get() {
    // A null result from the module method becomes a NullPointerException carrying the message
    // below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideGetMeUseCase(
                postExecutionThreadProvider.get(),
                repositoryProvider.get(),
                preferencesProvider.get(),
                gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetMeUseCase> create(
      UserModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<ISharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new UserModule_ProvideGetMeUseCaseFactory(
            module,
            postExecutionThreadProvider,
            repositoryProvider,
            preferencesProvider,
            gsonProvider);
  }
}
