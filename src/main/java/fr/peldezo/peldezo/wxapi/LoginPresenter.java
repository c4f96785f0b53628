/*
 * Runs WeChat and Facebook login through injected use cases and reports success to analytics. A
 * view must be attached with subscribe before either login call, since both call mView.showLoading
 * first; unsubscribe detaches it and unsubscribes both use cases. Each login fills its use case
 * through setters and then executes it. On completion it hides loading and logs a "login" event
 * with the method and the optional source; on error it finishes the passed activity.
 */
package fr.peldezo.peldezo.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.peldezo.domain.usecase.user.LoginFacebookUseCase;
import com.peldezo.domain.usecase.user.LoginWechatUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.model.UserModel;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter implements LoginContract.Presenter{
    /**
     * Set by subscribe and cleared by unsubscribe, so it is null outside that window.
     */
    private LoginContract.View mView;
    private LoginWechatUseCase mLoginWechatUseCase;
    private LoginFacebookUseCase mLoginFacebookUseCase;
    EventLogger mEventLogger;

    @Inject
    public LoginPresenter(LoginWechatUseCase loginWechatUseCase,
                          LoginFacebookUseCase loginFacebookUseCase,
                          EventLogger eventLogger){
        mLoginWechatUseCase = loginWechatUseCase;
        mLoginFacebookUseCase = loginFacebookUseCase;
        mEventLogger = eventLogger;
    }

    @Override public void loginWechat(String code, Activity activity, String source) {
        // hideLoading, the view's end-of-login hook, is called only from onCompleted; onError
        // closes the screen instead, so the loading indicator goes either way.
        mView.showLoading();
        // Parameters go onto the injected use case instance through setters rather than through
        // execute, so they must be set before execute is called.
        mLoginWechatUseCase.setCode(code);
        mLoginWechatUseCase.execute(new DefaultSubscriber<UserModel>() {
            @Override public void onCompleted() {
                mView.hideLoading();
                Bundle bundle = new Bundle();
                // The source key is left out when source is null or empty; a null source, for
                // example, gives a bundle holding only method=wechat.
                if(!TextUtils.isEmpty(source)){
                    bundle.putString("source", source);
                }
                bundle.putString("method", "wechat");
                mEventLogger.logFirebase("login", bundle);
            }

            @Override public void onError(Throwable e) {
                activity.finish();
            }
        });
    }

    @Override
    public void loginFacebook(String fbId, String name, String gender, String birthday, String hometown,
                              String email, String img, Activity activity, String source) {
        mView.showLoading();
        // Every profile field is set on the use case before execute, the same setup-then-run order
        // as the WeChat path.
        mLoginFacebookUseCase.setFbId(fbId);
        mLoginFacebookUseCase.setName(name);
        mLoginFacebookUseCase.setGender(gender);
        mLoginFacebookUseCase.setBirthday(birthday);
        mLoginFacebookUseCase.setHometown(hometown);
        mLoginFacebookUseCase.setEmail(email);
        mLoginFacebookUseCase.setImg(img);
        mLoginFacebookUseCase.execute(new DefaultSubscriber<UserModel>() {
            @Override public void onCompleted() {
                mView.hideLoading();
                Bundle bundle = new Bundle();
                if(!TextUtils.isEmpty(source)){
                    bundle.putString("source", source);
                }
                bundle.putString("method", "facebook");
                mEventLogger.logFirebase("login", bundle);
            }

            @Override public void onError(Throwable e) {
                activity.finish();
            }
        });
    }

    @Override public void subscribe(BaseContract.View view) {
        // The cast requires the attached view to implement LoginContract.View; any other view
        // throws ClassCastException here.
        mView = (LoginContract.View) view;
    }

    @Override public void unsubscribe() {
        mView = null;
        // Both use cases are unsubscribed whichever login ran.
        mLoginWechatUseCase.unsubscribe();
        mLoginFacebookUseCase.unsubscribe();
    }
}
