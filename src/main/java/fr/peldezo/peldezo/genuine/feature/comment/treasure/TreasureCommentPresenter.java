/*
 * Reuses the article comment presenter with treasure posting: new comments go through
 * PostTreasureCommentUseCase while deletion uses the shared DeleteCommentUseCase. Having no scope
 * annotation, it is built anew on each request.
 */
package fr.peldezo.peldezo.genuine.feature.comment.treasure;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostTreasureCommentUseCase;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;

import javax.inject.Inject;

public class TreasureCommentPresenter extends ArticleCommentPresenter {

    @Inject
    public TreasureCommentPresenter(PostTreasureCommentUseCase postCommentUseCase, DeleteCommentUseCase deleteCommentUseCase) {
        super(postCommentUseCase, deleteCommentUseCase);
    }
}
