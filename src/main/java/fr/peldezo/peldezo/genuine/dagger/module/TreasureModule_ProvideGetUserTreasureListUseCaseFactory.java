/*
 * Supplies GetUserTreasureListUseCase objects by calling
 * TreasureModule.provideGetUserTreasureListUseCase. Its mapper provider is typed
 * UserTreasureReqModelMapper, which differs from both the list and single-treasure factories, so
 * that mapper type needs its own binding. The Scheduler and TreasureRepository providers complete
 * the inputs. get() resolves all three and passes them through the static proxy, which calls the
 * module and checks for null.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.GetUserTreasureListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.UserTreasureReqModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideGetUserTreasureListUseCaseFactory
    implements Factory<GetUserTreasureListUseCase> {
  private final TreasureModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<TreasureRepository> repositoryProvider;

  /**
   * Provider of the user-specific request mapper, forwarded unchanged to the module method.
   */
  private final Provider<UserTreasureReqModelMapper> mapperProvider;

  public TreasureModule_ProvideGetUserTreasureListUseCaseFactory(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<UserTreasureReqModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetUserTreasureListUseCase get() {
    // Providers are read on every call, so the result is a new use case each time unless something
    // outside this factory caches it.
    return provideGetUserTreasureListUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static TreasureModule_ProvideGetUserTreasureListUseCaseFactory create(
      TreasureModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<TreasureRepository> repositoryProvider,
      Provider<UserTreasureReqModelMapper> mapperProvider) {
    return new TreasureModule_ProvideGetUserTreasureListUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Proxies {@link TreasureModule#provideGetUserTreasureListUseCase(Scheduler, TreasureRepository,
   * UserTreasureReqModelMapper)}.
   */
  public static GetUserTreasureListUseCase provideGetUserTreasureListUseCase(
      TreasureModule instance,
      Scheduler postExecutionThread,
      TreasureRepository repository,
      UserTreasureReqModelMapper mapper) {
    // A null return from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetUserTreasureListUseCase(postExecutionThread, repository, mapper));
  }
}
