/*
 * Pairs a login screen with its presenter. The view only toggles a loading indicator. The
 * presenter starts WeChat login from a code or Facebook login from profile fields, each taking the
 * calling activity and a source tag.
 */
package fr.peldezo.peldezo.wxapi;

import android.app.Activity;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface LoginContract {
    interface View extends BaseContract.View{
        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BaseContract.Presenter{
        void loginWechat(String code, Activity activity, String source);

        void loginFacebook(String fbId, String name, String gender, String birthday, String hometown,
                           String email, String img, Activity activity, String source);
    }
}
