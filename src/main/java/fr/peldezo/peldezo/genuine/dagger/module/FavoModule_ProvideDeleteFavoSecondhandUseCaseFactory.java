/*
 * Builds a DeleteFavoSecondhandUseCase on request by handing FavoModule a Scheduler and a
 * FavoRepository. The constructor stores the module and both providers. Each get() pulls one value
 * from each provider and routes them through the static provide method, which rejects a null
 * result. create() is a static shortcut for the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.DeleteFavoSecondhandUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideDeleteFavoSecondhandUseCaseFactory implements Factory<DeleteFavoSecondhandUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  private final Provider<FavoRepository> repositoryProvider;
  public FavoModule_ProvideDeleteFavoSecondhandUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }
   @Override
  public DeleteFavoSecondhandUseCase get() {
    // Java evaluates arguments left to right, so on every call the scheduler provider is asked
    // before the repository provider.
    return provideDeleteFavoSecondhandUseCase(module,postExecutionThreadProvider.get(),repositoryProvider.get());
    }
   public static FavoModule_ProvideDeleteFavoSecondhandUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider){
      return new FavoModule_ProvideDeleteFavoSecondhandUseCaseFactory(module,postExecutionThreadProvider,repositoryProvider);
      }
   public static DeleteFavoSecondhandUseCase provideDeleteFavoSecondhandUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository){
      // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
      // callers always get a non-null use case.
      return Preconditions.checkNotNullFromProvides(instance.provideDeleteFavoSecondhandUseCase(postExecutionThread,repository));
      }
   }
