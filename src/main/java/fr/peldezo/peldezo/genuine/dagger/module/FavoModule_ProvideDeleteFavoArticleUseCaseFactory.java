/*
 * Yields a DeleteFavoArticleUseCase by calling FavoModule.provideDeleteFavoArticleUseCase. An
 * instance stores the module and the scheduler and FavoRepository providers. get() resolves both
 * and passes them to the static method, which calls the module and rejects null. The module itself
 * adds its stored id when it builds the use case.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.DeleteFavoArticleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideDeleteFavoArticleUseCaseFactory implements Factory<DeleteFavoArticleUseCase> {
  private final FavoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<FavoRepository> favoRepositoryProvider;

  public FavoModule_ProvideDeleteFavoArticleUseCaseFactory(FavoModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> favoRepositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.favoRepositoryProvider = favoRepositoryProvider;
  }

  @Override
  public DeleteFavoArticleUseCase get() {
    // Both providers are asked on every call. This class caches nothing, so repeated calls reach
    // the module each time.
    return provideDeleteFavoArticleUseCase(module, postExecutionThreadProvider.get(), favoRepositoryProvider.get());
  }

  public static FavoModule_ProvideDeleteFavoArticleUseCaseFactory create(FavoModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> favoRepositoryProvider) {
    return new FavoModule_ProvideDeleteFavoArticleUseCaseFactory(module, postExecutionThreadProvider, favoRepositoryProvider);
  }

  public static DeleteFavoArticleUseCase provideDeleteFavoArticleUseCase(FavoModule instance,
      Scheduler postExecutionThread, FavoRepository repository) {
    // A null from the module causes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteFavoArticleUseCase(postExecutionThread, repository));
  }
}
