/*
 * Reuses the article comment presenter, backed by the second-hand comment posting use case and the
 * shared comment deletion use case.
 */
package fr.peldezo.peldezo.genuine.feature.comment.resale;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostSecondhandCommentUseCase;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;

import javax.inject.Inject;

public class ResaleCommentPresenter extends ArticleCommentPresenter {
    @Inject
    public ResaleCommentPresenter(PostSecondhandCommentUseCase pUseCase, DeleteCommentUseCase dcUseCas) {
        super(pUseCase, dcUseCas);
    }
}
