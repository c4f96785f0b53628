/*
 * Pairs the shop detail screen with its presenter. The presenter fetches the shop and handles the
 * like, comment, navigation and call actions, then reports back through the View callbacks for
 * loading, errors, shop data, like state and counts.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.ShopModel;

public interface ShopDetailContract {

    interface View extends BaseContract.View {

        void showLoading();

        void hideLoading();

        void showShop(ShopModel shopModel);

        void showLike(boolean like);

        void showUnLike();

        void showLikeCount(int likeCount);

        void showErrorNoInternet();

        void showErrorGeneral();

        void hideError();

        void showCommentCount(int commentCount);

        void goToComment();

        void navigationGoogleMaps(ShopModel shopModel);

        void callShop(ShopModel shopModel);

        void login();
    }

    interface Presenter extends BaseContract.Presenter {
        void getShopDetail();

        void like();

        void comment();

        void navigation();

        void cellPhone();
    }
}
