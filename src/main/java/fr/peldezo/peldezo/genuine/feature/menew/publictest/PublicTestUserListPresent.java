/*
 * Fetches the users of one public test for a given type and id. It parses the "data" member of the
 * JSON reply into PublicTestUser with Gson and hands it to the view's UserList. An empty body,
 * malformed JSON or a request error is reported through fail instead.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.res.PublicTestUser;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicTestUserListPresent extends BasePresenterCml<PublicTestUserListUi>{

    public PublicTestUserListPresent(PublicTestUserListUi ui){
        super(ui);
    }

    public void getPublicTestUserList(String host, int type, long id){

        // For example, host "h/", id 7 and type 2 give "h/api/testin/user/7/type/2", so host has
        // to end with a slash.
        String url = host + "api/testin/user/" + id + "/type/" + type;
        OkGo.<String>get(url)
                .tag("testin_user_id_type")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        if (TextUtils.isEmpty(result)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject json = new JSONObject(result);
                                // A reply with no "data" key calls neither UserList nor fail,
                                // leaving the view unchanged.
                                if (json.has("data")) {
                                    // optString returns the member as text, so a JSON object is
                                    // handed to Gson as its serialized string.
                                    String data = json.optString("data").toString();
                                    Gson gson = new Gson();
                                    PublicTestUser details = gson.fromJson(data, PublicTestUser.class);
                                    ui.UserList(details);
                                }
                            } catch (JSONException e) {
                                // A malformed body is logged and reported as a failure with a localized message.
                                e.printStackTrace();
                                ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport and HTTP errors pass the response message straight to the
                        // view.
                        ui.fail(response.message());
                    }
                });
    }
}
