/*
 * Delivers a DeleteFavoInfoAndArticleAndTreasureUseCase through the matching FavoModule method.
 * The scheduler and favourites repository providers are stored at construction. Each get()
 * resolves them in that order and routes them with the module to the static provide method, which
 * performs the null check. The module builds this use case without its id.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoAndArticleAndTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideDeleteFavoInfoAndArticleAndTreasureUseCaseFactory implements Factory<DeleteFavoInfoAndArticleAndTreasureUseCase> {
  private final FavoModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<FavoRepository> favoRepositoryProvider;

  public FavoModule_ProvideDeleteFavoInfoAndArticleAndTreasureUseCaseFactory(FavoModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> favoRepositoryProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.favoRepositoryProvider = favoRepositoryProvider;
  }

  @Override
  public DeleteFavoInfoAndArticleAndTreasureUseCase get() {
    // Nothing is stored between calls. Each get() resolves both dependencies again and calls the
    // module again.
    return provideDeleteFavoInfoAndArticleAndTreasureUseCase(module, postExecutionThreadProvider.get(), favoRepositoryProvider.get());
  }

  public static FavoModule_ProvideDeleteFavoInfoAndArticleAndTreasureUseCaseFactory create(
      FavoModule module, Provider<Scheduler> postExecutionThreadProvider,
      Provider<FavoRepository> favoRepositoryProvider) {
    return new FavoModule_ProvideDeleteFavoInfoAndArticleAndTreasureUseCaseFactory(module, postExecutionThreadProvider, favoRepositoryProvider);
  }

  public static DeleteFavoInfoAndArticleAndTreasureUseCase provideDeleteFavoInfoAndArticleAndTreasureUseCase(
      FavoModule instance, Scheduler postExecutionThread, FavoRepository repository) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteFavoInfoAndArticleAndTreasureUseCase(postExecutionThread, repository));
  }
}
