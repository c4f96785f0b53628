/*
 * Supplies LikeArticleUseCase by calling ArticleModule.provideLikeArticleUseCase with a Scheduler
 * and an ArticleRepository, both taken from their providers each time get() runs. The article id
 * that the use case constructor needs is not among these arguments, so the module method supplies
 * it.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.LikeArticleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ArticleModule_ProvideLikeArticleUseCaseFactory implements Factory<LikeArticleUseCase> {
    private final ArticleModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<ArticleRepository> articleRepositoryProvider;

    public ArticleModule_ProvideLikeArticleUseCaseFactory(ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider) {
        // These asserts check only when assertions are enabled. Otherwise a null provider is
        // stored and fails later, inside get().
        assert module != null;
        this.module = module;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert articleRepositoryProvider != null;
        this.articleRepositoryProvider = articleRepositoryProvider;
    }

    @Override
    public LikeArticleUseCase get() {
        // Each call can yield a new use case. A null from the module raises NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideLikeArticleUseCase(postExecutionThreadProvider.get(), articleRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LikeArticleUseCase> create(ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider) {
        return new ArticleModule_ProvideLikeArticleUseCaseFactory(module, postExecutionThreadProvider,
                articleRepositoryProvider);
    }
}
