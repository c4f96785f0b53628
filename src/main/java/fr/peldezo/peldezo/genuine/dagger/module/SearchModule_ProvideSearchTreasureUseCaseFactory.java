/*
 * Produces SearchTreasureUseCase from a Scheduler, a SearchRepository and a TreasureModelMapper.
 * The constructor or create() stores the module and three providers. get() resolves them at call
 * time and passes the values to the static provideSearchTreasureUseCase. That method forwards them
 * to SearchModule.provideSearchTreasureUseCase and rejects a null return.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.search.SearchTreasureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideSearchTreasureUseCaseFactory
        implements Factory<SearchTreasureUseCase> {

    /**
     * The module holding the construction logic; it is never reassigned.
     */
    private final SearchModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<SearchRepository> searchRepositoryProvider;
    /**
     * Same mapper type the secondhand factory uses, so both search kinds map their results through
     * TreasureModelMapper.
     */
    private final Provider<TreasureModelMapper> mapperProvider;

    /**
     * Stores its arguments unchecked, so any null among them shows up only during get().
     */
    public SearchModule_ProvideSearchTreasureUseCaseFactory(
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
    public SearchTreasureUseCase get() {

        // Calls each provider again on every invocation. The factory keeps no instance, so each
        // call returns a newly built SearchTreasureUseCase.
        return provideSearchTreasureUseCase(
                module,
                postExecutionThreadProvider.get(),
                searchRepositoryProvider.get(),
                mapperProvider.get());
    }

    /**
     * Equivalent to the public constructor; no provider is touched until get().
     */
    public static SearchModule_ProvideSearchTreasureUseCaseFactory create(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<SearchRepository> searchRepositoryProvider,
            Provider<TreasureModelMapper> mapperProvider
    ) {

        return new SearchModule_ProvideSearchTreasureUseCaseFactory(
                module,
                postExecutionThreadProvider,
                searchRepositoryProvider,
                mapperProvider);
    }

    /**
     * Lets callers with resolved values bypass the providers. checkNotNullFromProvides throws
     * NullPointerException if the module method returns null.
     */
    public static SearchTreasureUseCase provideSearchTreasureUseCase(
            SearchModule instance,
            Scheduler postExecutionScheduler,
            SearchRepository repository,
            TreasureModelMapper mapper
    ) {

return Preconditions.checkNotNullFromProvides(instance.provideSearchTreasureUseCase(
        postExecutionScheduler,
        repository,
        mapper
) );
    }
}
