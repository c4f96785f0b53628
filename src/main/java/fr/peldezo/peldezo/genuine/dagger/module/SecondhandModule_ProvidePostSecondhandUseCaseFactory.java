/*
 * Supplies a PostSecondhandUseCase by resolving a Scheduler, the SecondhandRepository and a
 * SecondhandModelMapper and passing all three, with the stored module, to the module's
 * providePostSecondhandUseCase. The use case is not built here: the module method constructs it.
 * This factory keeps no copy, so each get() call reaches the module again.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.treasure.PostSecondhandUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.SecondhandModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SecondhandModule_ProvidePostSecondhandUseCaseFactory implements Factory<PostSecondhandUseCase> {
  private final SecondhandModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SecondhandRepository> repositoryProvider;

  /**
   * Resolved on every get() call like the other providers, because the module method's signature
   * asks for a SecondhandModelMapper.
   */
  private final Provider<SecondhandModelMapper> mapperProvider;

  public SecondhandModule_ProvidePostSecondhandUseCaseFactory(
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
  public PostSecondhandUseCase get() {
    // Each provider's get() runs before the module is called, so a failure in any provider
    // surfaces before construction.
    return providePostSecondhandUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static SecondhandModule_ProvidePostSecondhandUseCaseFactory create(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<SecondhandModelMapper> mapperProvider) {
    return new SecondhandModule_ProvidePostSecondhandUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static PostSecondhandUseCase providePostSecondhandUseCase(
      SecondhandModule module,
      Scheduler postExecutionThread,
      SecondhandRepository repository,
      SecondhandModelMapper mapper) {
    // A non-null result is returned as is; null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providePostSecondhandUseCase(postExecutionThread, repository, mapper));
  }
}
