/*
 * Supplies a SaveFavoInfoUseCase by passing a Scheduler and a FavoRepository, each taken from a
 * stored provider, to FavoModule. get() delegates to the static provide method, which rejects a
 * null result, and create() just forwards to the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.SaveFavoInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideSaveFavoInfoUseCaseFactory implements Factory<SaveFavoInfoUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  private final Provider<FavoRepository> repositoryProvider;
  public FavoModule_ProvideSaveFavoInfoUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }
   @Override
  public SaveFavoInfoUseCase get() {
    // Each call asks both providers again, scheduler first; this factory keeps no instance of its
    // own.
    return provideSaveFavoInfoUseCase(module,postExecutionThreadProvider.get(),repositoryProvider.get());
    }
   public static FavoModule_ProvideSaveFavoInfoUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider){
      return new FavoModule_ProvideSaveFavoInfoUseCaseFactory(module,postExecutionThreadProvider,repositoryProvider);
      }
   public static SaveFavoInfoUseCase provideSaveFavoInfoUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository){
      // A null returned by the module method throws NullPointerException here.
      return Preconditions.checkNotNullFromProvides(instance.provideSaveFavoInfoUseCase(postExecutionThread,repository));
      }
   }
