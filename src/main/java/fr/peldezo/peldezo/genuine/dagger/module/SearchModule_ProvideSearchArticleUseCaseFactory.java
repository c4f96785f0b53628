/*
 * Supplies SearchArticleUseCase built from a Scheduler, a SearchRepository and an
 * ArticleModelMapper. The constructor or create() stores the module and three providers. get()
 * resolves those providers at call time and passes the values to the static
 * provideSearchArticleUseCase. That method delegates to SearchModule.provideSearchArticleUseCase
 * and rejects a null return.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.search.SearchArticleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideSearchArticleUseCaseFactory
        implements Factory<SearchArticleUseCase> {

    /**
     * The module that performs construction; it is never reassigned.
     */
    private final SearchModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    /**
     * Unlike the hot article factory, this one depends on SearchRepository, matching the module
     * method's parameters.
     */
    private final Provider<SearchRepository> searchRepositoryProvider;
    private final Provider<ArticleModelMapper> mapperProvider;

    /**
     * Stores the arguments unchecked, so a null provider only fails when get() calls it.
     */
    public SearchModule_ProvideSearchArticleUseCaseFactory(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<SearchRepository> searchRepositoryProvider,
            Provider<ArticleModelMapper> mapperProvider
    ) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SearchArticleUseCase get() {

        // Pulls a value from each provider in parameter order every time it runs, and builds a
        // fresh SearchArticleUseCase per call because nothing is cached here.
        return provideSearchArticleUseCase(
                module,
                postExecutionThreadProvider.get(),
                searchRepositoryProvider.get(),
                mapperProvider.get());
    }

    /**
     * Behaves like the public constructor and defers all provider lookups until get().
     */
    public static SearchModule_ProvideSearchArticleUseCaseFactory create(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<SearchRepository> searchRepositoryProvider,
            Provider<ArticleModelMapper> mapperProvider
    ) {

        return new SearchModule_ProvideSearchArticleUseCaseFactory(
                module,
                postExecutionThreadProvider,
                searchRepositoryProvider,
                mapperProvider);
    }

    /**
     * Usable on its own when the scheduler, repository and mapper are already resolved. A null
     * module instance throws at the call, and checkNotNullFromProvides throws NullPointerException
     * if the module returns null.
     */
    public static SearchArticleUseCase provideSearchArticleUseCase(
            SearchModule instance,
            Scheduler postExecutionScheduler,
            SearchRepository repository,
            ArticleModelMapper mapper
    ) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideSearchArticleUseCase(
                        postExecutionScheduler,
                        repository,
                        mapper
                ));
    }
}
