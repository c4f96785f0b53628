/*
 * Pairs the view and presenter interfaces for synopsis editing: the presenter loads the local user
 * and submits a new synopsis, and the view shows loading, errors, the user or success.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.synopsis;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface EditSynopsisContract {
    interface View extends BaseContract.View {
        void showUser(MeUserBean meUserBean);

        void hideLoading();

        void showLoading();

        void showErrorConflict();

        void showErrorGeneral();

        void success();
    }

    interface Presenter extends BaseContract.Presenter {
        void getLocalMe();

        void edit(String synopsis);
    }
}
