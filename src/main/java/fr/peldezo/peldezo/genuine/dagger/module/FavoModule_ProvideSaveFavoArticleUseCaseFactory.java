/*
 * Builds a SaveFavoArticleUseCase by handing FavoModule a Scheduler and a FavoRepository drawn
 * from stored providers. get() reads both values and delegates to the static provide method, which
 * throws on a null result. create() simply wraps the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.SaveFavoArticleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideSaveFavoArticleUseCaseFactory implements Factory<SaveFavoArticleUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  /**
   * Named favoRepositoryProvider here, while the static method calls the same value repository.
   */
  private final Provider<FavoRepository> favoRepositoryProvider;
  public FavoModule_ProvideSaveFavoArticleUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> favoRepositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.favoRepositoryProvider = favoRepositoryProvider;
  }
   @Override
  public SaveFavoArticleUseCase get() {
    // Scheduler is fetched before the repository; both providers are queried on every call.
    return provideSaveFavoArticleUseCase(module,postExecutionThreadProvider.get(),favoRepositoryProvider.get());
    }
   public static FavoModule_ProvideSaveFavoArticleUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> favoRepositoryProvider){
      return new FavoModule_ProvideSaveFavoArticleUseCaseFactory(module,postExecutionThreadProvider,favoRepositoryProvider);
      }
   public static SaveFavoArticleUseCase provideSaveFavoArticleUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository){
      // checkNotNullFromProvides turns a null module result into a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideSaveFavoArticleUseCase(postExecutionThread,repository));
      }
   }
