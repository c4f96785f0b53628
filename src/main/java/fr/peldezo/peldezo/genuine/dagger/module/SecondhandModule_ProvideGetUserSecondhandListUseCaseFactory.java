/*
 * Supplies a GetUserSecondhandListUseCase by resolving a Scheduler, the SecondhandRepository and a
 * UserSecondhandReqModelMapper, then calling the module's provideGetUserSecondhandListUseCase with
 * them. The constructor and create store the providers without touching them, and get() resolves
 * them each time it runs. The module's id plays no part in this binding.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.treasure.GetUserSecondhandListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.UserSecondhandReqModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SecondhandModule_ProvideGetUserSecondhandListUseCaseFactory implements Factory<GetUserSecondhandListUseCase> {
  private final SecondhandModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SecondhandRepository> repositoryProvider;

  /**
   * Differs from the general list binding, which takes SecondhandReqModelMapper. Swapping the two
   * types here would not compile against the module method.
   */
  private final Provider<UserSecondhandReqModelMapper> mapperProvider;

  public SecondhandModule_ProvideGetUserSecondhandListUseCaseFactory(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<UserSecondhandReqModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetUserSecondhandListUseCase get() {
    // Providers are resolved in declaration order, scheduler first, and the module is called only
    // after all three succeed.
    return provideGetUserSecondhandListUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static SecondhandModule_ProvideGetUserSecondhandListUseCaseFactory create(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<UserSecondhandReqModelMapper> mapperProvider) {
    return new SecondhandModule_ProvideGetUserSecondhandListUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  public static GetUserSecondhandListUseCase provideGetUserSecondhandListUseCase(
      SecondhandModule module,
      Scheduler postExecutionThread,
      SecondhandRepository repository,
      UserSecondhandReqModelMapper mapper) {
    // A null from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetUserSecondhandListUseCase(postExecutionThread, repository, mapper));
  }
}
