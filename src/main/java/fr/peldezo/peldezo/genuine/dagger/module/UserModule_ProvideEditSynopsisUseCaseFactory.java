/*
 * Builds EditSynopsisUseCase objects on demand. get takes a Scheduler, a UserRepository and a
 * SynopsisModelMapper from the stored providers and passes them, with the module, to the static
 * helper, which calls UserModule.provideEditSynopsisUseCase. Construction only records references,
 * so the providers can still be unresolved when the factory is made.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.EditSynopsisUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.SynopsisModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserModule_ProvideEditSynopsisUseCaseFactory implements Factory<EditSynopsisUseCase> {
  /**
   * Target of every get call; its provideEditSynopsisUseCase method produces the returned object.
   */
  private final UserModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<SynopsisModelMapper> mapperProvider;

  public UserModule_ProvideEditSynopsisUseCaseFactory(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<SynopsisModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The module is called afresh on every get, and the providers are read in argument order:
   * scheduler, repository, mapper.
   */
  @Override
  public EditSynopsisUseCase get() {
    return provideEditSynopsisUseCase(module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static UserModule_ProvideEditSynopsisUseCaseFactory create(UserModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<UserRepository> repositoryProvider, Provider<SynopsisModelMapper> mapperProvider) {
    return new UserModule_ProvideEditSynopsisUseCaseFactory(module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * A null from the module method is rejected by checkNotNullFromProvides with a
   * NullPointerException instead of being returned.
   */
  public static EditSynopsisUseCase provideEditSynopsisUseCase(UserModule instance, Scheduler postExecutionThread, UserRepository repository, SynopsisModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditSynopsisUseCase(postExecutionThread, repository, mapper));
  }
}
