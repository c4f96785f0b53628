/*
 * Reuses ArticleCommentPresenter unchanged; the injectable constructor only passes a
 * PostSecondhandCommentUseCase and a DeleteCommentUseCase to the parent.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostSecondhandCommentUseCase;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;

import javax.inject.Inject;

public class ResaleCommentPresenter extends ArticleCommentPresenter {

    @Inject
    public ResaleCommentPresenter(PostSecondhandCommentUseCase useCase, DeleteCommentUseCase deleteCommentUseCase) {
        super(useCase, deleteCommentUseCase);
    }
}
