/*
 * Presenter that pages article lists in a RecyclerView by passing its GetArticleListUseCase to the
 * shared pagination base class, scoped with PerActivity.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import com.peldezo.domain.usecase.article.GetArticleListUseCase;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

import javax.inject.Inject;

@PerActivity
public class ArticleListPaginationPresenter extends PaginationRecyclerViewPresenter {

    @Inject
    public ArticleListPaginationPresenter(GetArticleListUseCase galuc) {
        super(galuc);
    }

}
