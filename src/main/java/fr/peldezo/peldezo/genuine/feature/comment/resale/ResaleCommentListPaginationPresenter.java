/*
 * Reuses the article comment pagination logic. It hands it GetSecondhandCommentUseCase, so paging
 * runs against second-hand comments, and it keeps one instance for each activity scope.
 */
package fr.peldezo.peldezo.genuine.feature.comment.resale;

import com.peldezo.domain.usecase.comment.GetSecondhandCommentUseCase;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;

import javax.inject.Inject;

@PerActivity
public class ResaleCommentListPaginationPresenter extends ArticleCommentListPaginationPresenter {
    @Inject
    public ResaleCommentListPaginationPresenter(GetSecondhandCommentUseCase useCase) {
        super(useCase);
    }
}
