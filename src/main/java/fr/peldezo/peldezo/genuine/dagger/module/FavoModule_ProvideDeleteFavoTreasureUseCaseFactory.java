/*
 * Supplies a DeleteFavoTreasureUseCase by passing one Scheduler and one FavoRepository, taken from
 * stored providers, to FavoModule's matching method. get() fetches both values and delegates to
 * the static provide method, which refuses a null result. create() only wraps the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.DeleteFavoTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideDeleteFavoTreasureUseCaseFactory implements Factory<DeleteFavoTreasureUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  private final Provider<FavoRepository> repositoryProvider;
  public FavoModule_ProvideDeleteFavoTreasureUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }
   @Override
  public DeleteFavoTreasureUseCase get() {
    // Nothing is cached here: each call queries both providers again, scheduler first, and asks
    // the module for a new result.
    return provideDeleteFavoTreasureUseCase(module,postExecutionThreadProvider.get(),repositoryProvider.get());
    }
   public static FavoModule_ProvideDeleteFavoTreasureUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider){
      return new FavoModule_ProvideDeleteFavoTreasureUseCaseFactory(module,postExecutionThreadProvider,repositoryProvider);
      }
   public static DeleteFavoTreasureUseCase provideDeleteFavoTreasureUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository){
      // A null coming back from the module raises NullPointerException here instead of being
      // returned.
      return Preconditions.checkNotNullFromProvides(instance.provideDeleteFavoTreasureUseCase(postExecutionThread,repository));
      }
   }
