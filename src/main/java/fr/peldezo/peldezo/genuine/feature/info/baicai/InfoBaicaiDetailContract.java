/*
 * Defines the two sides of the info detail screen. View holds the display calls the presenter
 * makes: loading, errors, counts, favorite and like marks, ads and navigation title. Presenter
 * holds the user actions and two ways to load an item, by numeric id or by slug.
 */
package fr.peldezo.peldezo.genuine.feature.info.baicai;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.InfoModel;

public interface InfoBaicaiDetailContract {
    interface View extends BaseContract.View {
        void showLoading();

        void hideLoading();

        void showErrorNoInternet();

        void showErrorGeneral();

        void showInfo(InfoModel info);

        void showViewCount(int count);

        /**
         * The shown presenter passes true after a user toggle and false when it sets the mark from
         * the stored user.
         */
        void showFavo(boolean isFavo);

        void showUnFavo();

        void showFavoCount(int count);

        void hideError();

        void showAds();

        void showNavTitle(boolean isNavTransparent);

        void goToComment();

        /**
         * The same split as showFavo: true comes from a completed like request, false from the
         * stored user state.
         */
        void showLike(boolean isAnim);

        void showUnLike();

        void showLikeCount(int count);

        void showCommentCount(int count);
    }

    interface Presenter extends BaseContract.Presenter {
        void getInfoBaicaiDetail(int type, int id, String ui, int translateType);

        void getInfoBaicaiDetail(int type, String slug, String ui, int translateType);

        void toggleFavo();

        void comment();

        void view();

        void like();

        void saveFavo();
    }
}
