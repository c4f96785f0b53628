package com.peldezo.domain.usecase.user;

import android.content.Context;

import com.google.gson.Gson;
import com.peldezo.domain.bean.TokenBean;
import com.peldezo.domain.bean.UserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * Signs in with the Facebook profile fields set before execute and stores the login.
 */
public class LoginFacebookUseCase extends UseCase {

    private UserRepository mUserRepository;
    private ISharedPreferences mPreferences;
    private Gson mGson;
    private Context mContext;

    private String mFbId;
    private String mName;
    private String mGender;
    private String mBirthday;
    private String mHometown;
    private String mEmail;
    private String mImg;

    public LoginFacebookUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                                ISharedPreferences preferences, Gson gson, Context context) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mGson = gson;
        mContext = context;
    }

    /**
     * The arguments follow the order of the service's query parameters.
     */
    @Override
    protected Observable buildObservable() {
        String getuiId = getGetuiId(mContext);
        return mUserRepository.loginFacebook(mFbId, mName, mGender, mBirthday, mHometown, mEmail, mImg, getuiId)
                .doOnNext(tokenBean -> saveLogin(tokenBean, "FB", getuiId, mPreferences, mGson, mContext));
    }

    /**
     * The push client id the push service stored when it registered; null before that, so the
     * login sends none and logout has no tag to remove.
     */
    static String getGetuiId(Context context) {
        return context.getSharedPreferences("getui_client", Context.MODE_PRIVATE)
                .getString("getui_client_id", null);
    }

    /**
     * Keeps the token (with its type) and the signed-in user, and the way and push id of the login.
     */
    static void saveLogin(TokenBean tokenBean, String loginWay, String getuiId,
                          ISharedPreferences preferences, Gson gson, Context context) {
        preferences.putString("token", tokenBean.getToken());
        preferences.putString("loginWay", loginWay);
        UserBean userBean = tokenBean.getUserBean();
        if (userBean != null) {
            preferences.putString("user", gson.toJson(userBean));
            preferences.putString("user_id", userBean.getId());
            preferences.putString("user_picture", userBean.getAvatarImageUrl());
        }
        context.getSharedPreferences("onedata", Context.MODE_PRIVATE).edit()
                .putString("getUiIdfordenglu", getuiId).apply();
    }

    public void setFbId(String fbId) {
        mFbId = fbId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public void setBirthday(String birthday) {
        mBirthday = birthday;
    }

    public void setHometown(String hometown) {
        mHometown = hometown;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setImg(String img) {
        mImg = img;
    }
}
