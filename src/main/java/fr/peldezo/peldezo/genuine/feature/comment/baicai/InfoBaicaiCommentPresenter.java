/*
 * Reuses the article comment presenter, but posts through PostInfoCommentUseCase while deleting
 * through the shared DeleteCommentUseCase.
 */
package fr.peldezo.peldezo.genuine.feature.comment.baicai;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostInfoCommentUseCase;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;

import javax.inject.Inject;

public class InfoBaicaiCommentPresenter extends ArticleCommentPresenter {
    @Inject
    public InfoBaicaiCommentPresenter(PostInfoCommentUseCase useCase, DeleteCommentUseCase uCase) {
        super(useCase, uCase);
    }
}
