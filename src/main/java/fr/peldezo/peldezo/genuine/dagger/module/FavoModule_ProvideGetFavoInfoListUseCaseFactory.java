/*
 * Supplies a GetFavoInfoListUseCase by calling FavoModule with a Scheduler, a FavoRepository, an
 * InfoRepository and a FavoModelMapper. The providers for all four are stored at construction.
 * Each get() draws one value from each and hands them to the static provide method, which turns a
 * null module result into an exception. create() is the static way to build the factory.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.favo.GetFavoInfoListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.FavoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideGetFavoInfoListUseCaseFactory implements Factory<GetFavoInfoListUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  private final Provider<FavoRepository> repositoryProvider;
  /**
   * Extra repository compared with the save and delete factories; it goes to the module alongside
   * the FavoRepository.
   */
  private final Provider<InfoRepository> infoRepositoryProvider;
  private final Provider<FavoModelMapper> mapperProvider;
  public FavoModule_ProvideGetFavoInfoListUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider, Provider<InfoRepository> infoRepositoryProvider, Provider<FavoModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }
   @Override
  public GetFavoInfoListUseCase get() {
    // Every call fetches fresh values from all four providers, scheduler first, and asks the
    // module again; this class keeps no result.
    return provideGetFavoInfoListUseCase(module,postExecutionThreadProvider.get(),repositoryProvider.get(),infoRepositoryProvider.get(),mapperProvider.get());
    }
   public static FavoModule_ProvideGetFavoInfoListUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider, Provider<InfoRepository> infoRepositoryProvider, Provider<FavoModelMapper> mapperProvider){
      return new FavoModule_ProvideGetFavoInfoListUseCaseFactory(module,postExecutionThreadProvider,repositoryProvider,infoRepositoryProvider,mapperProvider);
      }
   public static GetFavoInfoListUseCase provideGetFavoInfoListUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository,InfoRepository infoRepository,FavoModelMapper mapper){
      // checkNotNullFromProvides throws NullPointerException when the module returns null, so
      // get() never yields null.
      return Preconditions.checkNotNullFromProvides(instance.provideGetFavoInfoListUseCase(postExecutionThread,repository,infoRepository,mapper));
      }
   }
