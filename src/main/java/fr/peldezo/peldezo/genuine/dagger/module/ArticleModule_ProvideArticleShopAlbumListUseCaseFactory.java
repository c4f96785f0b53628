/*
 * Builds a GetArticleShopAlbumListUseCase through ArticleModule from three stored providers: the
 * post-execution Scheduler, the ArticleRepository and an ArticleShopAlbumModelMapper. The module
 * and providers are fixed at construction; create returns a new instance with the same arguments.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.ArticleShopAlbumModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class ArticleModule_ProvideArticleShopAlbumListUseCaseFactory
        implements Factory<GetArticleShopAlbumListUseCase> {
    private final ArticleModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<ArticleRepository> articleRepositoryProvider;
    private final Provider<ArticleShopAlbumModelMapper> mapperProvider;

    public ArticleModule_ProvideArticleShopAlbumListUseCaseFactory(
            ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ArticleShopAlbumModelMapper> mapperProvider) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetArticleShopAlbumListUseCase get() {
        // Each get asks all three providers again, in scheduler, repository, mapper order, and
        // passes the values to provideArticleShopAlbumListUseCase. The factory keeps no previous
        // result. If the module returns null, checkNotNull throws a NullPointerException with the
        // message below, so callers never receive null.
        return Preconditions.checkNotNull(
                module.provideArticleShopAlbumListUseCase(
                        postExecutionThreadProvider.get(), articleRepositoryProvider.get(),
                        mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetArticleShopAlbumListUseCase> create(
            ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ArticleShopAlbumModelMapper> mapperProvider) {
        return new ArticleModule_ProvideArticleShopAlbumListUseCaseFactory(
                module, postExecutionThreadProvider, articleRepositoryProvider, mapperProvider);
    }
}
