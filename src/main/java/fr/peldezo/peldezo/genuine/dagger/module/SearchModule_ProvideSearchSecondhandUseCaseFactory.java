/*
 * Supplies SearchSecondhandUseCase from a Scheduler, a SearchRepository and a TreasureModelMapper.
 * Construction stores the module and three providers. Each get() resolves the providers and
 * forwards the values through the static provideSearchSecondhandUseCase. That method calls the
 * module and throws NullPointerException if the module returns null.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.search.SearchSecondhandUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideSearchSecondhandUseCaseFactory
        implements Factory<SearchSecondhandUseCase> {

    /**
     * The module whose provideSearchSecondhandUseCase performs construction; it is set once.
     */
    private final SearchModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<SearchRepository> searchRepositoryProvider;
    /**
     * Uses the TreasureModelMapper type, the same mapper type the treasure search factory depends
     * on.
     */
    private final Provider<TreasureModelMapper> mapperProvider;

    /**
     * Assigns without validation, so a null provider only fails when get() calls it.
     */
    public SearchModule_ProvideSearchSecondhandUseCaseFactory(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<SearchRepository> searchRepositoryProvider,
            Provider<TreasureModelMapper> mapperProvider
    ) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SearchSecondhandUseCase get() {

        // Resolves the scheduler, the repository and the mapper in parameter order on each call.
        // Because nothing is cached, every call produces a separate SearchSecondhandUseCase.
        return provideSearchSecondhandUseCase(
                module,
                postExecutionThreadProvider.get(),
                searchRepositoryProvider.get(),
                mapperProvider.get());
    }

    /**
     * Mirrors the constructor. Passing providers rather than values keeps every lookup deferred
     * until get().
     */
    public static SearchModule_ProvideSearchSecondhandUseCaseFactory create(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<SearchRepository> searchRepositoryProvider,
            Provider<TreasureModelMapper> mapperProvider
    ) {

        return new SearchModule_ProvideSearchSecondhandUseCaseFactory(
                module,
                postExecutionThreadProvider,
                searchRepositoryProvider,
                mapperProvider);
    }

    /**
     * Allows construction without the factory when the values are already resolved.
     * checkNotNullFromProvides throws NullPointerException if the module method returns null, and
     * a null instance fails at the call.
     */
    public static SearchSecondhandUseCase provideSearchSecondhandUseCase(
            SearchModule instance,
            Scheduler postExecutionScheduler,
            SearchRepository repository,
            TreasureModelMapper mapper
    ) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideSearchSecondhandUseCase(
                        postExecutionScheduler,
                        repository,
                        mapper
                ));
    }
}
