/*
 * Drives the account security screen through BindSecurityContract.View. bindInfo and bindCancel
 * send OkGo requests tagged so cancelTag can stop them. Each answer is read as JSON, where code 0
 * means success and anything else shows msg. Account deletion takes two steps: logout clears the
 * local account through LogoutUseCase and on completion asks the view to call bindCancel, which
 * posts the reason and lets the view clear the user.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.domain.usecase.user.LogoutUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.BindInfoBean;
import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.util.LanguageUtil;

/**
 * Account security screen: loads the bound phone/e-mail and safety level, and deletes the account
 * (local logout first, then the deletion request with the reason chosen).
 */
public class BindSecurityPresenter extends BasePresenter implements BindSecurityContract.Presenter {
    private static final String TAG_BIND_INFO = "bind_security_binding_info";
    private static final String TAG_CANCEL = "bind_security_user_cancel";

    private final LogoutUseCase mLogoutUseCase;
    private BindSecurityContract.View mView;

    @Inject
    public BindSecurityPresenter(LogoutUseCase logoutUseCase) {
        mLogoutUseCase = logoutUseCase;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // The view must implement BindSecurityContract.View; any other view throws
        // ClassCastException here.
        mView = (BindSecurityContract.View) view;
    }

    @Override
    public void unsubscribe() {
        // Clearing the view makes late callbacks return early; OkGo requests keep running until
        // cancelTag is called.
        mView = null;
        mLogoutUseCase.unsubscribe();
    }

    /**
     * Clears the local account; once done the view sends the deletion request (bindCancel).
     */
    @Override
    public void logout() {
        // Only onCompleted calls back, so the deletion request is sent only after the logout
        // finishes.
        mLogoutUseCase.execute(new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                if (mView != null) {
                    mView.bindCancel();
                }
            }
        });
    }

    @Override
    public void bindInfo(String host, String token) {
        // host is joined directly to the path, so it must end with a slash.
        OkGo.<String>get(host + "api/binding/info")
                .tag(TAG_BIND_INFO)
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body, or a view already gone, is dropped without any message.
                        if (mView == null || TextUtils.isEmpty(response.body())) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // optInt defaults to -1, so an answer with no code counts as a failure
                            // and shows msg, which is empty when absent.
                            if (object.optInt("code", -1) == 0 && object.has("data")) {
                                mView.bindInfo(new Gson().fromJson(object.optString("data"), BindInfoBean.class));
                            } else {
                                mView.showTip(object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Deletes the account on the server, giving the reason; on success the view clears the user.
     */
    @Override
    public void bindCancel(String host, String token, String type) {
        // The reason travels as the form parameter reason.
        OkGo.<String>post(host + "api/user/cancel")
                .tag(TAG_CANCEL)
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("reason", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mView == null || TextUtils.isEmpty(response.body())) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(response.body());
                            if (object.optInt("code", -1) == 0) {
                                mView.clearUser();
                            } else {
                                mView.showTip(object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On malformed JSON the view gets a generic error text from the app
                            // resources.
                            mView.showTip(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        }
                    }
                });
    }

    public void cancelTag() {
        // Cancels any pending request of either call.
        OkGo.getInstance().cancelTag(TAG_BIND_INFO);
        OkGo.getInstance().cancelTag(TAG_CANCEL);
    }
}
