/*
 * Reuses the article comment pagination presenter but feeds it the info comment use case, so
 * paging loads info comments.
 */
package fr.peldezo.peldezo.genuine.feature.comment.info;

import com.peldezo.domain.usecase.comment.GetInfoCommentUseCase;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;

import javax.inject.Inject;

/**
 * Carries the PerActivity scope annotation, so the injection component decides how many instances
 * to share.
 */
@PerActivity
public class InfoCommentListPaginationPresenter extends ArticleCommentListPaginationPresenter {

    /**
     * The only difference from the base class is the use case passed to super.
     */
    @Inject
    public InfoCommentListPaginationPresenter(GetInfoCommentUseCase useCase) {
        super(useCase);
    }
}
