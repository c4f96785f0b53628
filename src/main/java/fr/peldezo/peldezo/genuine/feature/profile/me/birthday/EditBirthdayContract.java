/*
 * Pairs the birthday screen's view and presenter interfaces. The presenter loads and saves, and
 * the view only shows a date as epoch millis, a loading state, an error or success.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.birthday;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface EditBirthdayContract {
    interface View extends BaseContract.View {

        void showUser(long birthday);

        void hideLoading();

        void showLoading();

        void showError();

        void success();
    }

    interface Presenter extends BaseContract.Presenter {

        void getLocalMe();

        void edit();

        void selectDate(long timeInMillis);
    }
}
