/*
 * Supplies DeleteFavoInfoAndArticleUseCase by calling
 * FavoModule.provideDeleteFavoInfoAndArticleUseCase with a Scheduler and a FavoRepository, both
 * taken from their providers on each get(). The use case receives its id sets through setters, so
 * callers fill them on the returned instance before running it; otherwise it works with empty
 * sets.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoAndArticleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideDeleteFavoInfoAndArticleUseCaseFactory implements Factory<DeleteFavoInfoAndArticleUseCase> {
    private final FavoModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<FavoRepository> favoRepositoryProvider;

    public FavoModule_ProvideDeleteFavoInfoAndArticleUseCaseFactory(FavoModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<FavoRepository> favoRepositoryProvider) {
        // These asserts check only when assertions are enabled. Otherwise a null provider is kept
        // and fails later, inside get().
        assert module != null;
        this.module = module;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert favoRepositoryProvider != null;
        this.favoRepositoryProvider = favoRepositoryProvider;
    }

    @Override
    public DeleteFavoInfoAndArticleUseCase get() {
        // A null from the module method throws NullPointerException with this message rather than
        // being returned.
        return Preconditions.checkNotNull(
                module.provideDeleteFavoInfoAndArticleUseCase(postExecutionThreadProvider.get(), favoRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteFavoInfoAndArticleUseCase> create(FavoModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<FavoRepository> favoRepositoryProvider) {
        return new FavoModule_ProvideDeleteFavoInfoAndArticleUseCaseFactory(module, postExecutionThreadProvider,
                favoRepositoryProvider);
    }
}
