/*
 * Pairs the article detail presenter with its view. The presenter loads an article by numeric id
 * or by string, toggles like and favourite and opens comments. The view receives loading, error,
 * article, count and like or favourite state updates.
 */
package fr.peldezo.peldezo.genuine.feature.article.details;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.ArticleModel;

public interface ArticleDetailContract {

    public interface Presenter extends BaseContract.Presenter {
        void comment();

        void getArticleDetail(int i, int i2, String str);

        void getArticleDetail(int i, String str, String str2);

        void like();

        void saveFavo();

        void toggleFavo();
    }

    public interface View extends BaseContract.View {
        void goToComment();

        void hideError();

        void hideLoading();

        void showArticle(ArticleModel articleModel);

        void showCommentCount(int i);

        void showErrorGeneral();

        void showErrorNoInternet();

        /**
         * The presenter passes true right after a user toggle and false when applying state read
         * from the stored user data.
         */
        void showFavo(boolean z);

        void showFavoCount(int i);

        void showLike(boolean z);

        void showLikeCount(int i);

        void showLoading();

        void showUnFavo();

        void showUnLike();
    }
}
