/*
 * A comment presenter that reuses the article comment posting and deleting logic, posting through
 * the shop comment use case.
 */
package fr.peldezo.peldezo.genuine.feature.comment.shop;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostShopCommentUseCase;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;

import javax.inject.Inject;

/**
 * 商店评论
 */
public class ShopCommentPresenter extends ArticleCommentPresenter {

    /**
     * The shop post use case fills the parent's posting slot, while deletion uses the shared
     * delete use case.
     */
    @Inject
    public ShopCommentPresenter(PostShopCommentUseCase purrCommentUseCase, DeleteCommentUseCase deleteCommentUseCase) {
        super(purrCommentUseCase, deleteCommentUseCase);
    }
}
