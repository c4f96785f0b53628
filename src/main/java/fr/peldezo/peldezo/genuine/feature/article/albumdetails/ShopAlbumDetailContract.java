/*
 * Pairs the album detail screen's view callbacks for loading, error and content display with the
 * presenter operations that fetch the album and load further entries.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.ShopAlbumGeneralDetailModel;

public interface ShopAlbumDetailContract {

    interface View extends BaseContract.View {
        void showLoading();

        void hideLoading();

        void showErrorNoInternet();

        void showErrorGeneral();

        void hideError();

        void showShopAlbum(ShopAlbumGeneralDetailModel shopAlbumGeneralDetailModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getShopAlbumDetail();

        void loadMoreShopAlbumDetail();
    }
}
