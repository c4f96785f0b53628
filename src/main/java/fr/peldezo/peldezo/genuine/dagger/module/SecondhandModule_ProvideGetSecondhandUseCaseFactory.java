/*
 * Supplies a GetSecondhandUseCase, the single-item binding, from a Scheduler, the
 * SecondhandRepository and a SecondhandModelMapper resolved through providers. The module held
 * here also contributes its mId, so two factories holding modules with different ids produce use
 * cases carrying different ids. Each get() resolves all three providers and calls the module
 * again.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.treasure.GetSecondhandUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.SecondhandModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SecondhandModule_ProvideGetSecondhandUseCaseFactory implements Factory<GetSecondhandUseCase> {
  /**
   * Source of the id passed into the use case. A module made with the no-argument constructor
   * gives 0.
   */
  private final SecondhandModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SecondhandRepository> repositoryProvider;

  private final Provider<SecondhandModelMapper> mapperProvider;

  public SecondhandModule_ProvideGetSecondhandUseCaseFactory(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<SecondhandModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetSecondhandUseCase get() {
    // There is no caching: each call goes through to the module method, which constructs a new use
    // case.
    return provideGetSecondhandUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static SecondhandModule_ProvideGetSecondhandUseCaseFactory create(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<SecondhandModelMapper> mapperProvider) {
    return new SecondhandModule_ProvideGetSecondhandUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static GetSecondhandUseCase provideGetSecondhandUseCase(
      SecondhandModule module,
      Scheduler postExecutionThread,
      SecondhandRepository repository,
      SecondhandModelMapper mapper) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSecondhandUseCase(postExecutionThread, repository, mapper));
  }
}
