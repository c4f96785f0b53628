/*
 * Supplies EditPictureUseCase instances by pulling a post-execution Scheduler, a UserRepository,
 * an ISharedPreferences, a Gson and a UserModelMapper from their providers and handing them to
 * UserModule.provideEditPictureUseCase. The constructor and create only store the module and the
 * providers, so no dependency is resolved until get runs. Each get call asks every provider again
 * and calls the module method again, so this class caches nothing.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.EditPictureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.UserModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideEditPictureUseCaseFactory implements Factory<EditPictureUseCase> {
  /**
   * The module whose provideEditPictureUseCase method builds the result; it is kept so that get
   * can call it on every request.
   */
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserModelMapper> mapperProvider;

  public UserModule_ProvideEditPictureUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<UserModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the five providers are queried in the order
   * scheduler, repository, preferences, Gson, mapper before the module is called.
   */
  @Override
  public EditPictureUseCase get() {
    return provideEditPictureUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get(), gsonProvider.get(), mapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only records the arguments and triggers no provider
   * lookups.
   */
  public static UserModule_ProvideEditPictureUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<UserModelMapper> mapperProvider) {
    return new UserModule_ProvideEditPictureUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider, gsonProvider, mapperProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already resolved.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * caller never receives a null use case.
   */
  public static EditPictureUseCase provideEditPictureUseCase(UserModule instance, Scheduler postExecutionThread, UserRepository repository, ISharedPreferences prefs, Gson gson, UserModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditPictureUseCase(postExecutionThread, repository, prefs, gson, mapper));
  }
}
