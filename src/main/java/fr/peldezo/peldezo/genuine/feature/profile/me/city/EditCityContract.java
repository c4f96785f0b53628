/*
 * Pairs the city screen's view and presenter interfaces. The view shows the loaded user, a loading
 * state, an error or success, and the presenter loads the user and saves a city string.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.city;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface EditCityContract {
    interface View extends BaseContract.View {

        void showUser(MeUserBean me);

        void hideLoading();

        void showLoading();

        void showError();

        void success();
    }

    interface Presenter extends BaseContract.Presenter {

        void getLocalMe();

        void edit(String city);

    }
}
