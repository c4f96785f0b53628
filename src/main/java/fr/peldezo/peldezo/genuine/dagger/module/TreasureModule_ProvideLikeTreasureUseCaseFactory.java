/*
 * Supplies LikeTreasureUseCase by calling TreasureModule.provideLikeTreasureUseCase with a
 * Scheduler and a TreasureRepository, both taken from their providers on each get(). The treasure
 * id that the use case constructor needs is not among these arguments, so the module method
 * provides it.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.LikeTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideLikeTreasureUseCaseFactory implements Factory<LikeTreasureUseCase> {
    private final TreasureModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<TreasureRepository> repositoryProvider;

    public TreasureModule_ProvideLikeTreasureUseCaseFactory(TreasureModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<TreasureRepository> repositoryProvider) {
        // These asserts check only when assertions are enabled. Otherwise a null provider is
        // stored and fails later, inside get().
        assert module != null;
        this.module = module;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LikeTreasureUseCase get() {
        // Each call can produce a new use case. A null from the module raises NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideLikeTreasureUseCase(postExecutionThreadProvider.get(), repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LikeTreasureUseCase> create(TreasureModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<TreasureRepository> repositoryProvider) {
        return new TreasureModule_ProvideLikeTreasureUseCaseFactory(module, postExecutionThreadProvider,
                repositoryProvider);
    }
}
