/*
 * Supplies GetTreasureUseCase by calling TreasureModule.provideGetTreeasureUseCase with a
 * Scheduler, a TreasureRepository and a TreasureModelMapper, each taken from its provider at the
 * moment get() runs. The module and the three providers are set once at construction, either
 * directly or through the static create().
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.GetTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class TreasureModule_ProvideGetTreeasureUseCaseFactory implements Factory<GetTreasureUseCase> {
    private final TreasureModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<TreasureRepository> repositoryProvider;
    private final Provider<TreasureModelMapper> mapperProvider;

    public TreasureModule_ProvideGetTreeasureUseCaseFactory(TreasureModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<TreasureRepository> repositoryProvider,
            Provider<TreasureModelMapper> mapperProvider) {
        // These asserts run only with assertions enabled. Without them, a null provider is stored
        // and fails later, at the first get().
        assert module != null;
        this.module = module;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetTreasureUseCase get() {
        // The providers are asked in argument order: scheduler, repository, then mapper. If the
        // module method returns null, NullPointerException is thrown with the message below, so
        // callers never receive null.
        return Preconditions.checkNotNull(
                module.provideGetTreeasureUseCase(postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetTreasureUseCase> create(TreasureModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<TreasureRepository> repositoryProvider,
            Provider<TreasureModelMapper> mapperProvider) {
        return new TreasureModule_ProvideGetTreeasureUseCaseFactory(module, postExecutionThreadProvider,
                repositoryProvider, mapperProvider);
    }
}
