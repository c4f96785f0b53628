/*
 * Declares the two sides of the goods post detail screen. The presenter pushes loading, error,
 * like, favourite and count updates into View, and View calls Presenter to load, like, favourite,
 * save the favourite and delete. The adapter also calls showCommentLayout and login on the
 * activity through View.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.TreasureModel;

/**
 * Goods post detail: the screen and its presenter (load, like, favourite, delete).
 */
public interface TreasureDetailContract {

    interface View extends BaseContract.View {
        void showLoading();

        void hideLoading();

        void hideError();

        void showErrorNoInternet();

        void showErrorGeneral();

        /**
         * me is the stored user and is null when nobody is logged in.
         */
        void showTreasure(TreasureModel treasure, MeUserBean me);

        void updateComment(MeUserBean me);

        void updateMenu();

        void updateBuyMenu();

        /**
         * animate is true after a tap and false when restoring the stored state.
         */
        void showLike(boolean animate);

        void showUnLike();

        void showLikeCount(int likeCount);

        void showFavo(boolean animate);

        void showUnFavo();

        void showFavoCount(int favoCount);

        void showCommentCount(int commentCount);

        void showCommentLayout();

        void goToComment();

        void login();

        void deleted(String msg);
    }

    interface Presenter extends BaseContract.Presenter {
        void getTreasureDetail(int countryCode, String appInstanceId);

        void like(String from);

        void toggleFavo();

        void saveFavo();

        void delete();

        boolean isMe();
    }
}
