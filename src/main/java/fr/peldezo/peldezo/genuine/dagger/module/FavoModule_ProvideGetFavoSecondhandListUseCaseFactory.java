/*
 * Builds a GetFavoSecondhandListUseCase from a Scheduler, a FavoRepository and a FavoModelMapper
 * by delegating to FavoModule. The constructor keeps the module and three providers. get() pulls
 * one value from each and passes them through the static provide method, which rejects a null
 * result. create() just forwards to the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.GetFavoSecondhandListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.FavoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideGetFavoSecondhandListUseCaseFactory implements Factory<GetFavoSecondhandListUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  private final Provider<FavoRepository> repositoryProvider;
  /**
   * Needed because the module method takes a mapper in addition to the scheduler and repository.
   */
  private final Provider<FavoModelMapper> mapperProvider;
  public FavoModule_ProvideGetFavoSecondhandListUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider, Provider<FavoModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }
   @Override
  public GetFavoSecondhandListUseCase get() {
    // Arguments are evaluated scheduler, repository, mapper; each call queries all three providers
    // again.
    return provideGetFavoSecondhandListUseCase(module,postExecutionThreadProvider.get(),repositoryProvider.get(),mapperProvider.get());
    }
   public static FavoModule_ProvideGetFavoSecondhandListUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider, Provider<FavoModelMapper> mapperProvider){
      return new FavoModule_ProvideGetFavoSecondhandListUseCaseFactory(module,postExecutionThreadProvider,repositoryProvider,mapperProvider);
      }
   public static GetFavoSecondhandListUseCase provideGetFavoSecondhandListUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository,FavoModelMapper mapper){
      // A null from the module method becomes a NullPointerException instead of being handed back.
      return Preconditions.checkNotNullFromProvides(instance.provideGetFavoSecondhandListUseCase(postExecutionThread,repository,mapper));
      }
   }
