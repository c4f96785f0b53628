/*
 * Builds presenters for Dagger. get calls both use-case providers, passes the results to the
 * presenter's constructor and then runs the members injector on the new instance before returning
 * it. Each get call creates a new presenter and calls each provider again. create is a static
 * wrapper around the constructor that takes the same three arguments.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import com.peldezo.domain.usecase.article.GetArticleShopAlbumDetailListUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAlbumDetailPresenter_Factory implements Factory<ShopAlbumDetailPresenter> {

    private final MembersInjector<ShopAlbumDetailPresenter> shopAlbumDetailPresenterMembersInjector;

    /**
     * Supplies the album use case that the presenter uses for its first request; the next provider
     * supplies the list use case used for paging.
     */
    private final Provider<GetArticleShopAlbumUseCase> mGetArticleShopAlbumUseCaseProvider;

    private final Provider<GetArticleShopAlbumDetailListUseCase> mGetArticleShopAlbumDetailListUseCaseProvider;

    public ShopAlbumDetailPresenter_Factory(
            MembersInjector<ShopAlbumDetailPresenter> shopAlbumDetailPresenterMembersInjector,
            Provider<GetArticleShopAlbumUseCase> mGetArticleShopAlbumUseCaseProvider,
            Provider<GetArticleShopAlbumDetailListUseCase> mGetArticleShopAlbumDetailListUseCaseProvider) {
        this.shopAlbumDetailPresenterMembersInjector = shopAlbumDetailPresenterMembersInjector;
        this.mGetArticleShopAlbumUseCaseProvider = mGetArticleShopAlbumUseCaseProvider;
        this.mGetArticleShopAlbumDetailListUseCaseProvider = mGetArticleShopAlbumDetailListUseCaseProvider;
    }

    @Override
    public ShopAlbumDetailPresenter get() {
        ShopAlbumDetailPresenter instance = new ShopAlbumDetailPresenter(
                        mGetArticleShopAlbumUseCaseProvider.get(),
                        mGetArticleShopAlbumDetailListUseCaseProvider.get());
        // Members injection runs after construction, so any injected fields are set on top of the
        // constructor-supplied use cases before the caller sees the instance.
        shopAlbumDetailPresenterMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ShopAlbumDetailPresenter> create(
            MembersInjector<ShopAlbumDetailPresenter> shopAlbumDetailPresenterMembersInjector,
            Provider<GetArticleShopAlbumUseCase> mGetArticleShopAlbumUseCaseProvider,
            Provider<GetArticleShopAlbumDetailListUseCase> mGetArticleShopAlbumDetailListUseCaseProvider) {
        return new ShopAlbumDetailPresenter_Factory(
                shopAlbumDetailPresenterMembersInjector,
                mGetArticleShopAlbumUseCaseProvider,
                mGetArticleShopAlbumDetailListUseCaseProvider);
    }
}
