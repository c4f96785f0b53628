/*
 * Defines the two halves of the info detail screen. The View is what the presenter drives to show
 * loading, errors, the info item, and its like, favorite, view and comment state. The Presenter is
 * what the screen calls to load, favorite, like and comment.
 */
package fr.peldezo.peldezo.genuine.feature.info.details;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.InfoModel;

public interface InfoDetailContract {
    interface View extends BaseContract.View {
        void showLoading();

        void hideError();

        void showErrorGeneral();

        void hideLoading();

        void showErrorNoInternet();

        void showInfo(InfoModel mModel);

        void showLikeCount(int likeNum);

        /**
         * InfoDetailPresenter passes false when restoring stored like state and true after a
         * completed like request.
         */
        void showLike(boolean notify);

        void showFavo();

        void showUnFavo();

        void showViewCount(int viewCount);

        void showUnLike();

        void showCommentCount(int commentCount);

        void showAds();

        void goToComment();

        void showNavTitle(boolean isAds);
    }

    interface Presenter extends BaseContract.Presenter {
        void getInfoDetail();

        void view();

        void saveFavo();

        void toggleFavo();

        void like();

        void comment();
    }
}
