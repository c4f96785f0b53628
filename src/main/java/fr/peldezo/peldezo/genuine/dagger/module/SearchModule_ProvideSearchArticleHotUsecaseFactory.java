/*
 * Produces SearchArticleHotUseCase from a Scheduler, an ArticleRepository and an
 * ArticleModelMapper. The factory stores the module and three providers at construction. On each
 * get() it resolves the three providers in order and passes the values to the static
 * provideSearchArticleHotUsecase. That method forwards them to the module and throws
 * NullPointerException if the module returns null.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.search.SearchArticleHotUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideSearchArticleHotUsecaseFactory
        implements Factory<SearchArticleHotUseCase> {

    /**
     * The module whose provideSearchArticleHotUsecase performs construction; it is set once.
     */
    private final SearchModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    /**
     * Provides ArticleRepository rather than SearchRepository, matching the parameter types of the
     * module method.
     */
    private final Provider<ArticleRepository> articleRepositoryProvider;
    private final Provider<ArticleModelMapper> mapperProvider;

    /**
     * Assigns the module and providers with no validation, so a null argument fails only when
     * get() runs.
     */
    public SearchModule_ProvideSearchArticleHotUsecaseFactory(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ArticleModelMapper> mapperProvider
    ) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SearchArticleHotUseCase get() {

        // Resolves the scheduler, then the repository, then the mapper on every call. Because the
        // factory keeps no result, each call returns a newly built use case.
        return provideSearchArticleHotUsecase(
                module,
                postExecutionThreadProvider.get(),
                articleRepositoryProvider.get(),
                mapperProvider.get());
    }

    /**
     * Same effect as the public constructor. It takes providers instead of values, so no
     * dependency is created until get().
     */
    public static SearchModule_ProvideSearchArticleHotUsecaseFactory create(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ArticleModelMapper> mapperProvider
    ) {

        return new SearchModule_ProvideSearchArticleHotUsecaseFactory(
                module,
                postExecutionThreadProvider,
                articleRepositoryProvider,
                mapperProvider);
    }

    /**
     * Lets a caller with already-resolved values skip the providers. The argument order must
     * follow the module method's signature, and checkNotNullFromProvides throws
     * NullPointerException on a null result.
     */
    public static SearchArticleHotUseCase provideSearchArticleHotUsecase(
            SearchModule instance,
            Scheduler postExecutionScheduler,
            ArticleRepository articleRepository,
            ArticleModelMapper mapper
    ) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideSearchArticleHotUsecase(
                        postExecutionScheduler,
                        articleRepository,
                        mapper
                ));
    }
}
