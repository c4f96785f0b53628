/*
 * Creates SearchInfoUseCase instances from a Scheduler, a SearchRepository and an InfoModelMapper.
 * The factory keeps the module and three providers. get() reads those providers at call time and
 * passes the results to the static provideSearchInfoUseCase. That method delegates to
 * SearchModule.provideSearchInfoUseCase and rejects a null return.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.search.SearchInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.InfoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideSearchInfoUseCaseFactory
        implements Factory<SearchInfoUseCase> {

    /**
     * The module performing construction; it is fixed after the constructor.
     */
    private final SearchModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    /**
     * Provides SearchRepository, whereas the hot info factory takes InfoRepository, matching the
     * module method's parameters.
     */
    private final Provider<SearchRepository> searchRepositoryProvider;
    private final Provider<InfoModelMapper> mapperProvider;

    /**
     * Keeps the providers as given, without null checks; the first use of each provider is in
     * get().
     */
    public SearchModule_ProvideSearchInfoUseCaseFactory(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<SearchRepository> searchRepositoryProvider,
            Provider<InfoModelMapper> mapperProvider
    ) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SearchInfoUseCase get() {

        // Asks each provider for a value on every invocation and builds a new SearchInfoUseCase
        // each time, since no result is stored.
        return provideSearchInfoUseCase(
                module,
                postExecutionThreadProvider.get(),
                searchRepositoryProvider.get(),
                mapperProvider.get());
    }

    /**
     * Same as the public constructor. No provider is called until get().
     */
    public static SearchModule_ProvideSearchInfoUseCaseFactory create(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<SearchRepository> searchRepositoryProvider,
            Provider<InfoModelMapper> mapperProvider
    ) {

        return new SearchModule_ProvideSearchInfoUseCaseFactory(
                module,
                postExecutionThreadProvider,
                searchRepositoryProvider,
                mapperProvider);
    }

    /**
     * Callable directly with resolved values. A null instance throws NullPointerException at the
     * module call, and a null result is rejected by checkNotNullFromProvides.
     */
    public static SearchInfoUseCase provideSearchInfoUseCase(
            SearchModule instance,
            Scheduler postExecutionScheduler,
            SearchRepository repository,
            InfoModelMapper mapper
    ) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideSearchInfoUseCase(
                        postExecutionScheduler,
                        repository,
                        mapper
                ));
    }
}
