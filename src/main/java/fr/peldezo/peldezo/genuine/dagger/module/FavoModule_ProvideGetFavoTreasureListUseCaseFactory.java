/*
 * Supplies a GetFavoTreasureListUseCase by passing a Scheduler, a FavoRepository and a
 * FavoModelMapper to FavoModule's matching method. The three providers are fixed at construction.
 * Each get() reads one value from each and goes through the static provide method, which refuses a
 * null result. create() is a static shortcut for the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.GetFavoTreasureListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.FavoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideGetFavoTreasureListUseCaseFactory implements Factory<GetFavoTreasureListUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  private final Provider<FavoRepository> repositoryProvider;
  /**
   * The mapper is the only dependency here that the treasure delete and save factories lack.
   */
  private final Provider<FavoModelMapper> mapperProvider;
  public FavoModule_ProvideGetFavoTreasureListUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider, Provider<FavoModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }
   @Override
  public GetFavoTreasureListUseCase get() {
    // No result is kept: each call asks the three providers again, left to right, and builds
    // through the module anew.
    return provideGetFavoTreasureListUseCase(module,postExecutionThreadProvider.get(),repositoryProvider.get(),mapperProvider.get());
    }
   public static FavoModule_ProvideGetFavoTreasureListUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider, Provider<FavoModelMapper> mapperProvider){
      return new FavoModule_ProvideGetFavoTreasureListUseCaseFactory(module,postExecutionThreadProvider,repositoryProvider,mapperProvider);
      }
   public static GetFavoTreasureListUseCase provideGetFavoTreasureListUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository,FavoModelMapper mapper){
      // Throws NullPointerException if the module returns null, so the returned use case is always
      // non-null.
      return Preconditions.checkNotNullFromProvides(instance.provideGetFavoTreasureListUseCase(postExecutionThread,repository,mapper));
      }
   }
