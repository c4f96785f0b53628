/*
 * Pairs the gender screen with its presenter: the presenter loads the stored user and submits a
 * gender code, and the view shows loading, errors, the user and completion.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.gender;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface EditGenderContract {

    interface Presenter extends BaseContract.Presenter {
        void getLocalMe();
        void edit(int gender);
    }

    interface View extends BaseContract.View {
        void hideLoading();
        void showLoading();
        void showError();

        void showUser(MeUserBean user);
        void success();
    }
}
