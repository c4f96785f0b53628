/*
 * Supplies GetArticleListUseCase by calling ArticleModule.provideLoginUseCase with a Scheduler, an
 * ArticleRepository and an ArticleModelMapper, each taken from its provider when get() runs. The
 * module and the three providers are fixed at construction, either directly or through the static
 * create().
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.GetArticleListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class ArticleModule_ProvideLoginUseCaseFactory implements Factory<GetArticleListUseCase> {
    private final ArticleModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<ArticleRepository> articleRepositoryProvider;
    private final Provider<ArticleModelMapper> mapperProvider;

    public ArticleModule_ProvideLoginUseCaseFactory(ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ArticleModelMapper> mapperProvider) {
        // The null checks below work only with assertions enabled. Without them, a null provider
        // is stored and fails later, when get() calls it.
        assert module != null;
        this.module = module;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert articleRepositoryProvider != null;
        this.articleRepositoryProvider = articleRepositoryProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetArticleListUseCase get() {
        // The providers are asked in argument order: scheduler, then repository, then mapper. A
        // null result throws NullPointerException with the message below instead of reaching the
        // caller.
        return Preconditions.checkNotNull(
                module.provideLoginUseCase(postExecutionThreadProvider.get(), articleRepositoryProvider.get(), mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetArticleListUseCase> create(ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ArticleModelMapper> mapperProvider) {
        return new ArticleModule_ProvideLoginUseCaseFactory(module, postExecutionThreadProvider,
                articleRepositoryProvider, mapperProvider);
    }
}
