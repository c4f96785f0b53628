/*
 * Builds an EditBirthdayUseCase by drawing a Scheduler, UserRepository, ISharedPreferences, Gson
 * and UserModelMapper from their providers. It hands them, with the UserModule instance, to the
 * static provideEditBirthdayUseCase. That method calls the module and throws if the result is
 * null. The @PerActivity scope on the module method isn't applied here, so two get() calls produce
 * two use cases.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.EditBirthdayUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.UserModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Supplies an EditBirthdayUseCase from UserModule on every get() call; nothing is cached here.
 */
public final class UserModule_ProvideEditBirthdayUseCaseFactory implements Factory<EditBirthdayUseCase> {
  private final UserModule module;

  /**
   * Providers rather than values are kept, so each dependency is resolved only when get() runs,
   * and again on every call.
   */
  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserModelMapper> mapperProvider;

  public UserModule_ProvideEditBirthdayUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<UserModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EditBirthdayUseCase get() {
    // Java evaluates arguments left to right, so the scheduler is fetched first and the mapper
    // last; if any provider throws, the module is never called.
    return provideEditBirthdayUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), preferencesProvider.get(), gsonProvider.get(), mapperProvider.get());
  }

  public static UserModule_ProvideEditBirthdayUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<ISharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<UserModelMapper> mapperProvider) {
    return new UserModule_ProvideEditBirthdayUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, preferencesProvider, gsonProvider, mapperProvider);
  }

  /**
   * Static, so a caller that already holds all five values can build the use case without a
   * factory instance; a null from the module throws NullPointerException.
   */
  public static EditBirthdayUseCase provideEditBirthdayUseCase(UserModule instance, Scheduler postExecutionThread, UserRepository repository, ISharedPreferences prefs, Gson gson, UserModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditBirthdayUseCase(postExecutionThread, repository, prefs, gson, mapper));
  }
}
