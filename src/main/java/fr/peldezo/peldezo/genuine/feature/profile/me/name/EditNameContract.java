/*
 * Pairs the nickname screen with its presenter: load the stored user and save a name; the view
 * shows loading, a name conflict, a general error, the user or success.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.name;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface EditNameContract {

    interface Presenter extends BaseContract.Presenter {
        void getLocalMe();

        void edit(String name);
    }

    interface View extends BaseContract.View {
        void hideLoading();
        void showLoading();
        void showErrorConflict();
        void showErrorGeneral();

        void showUser(MeUserBean user);

        void success();
    }
}
