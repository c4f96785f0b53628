/*
 * Builds ArticleShopAlbumListPaginationPresenter objects: get() draws a use case from its
 * provider, passes it to the constructor, then runs the members injector on the new object before
 * returning it. Each get() call constructs a new presenter, so any per-activity sharing has to
 * come from whatever component wraps this factory. create builds the same factory as the
 * constructor does.
 */
package fr.peldezo.peldezo.genuine.feature.article.album;

import com.peldezo.domain.usecase.article.GetArticleShopAlbumListUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleShopAlbumListPaginationPresenter_Factory implements Factory<ArticleShopAlbumListPaginationPresenter> {
  private final MembersInjector<ArticleShopAlbumListPaginationPresenter> articleShopAlbumListPaginationPresenterMembersInjector;

  private final Provider<GetArticleShopAlbumListUseCase> useCaseProvider;

  public ArticleShopAlbumListPaginationPresenter_Factory(MembersInjector<ArticleShopAlbumListPaginationPresenter> articleShopAlbumListPaginationPresenterMembersInjector, Provider<GetArticleShopAlbumListUseCase> useCaseProvider) {  
    this.articleShopAlbumListPaginationPresenterMembersInjector = articleShopAlbumListPaginationPresenterMembersInjector;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ArticleShopAlbumListPaginationPresenter get() {  
    ArticleShopAlbumListPaginationPresenter instance = new ArticleShopAlbumListPaginationPresenter(useCaseProvider.get());
    // Members injection runs after construction, so any fields it sets are still unset inside the
    // constructor.
    articleShopAlbumListPaginationPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleShopAlbumListPaginationPresenter> create(MembersInjector<ArticleShopAlbumListPaginationPresenter> articleShopAlbumListPaginationPresenterMembersInjector, Provider<GetArticleShopAlbumListUseCase> useCaseProvider) {    return new ArticleShopAlbumListPaginationPresenter_Factory(articleShopAlbumListPaginationPresenterMembersInjector, useCaseProvider);  }
}
