/*
 * Builds a GetArticleShopAlbumDetailListUseCase through ArticleModule. It stores the module once,
 * together with one provider each for the post-execution Scheduler, the ArticleRepository and the
 * ShopAlbumDetailModelMapper; create is a static shortcut for the constructor. Nothing is cached
 * in the factory itself, so every get runs the module method again.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumDetailListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.ShopAlbumDetailModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class ArticleModule_ProvideArticleShopAlbumDetailUseCaseFactory
        implements Factory<GetArticleShopAlbumDetailListUseCase> {
    private final ArticleModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<ArticleRepository> articleRepositoryProvider;
    private final Provider<ShopAlbumDetailModelMapper> mapperProvider;

    public ArticleModule_ProvideArticleShopAlbumDetailUseCaseFactory(
            ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ShopAlbumDetailModelMapper> mapperProvider) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetArticleShopAlbumDetailListUseCase get() {
        // Each get takes one value from each provider, in the order scheduler, repository, mapper,
        // and passes them to provideArticleShopAlbumDetailUseCase. A null return is rejected with
        // a NullPointerException that carries the message below. Whether two calls share objects
        // depends on the module and the providers, not on this method.
        return Preconditions.checkNotNull(
                module.provideArticleShopAlbumDetailUseCase(
                        postExecutionThreadProvider.get(), articleRepositoryProvider.get(),
                        mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetArticleShopAlbumDetailListUseCase> create(
            ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ShopAlbumDetailModelMapper> mapperProvider) {
        return new ArticleModule_ProvideArticleShopAlbumDetailUseCaseFactory(
                module, postExecutionThreadProvider, articleRepositoryProvider, mapperProvider);
    }
}
