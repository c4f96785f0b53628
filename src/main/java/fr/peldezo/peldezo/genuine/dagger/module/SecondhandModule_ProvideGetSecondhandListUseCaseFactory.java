/*
 * Builds a GetSecondhandListUseCase for injection from three resolved dependencies: a Scheduler,
 * the SecondhandRepository and a SecondhandReqModelMapper. The constructor and create only store
 * the module and the providers. get() is where the providers are called, every time, after which
 * the static helper hands construction to the module. The module's id plays no part in this
 * binding.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.treasure.GetSecondhandListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.SecondhandReqModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SecondhandModule_ProvideGetSecondhandListUseCaseFactory implements Factory<GetSecondhandListUseCase> {
  private final SecondhandModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SecondhandRepository> repositoryProvider;

  private final Provider<SecondhandReqModelMapper> mapperProvider;

  public SecondhandModule_ProvideGetSecondhandListUseCaseFactory(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<SecondhandReqModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetSecondhandListUseCase get() {
    // Arguments are evaluated left to right, so the scheduler provider runs first. A provider that
    // throws stops the chain before the module is reached.
    return provideGetSecondhandListUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static SecondhandModule_ProvideGetSecondhandListUseCaseFactory create(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<SecondhandReqModelMapper> mapperProvider) {
    return new SecondhandModule_ProvideGetSecondhandListUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static GetSecondhandListUseCase provideGetSecondhandListUseCase(
      SecondhandModule module,
      Scheduler postExecutionThread,
      SecondhandRepository repository,
      SecondhandReqModelMapper mapper) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSecondhandListUseCase(postExecutionThread, repository, mapper));
  }
}
