/*
 * Binds the article comment pagination logic to GetTreasureCommentUseCase, so the same paging
 * behaviour loads treasure comments; @PerActivity allows one instance per activity component.
 */
package fr.peldezo.peldezo.genuine.feature.comment.treasure;

import com.peldezo.domain.usecase.comment.GetTreasureCommentUseCase;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;

import javax.inject.Inject;

@PerActivity
public class TreasureCommentListPaginationPresenter extends ArticleCommentListPaginationPresenter {

    @Inject
    public TreasureCommentListPaginationPresenter(GetTreasureCommentUseCase useCase) {
        super(useCase);
    }
}
