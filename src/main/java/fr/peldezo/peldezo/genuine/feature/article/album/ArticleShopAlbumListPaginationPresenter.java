/*
 * Paginated list presenter for shop albums: it is constructed by injection with the use case that
 * fetches the album list, and all other behaviour comes from PaginationRecyclerViewPresenter. Its
 * @PerActivity scope lets a component with that scope share one instance.
 */
package fr.peldezo.peldezo.genuine.feature.article.album;

import com.peldezo.domain.usecase.article.GetArticleShopAlbumListUseCase;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

import javax.inject.Inject;

@PerActivity
public class ArticleShopAlbumListPaginationPresenter extends PaginationRecyclerViewPresenter {
    @Inject
    public ArticleShopAlbumListPaginationPresenter(GetArticleShopAlbumListUseCase getArticleShopAlbumListUseCase) {
        super(getArticleShopAlbumListUseCase);
    }
}
