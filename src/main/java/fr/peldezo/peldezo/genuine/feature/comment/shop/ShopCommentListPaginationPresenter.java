/*
 * A pagination presenter that reuses the article comment paging logic but loads pages through the
 * shop comment use case. The PerActivity scope annotation ties its instance to the activity's
 * component.
 */
package fr.peldezo.peldezo.genuine.feature.comment.shop;

import com.peldezo.domain.usecase.comment.GetShopCommentUseCase;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;

import javax.inject.Inject;

/**
 * 商店评论Presenter
 */
@PerActivity
public class ShopCommentListPaginationPresenter extends ArticleCommentListPaginationPresenter {

    @Inject
    public ShopCommentListPaginationPresenter(GetShopCommentUseCase useCase) {
        super(useCase);
    }
}
