/*
 * Produces a GetSecondhandSelectedListUseCase from a Scheduler, the SecondhandRepository and a
 * SecondhandReqModelMapper, the same mapper type the plain list binding uses. Providers are stored
 * at construction and queried only inside get(), which queries all three on each call before the
 * module builds the use case. The class holds no result, so any reuse of one instance must come
 * from outside this factory.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.treasure.GetSecondhandSelectedListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.SecondhandReqModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SecondhandModule_ProvideGetSecondhandSelectedListUseCaseFactory implements Factory<GetSecondhandSelectedListUseCase> {
  private final SecondhandModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SecondhandRepository> repositoryProvider;

  private final Provider<SecondhandReqModelMapper> mapperProvider;

  public SecondhandModule_ProvideGetSecondhandSelectedListUseCaseFactory(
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
  public GetSecondhandSelectedListUseCase get() {
    return provideGetSecondhandSelectedListUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It performs no lookups, so it can be called before any
   * provider is able to deliver its value.
   */
  public static SecondhandModule_ProvideGetSecondhandSelectedListUseCaseFactory create(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<SecondhandReqModelMapper> mapperProvider) {
    return new SecondhandModule_ProvideGetSecondhandSelectedListUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static GetSecondhandSelectedListUseCase provideGetSecondhandSelectedListUseCase(
      SecondhandModule module,
      Scheduler postExecutionThread,
      SecondhandRepository repository,
      SecondhandReqModelMapper mapper) {
    // A null from the module raises NullPointerException instead of being injected, and a non-null
    // use case is returned as is.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSecondhandSelectedListUseCase(postExecutionThread, repository, mapper));
  }
}
