/*
 * Presenter for a user profile screen: it loads the locally stored user, runs WeChat and Facebook
 * logins, refreshes account status and forwards login navigation to the view. subscribe must
 * attach the view before any public method runs, since most of them call mView directly;
 * unsubscribe drops the view and cancels the local-user and account-status use cases. getLocalMe
 * and getLocalMeInfo share mModel as a buffer between onNext and onCompleted. Each login logs a
 * "login" analytics event with its method once the use case completes.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.os.Bundle;

import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.bean.StatusBean;
import com.peldezo.domain.usecase.user.GetAccountStatusUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;
import com.peldezo.domain.usecase.user.LoginFacebookUseCase;
import com.peldezo.domain.usecase.user.LoginWechatUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.model.UserModel;

import javax.inject.Inject;

public class MeNewPresenter extends BasePresenter implements MeNewContract.Presenter {

    /**
     * Set by subscribe and nulled by unsubscribe, so the login callbacks, which can arrive later,
     * check it before use.
     */
    private MeNewContract.View mView;
    private GetLocalMeUseCase mGetLocalMeUseCase;
    private LoginWechatUseCase mLoginWechatUseCase;
    private LoginFacebookUseCase mLoginFacebookUseCase;
    private GetAccountStatusUseCase mGetAccountStatusUseCase;
    private GetLocalMeUseInfoCase mGetLocalMeUseInfoCase;
    EventLogger mEventLogger;
    /**
     * Holds the last user emitted by whichever local-user load ran most recently; reset to null at
     * the start of each load so a stale user never decides the outcome.
     */
    MeUserBean mModel;

    @Inject
    public MeNewPresenter(LoginWechatUseCase loginWechatUseCase, LoginFacebookUseCase loginFacebookUseCase,
                       GetLocalMeUseCase getLocalMeUseCase, GetAccountStatusUseCase getAccountStatusUseCase,
                          GetLocalMeUseInfoCase getLocalMeUseInfoCase,EventLogger eventLogger) {
        this.mGetLocalMeUseCase = getLocalMeUseCase;
        this.mGetAccountStatusUseCase = getAccountStatusUseCase;
        this.mGetLocalMeUseInfoCase = getLocalMeUseInfoCase;
        this.mLoginWechatUseCase = loginWechatUseCase;
        this.mLoginFacebookUseCase = loginFacebookUseCase;
        this.mEventLogger = eventLogger;
    }


    @Override
    public void getLocalMe() {
        // Cleared first so that a completion with no emission takes the else branch, which clears
        // the view and calls updateLoginButton(false).
        mModel = null;
        this.mGetLocalMeUseCase.execute(new DefaultSubscriber<MeUserBean>() {
            @Override
            public void onNext(MeUserBean meUserBean) {
                // If the use case emits more than once, only the last user is kept.
                mModel = meUserBean;
            }

            @Override
            public void onCompleted() {
                // Example: an empty stream leaves mModel null, so the view is cleared and
                // updateLoginButton(false) is called; one emitted user is shown and
                // updateLoginButton(true) is called.
                if (mModel != null) {
                    mView.showUser(mModel);
                    mView.updateLoginButton(true);
                } else {
                    mView.clearUser();
                    mView.updateLoginButton(false);
                }
            }
        });
    }

    @Override
    public void getLocalMeInfo() {
        // Same buffering as getLocalMe, but fed by the info use case; both write the same field,
        // so overlapping calls share one result.
        mModel = null;
        this.mGetLocalMeUseInfoCase.execute(new DefaultSubscriber<MeUserBean>() {
            @Override
            public void onNext(MeUserBean meUserBean) {
                mModel = meUserBean;
            }

            @Override
            public void onCompleted() {
                if (mModel != null) {
                    mView.showUser(mModel);
                    mView.updateLoginButton(true);
                } else {
                    mView.clearUser();
                    mView.updateLoginButton(false);
                }
            }
        });
    }

    @Override
    public void loginWechat(String code) {
        mView.showLoading();
        // The code is stored on the use case instance before execute, so each new call replaces
        // the previous code.
        mLoginWechatUseCase.setCode(code);
        mLoginWechatUseCase.execute(new DefaultSubscriber<UserModel>() {
            @Override
            public void onCompleted() {
                // Loading is hidden on completion or error; the login event is logged only on
                // completion.
                if (mView != null) {
                    mView.hideLoading();
                }
                // The "method" and "source" parameters tag the event so WeChat and Facebook logins
                // can be told apart.
                Bundle bundle = new Bundle();
                bundle.putString("method","wechat");
                bundle.putString("source","resale");
                mEventLogger.logFirebase("login",bundle);
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void loginFacebook(String id, String name, String gender, String birthday, String hometown, String email, String img) {
        mView.showLoading();

        // All seven profile values are set on the shared use case before execute; each call
        // overwrites the previous login's values.
        mLoginFacebookUseCase.setFbId(id);
        mLoginFacebookUseCase.setName(name);
        mLoginFacebookUseCase.setGender(gender);
        mLoginFacebookUseCase.setBirthday(birthday);
        mLoginFacebookUseCase.setHometown(hometown);
        mLoginFacebookUseCase.setEmail(email);
        mLoginFacebookUseCase.setImg(img);

        mLoginFacebookUseCase.execute(new DefaultSubscriber<UserModel>() {
            @Override
            public void onCompleted() {
                if (mView != null) {
                    mView.hideLoading();
                }
                Bundle bundle = new Bundle();
                bundle.putString("method","facebook");
                bundle.putString("source","resale");
                mEventLogger.logFirebase("login",bundle);
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void login() {
        mView.startLoginActivity();
    }
    @Override
    public void login(String tab) {
        mView.LoginActivity(tab);
    }
    @Override
    public void updateNotif() {
        // The emitted StatusBean is not read here; the view is only told to refresh once the
        // status call completes.
        mGetAccountStatusUseCase.execute(new DefaultSubscriber<StatusBean>() {
            @Override
            public void onCompleted() {
                mView.updateNotif();
            }
        });
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // The cast requires the attached view to implement MeNewContract.View, otherwise a
        // ClassCastException is thrown.
        this.mView = (MeNewContract.View) view;
    }

    @Override
    public void unsubscribe() {
        // Dropping the view first makes the null checks in the login callbacks skip hideLoading
        // for any reply that arrives afterwards.
        this.mView = null;
        this.mGetLocalMeUseCase.unsubscribe();
        this.mGetAccountStatusUseCase.unsubscribe();
    }
}
