/*
 * Builds SearchInfoHotUseCase from a Scheduler, an InfoRepository and an InfoModelMapper. The
 * module and three providers are stored when the factory is made. Each get() resolves the
 * providers and sends the values through the static provideSearchInfoHotUsecase. That method calls
 * the module's method of the same name and throws NullPointerException on a null result.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.search.SearchInfoHotUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.InfoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideSearchInfoHotUsecaseFactory
        implements Factory<SearchInfoHotUseCase> {

    /**
     * The module holding the construction logic; it is set only in the constructor.
     */
    private final SearchModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    /**
     * Provides InfoRepository rather than SearchRepository, in line with the module method's
     * signature.
     */
    private final Provider<InfoRepository> infoRepositoryProvider;
    private final Provider<InfoModelMapper> mapperProvider;

    /**
     * Performs plain assignment with no checks, so faults in the arguments appear only during
     * get().
     */
    public SearchModule_ProvideSearchInfoHotUsecaseFactory(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<InfoRepository> infoRepositoryProvider,
            Provider<InfoModelMapper> mapperProvider
    ) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.infoRepositoryProvider = infoRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SearchInfoHotUseCase get() {

        // Resolves the scheduler, the repository and the mapper in that order on every call. The
        // factory caches nothing, so repeated calls return distinct instances.
        return provideSearchInfoHotUsecase(
                module,
                postExecutionThreadProvider.get(),
                infoRepositoryProvider.get(),
                mapperProvider.get());
    }

    /**
     * Equivalent to the constructor. Providers are passed through unresolved, so creating the
     * factory triggers no lookups.
     */
    public static SearchModule_ProvideSearchInfoHotUsecaseFactory create(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<InfoRepository> infoRepositoryProvider,
            Provider<InfoModelMapper> mapperProvider
    ) {

        return new SearchModule_ProvideSearchInfoHotUsecaseFactory(
                module,
                postExecutionThreadProvider,
                infoRepositoryProvider,
                mapperProvider);
    }

    /**
     * Entry point for callers that already have the values. checkNotNullFromProvides throws
     * NullPointerException when the module method returns null.
     */
    public static SearchInfoHotUseCase provideSearchInfoHotUsecase(
            SearchModule instance,
            Scheduler postExecutionScheduler,
            InfoRepository infoRepository,
            InfoModelMapper mapper
    ) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideSearchInfoHotUsecase(
                        postExecutionScheduler,
                        infoRepository,
                        mapper
                ));
    }
}
