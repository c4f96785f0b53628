/*
 * Checks a proposed nickname on the server before it is saved. verifyNickName sends one GET
 * request under a fixed tag so that cancelTag can drop it. The reply is turned into a call to
 * nickNameVerify with the server's code and data, or into a call to fail with a message, on the UI
 * passed to the constructor.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.name;

import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EditNameVerifyPresenter extends BasePresenterCml<EditNameVerifyUi> {

    public EditNameVerifyPresenter(EditNameVerifyUi ui) {
        super(ui);
    }

    public void verifyNickName(String host, String nickName, String token) {
        // the nickname is a single path segment, so it is encoded
        GetRequest<String> getAll = OkGo.<String>get(host + "api/account/me/nickname/verify/" + Uri.encode(nickName))
                .tag("edit_name_account_me_nickname_verify")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        getAll.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // An empty or null body reports the fixed failure message.
                if (TextUtils.isEmpty(json)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        JSONObject obj = new JSONObject(json);
                        // A body without "code" gives the UI no callback at all; invalid JSON is
                        // reported as a failure with the fixed message.
                        if (obj.has("code")) {
                            int code = obj.optInt("code");
                            // optString yields an empty string when data is absent, so
                            // nickNameVerify may receive empty text.
                            String data = obj.optString("data");
                            ui.nickNameVerify(code, data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport and HTTP errors pass the response's message text to the UI after the
                // callback's default handling.
                super.onError(response);
                ui.fail(response.message());
            }

        });
    }

    public void cancelTag() {
        OkGo.getInstance().cancelTag("edit_name_account_me_nickname_verify");
    }
}
