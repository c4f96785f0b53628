/*
 * Reuses the article comment presenter with an info-specific posting use case and the shared
 * delete use case, so new comments go to info items.
 */
package fr.peldezo.peldezo.genuine.feature.comment.info;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostInfoCommentUseCase;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;

import javax.inject.Inject;

public class InfoCommentPresenter extends ArticleCommentPresenter {

    /**
     * Both use cases are passed to super unchanged. Everything else comes from the base class.
     */
    @Inject
    public InfoCommentPresenter(PostInfoCommentUseCase useCase, DeleteCommentUseCase deleteCommentUseCase) {
        super(useCase, deleteCommentUseCase);
    }

}
