/*
 * Loads the invited-user list for NewUserYqListActivity with a single tagged GET and passes the
 * parsed NewUserListBean to YqUserList. An empty body, a missing "data", a body that is not JSON
 * and a transport error all end in ui.fail. The first three use the same localized string, and
 * transport errors use OkGo's message. The tag must match the one the activity cancels in
 * onDestroy, or that cancel call would not reach this request.
 */
package fr.peldezo.peldezo.genuine.feature.menew.newuser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.NewUserListBean;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NewUserYqListPresent extends BasePresenterCml<NewUserYqListUI> {
    public NewUserYqListPresent(NewUserYqListUI ui) {
        super(ui);
    }

    /**
     * host is joined directly to "api/invite/user", so it needs a trailing slash. The token is
     * sent unchanged as the Authorization header.
     */
    public void getYqUserList(String host, String token){
        OkGo.<String>get(host + "api/invite/user")
                .tag("new_user_yq_list_invite_user")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        if (TextUtils.isEmpty(res)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        }else {
                            try {
                                JSONObject jsonObject = new JSONObject(res);
                                // Only the presence of "data" is checked, not "code". Without
                                // "data", the UI gets a fail callback.
                                if(jsonObject.has("data")){
                                    // "data" is read as a JSON string and mapped onto
                                    // NewUserListBean by Gson.
                                    NewUserListBean bean = new Gson().fromJson(jsonObject.optString("data"),NewUserListBean.class);
                                    ui.YqUserList(bean);
                                }else {
                                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                                }
                            } catch (JSONException e) {
                                // A body that is not JSON is logged, and the UI gets a fail
                                // callback.
                                e.printStackTrace();
                                ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors pass OkGo's response message instead of the localized
                        // string used for the other failures.
                        ui.fail(response.message());
                    }
                });
    }
}
