/*
 * Supplies a SaveFavoTreasureUseCase by giving FavoModule a Scheduler and a FavoRepository taken
 * from stored providers. get() fetches both and routes them through the static provide method,
 * which throws on a null result. create() only wraps the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.SaveFavoTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideSaveFavoTreasureUseCaseFactory implements Factory<SaveFavoTreasureUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  private final Provider<FavoRepository> repositoryProvider;
  public FavoModule_ProvideSaveFavoTreasureUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }
   @Override
  public SaveFavoTreasureUseCase get() {
    // No caching here: both providers are queried afresh on every call, scheduler first, then the
    // module is asked again.
    return provideSaveFavoTreasureUseCase(module,postExecutionThreadProvider.get(),repositoryProvider.get());
    }
   public static FavoModule_ProvideSaveFavoTreasureUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider){
      return new FavoModule_ProvideSaveFavoTreasureUseCaseFactory(module,postExecutionThreadProvider,repositoryProvider);
      }
   public static SaveFavoTreasureUseCase provideSaveFavoTreasureUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository){
      // checkNotNullFromProvides raises NullPointerException when the module returns null instead
      // of passing it on.
      return Preconditions.checkNotNullFromProvides(instance.provideSaveFavoTreasureUseCase(postExecutionThread,repository));
      }
   }
