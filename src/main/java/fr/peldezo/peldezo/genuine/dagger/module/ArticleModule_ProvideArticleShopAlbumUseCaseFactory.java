/*
 * Builds a GetArticleShopAlbumUseCase through ArticleModule, feeding it a post-execution
 * Scheduler, an ArticleRepository and a ShopAlbumGeneralDetailModelMapper taken from providers
 * held since construction; create is a static shortcut for the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.ShopAlbumGeneralDetailModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class ArticleModule_ProvideArticleShopAlbumUseCaseFactory implements Factory<GetArticleShopAlbumUseCase> {
    private final ArticleModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<ArticleRepository> articleRepositoryProvider;
    private final Provider<ShopAlbumGeneralDetailModelMapper> mapperProvider;

    public ArticleModule_ProvideArticleShopAlbumUseCaseFactory(
            ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ShopAlbumGeneralDetailModelMapper> mapperProvider) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetArticleShopAlbumUseCase get() {
        // The three providers are called on every get, scheduler first, then repository, then
        // mapper, and their values go to provideArticleShopAlbumUseCase. No result is kept between
        // calls. A null use case fails checkNotNull with a NullPointerException carrying the
        // message below, so the caller gets an exception instead of null.
        return Preconditions.checkNotNull(
                module.provideArticleShopAlbumUseCase(
                        postExecutionThreadProvider.get(), articleRepositoryProvider.get(),
                        mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetArticleShopAlbumUseCase> create(
            ArticleModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ShopAlbumGeneralDetailModelMapper> mapperProvider) {
        return new ArticleModule_ProvideArticleShopAlbumUseCaseFactory(
                module, postExecutionThreadProvider, articleRepositoryProvider, mapperProvider);
    }
}
