/*
 * Builds a SaveFavoSecondhandUseCase from a Scheduler and a FavoRepository by calling FavoModule's
 * matching method. The constructor keeps the module and both providers. get() pulls one value from
 * each and passes them through the static provide method, which refuses a null result. create() is
 * the static route to the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.SaveFavoSecondhandUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideSaveFavoSecondhandUseCaseFactory implements Factory<SaveFavoSecondhandUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  private final Provider<FavoRepository> repositoryProvider;
  public FavoModule_ProvideSaveFavoSecondhandUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }
   @Override
  public SaveFavoSecondhandUseCase get() {
    // Java's left-to-right evaluation means the scheduler provider runs before the repository
    // provider on each call.
    return provideSaveFavoSecondhandUseCase(module,postExecutionThreadProvider.get(),repositoryProvider.get());
    }
   public static FavoModule_ProvideSaveFavoSecondhandUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider){
      return new FavoModule_ProvideSaveFavoSecondhandUseCaseFactory(module,postExecutionThreadProvider,repositoryProvider);
      }
   public static SaveFavoSecondhandUseCase provideSaveFavoSecondhandUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository){
      // Throws NullPointerException if the module hands back null, so get() only ever returns a
      // real use case.
      return Preconditions.checkNotNullFromProvides(instance.provideSaveFavoSecondhandUseCase(postExecutionThread,repository));
      }
   }
