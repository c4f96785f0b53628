package com.peldezo.domain.usecase.user;

import android.content.Context;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * Trades the WeChat auth code for a WeChat access token, signs in with it and stores the login.
 */
public class LoginWechatUseCase extends UseCase {

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID_PROD";
    private static final String WECHAT_SECRET = "YOUR_WECHAT_APP_SECRET";

    private UserRepository mUserRepository;
    private ISharedPreferences mPreferences;
    private Gson mGson;
    private Context mContext;
    private String mCode;

    public LoginWechatUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                              ISharedPreferences preferences, Gson gson, Context context) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mGson = gson;
        mContext = context;
    }

    /**
     * The push client id is read when the observable is built and sent with the login.
     */
    @Override
    protected Observable buildObservable() {
        String getuiId = LoginFacebookUseCase.getGetuiId(mContext);
        return mUserRepository.accessTokenWechat(mCode, WECHAT_APP_ID, WECHAT_SECRET)
                .flatMap(accessToken -> mUserRepository.loginWechat(accessToken.getAccessToken(), getuiId,
                        accessToken.getOpenId()))
                .doOnNext(tokenBean -> LoginFacebookUseCase.saveLogin(tokenBean, "WX", getuiId,
                        mPreferences, mGson, mContext));
    }

    public void setCode(String code) {
        mCode = code;
    }
}
