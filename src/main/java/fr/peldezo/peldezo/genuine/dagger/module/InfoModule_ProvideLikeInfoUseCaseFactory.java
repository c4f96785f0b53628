/*
 * Supplies LikeInfoUseCase by calling InfoModule.provideLikeInfoUseCase with a Scheduler and an
 * InfoRepository, both taken from their providers on every get(). The info id that the use case
 * constructor takes is not passed here, so the module method itself supplies it.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.info.LikeInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InfoModule_ProvideLikeInfoUseCaseFactory implements Factory<LikeInfoUseCase> {
    private final InfoModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<InfoRepository> infoRepositoryProvider;

    public InfoModule_ProvideLikeInfoUseCaseFactory(InfoModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<InfoRepository> infoRepositoryProvider) {
        // These null checks apply only when assertions are enabled. Otherwise a null provider is
        // kept and fails when get() uses it.
        assert module != null;
        this.module = module;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert infoRepositoryProvider != null;
        this.infoRepositoryProvider = infoRepositoryProvider;
    }

    @Override
    public LikeInfoUseCase get() {
        // Each call can yield a new use case. A null result throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideLikeInfoUseCase(postExecutionThreadProvider.get(), infoRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LikeInfoUseCase> create(InfoModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<InfoRepository> infoRepositoryProvider) {
        return new InfoModule_ProvideLikeInfoUseCaseFactory(module, postExecutionThreadProvider,
                infoRepositoryProvider);
    }
}
