/*
 * Reuses the article comment pagination presenter unchanged, but feeds it GetInfoCommentUseCase so
 * pages of info comments are loaded.
 */
package fr.peldezo.peldezo.genuine.feature.comment.baicai;

import com.peldezo.domain.usecase.comment.GetInfoCommentUseCase;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;

import javax.inject.Inject;

public class InfoBaicaiCommentListPaginationPresenter extends ArticleCommentListPaginationPresenter {
    /**
     * The injectable constructor lets Dagger create it, through
     * InfoBaicaiCommentListPaginationPresenter_Factory.
     */
    @Inject
    public InfoBaicaiCommentListPaginationPresenter(GetInfoCommentUseCase useCase) {
        super(useCase);
    }
}
