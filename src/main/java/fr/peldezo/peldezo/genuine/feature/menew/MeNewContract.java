/*
 * Declares the screen's view callbacks (show or clear a MeUserBean, login button state, loading
 * display, notification refresh, opening login) and the presenter actions (local user lookup and
 * several login routes).
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface MeNewContract {

    interface View extends BaseContract.View {

        void showUser(MeUserBean me);

        void clearUser();

        void updateLoginButton(boolean canLogin);

        void LoginActivity(String  data);

        void updateNotif();

        void startLoginActivity();

        void showLoading();

        void hideLoading();

    }

    interface Presenter extends BaseContract.Presenter {
        void getLocalMeInfo();

        void login(String code);

        void login();

        void getLocalMe();

        void updateNotif();

        void loginWechat(String mCode);

        /**
         * The profile fields are separate strings in this fixed order, so callers must pass them
         * by position.
         */
        void loginFacebook(String openId, String alternateName, String firstName, String lastName, String name, String email, String image);

    }
}
