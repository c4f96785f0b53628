/*
 * Sends the blacklist HTTP requests through OkGo and reports the results to a BlackListUI.
 * getBlackList sends a GET, reads the "data" field of the JSON body into BlackList objects with
 * Gson, and passes them to BlackList. RemoveBlackList sends a POST to the revocation path with the
 * user id appended, and on success reports that id back. Both requests send the token as the
 * Authorization header along with the current language, and errors go to fail.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.res.BlackList;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BlackListPresent extends BasePresenterCml<BlackListUI> {
    public BlackListPresent(BlackListUI ui) {
        super(ui);
    }

    /**
     * These fixed tags group requests by kind so that cancel can drop them.
     */
    private static final String BLACKLIST = "blackList";
    private static final String REVOCATION = "revocation";

    public void getBlackList(String host, String token) {
        // host is joined directly to the path, so it must end with "/" for the URL to be well
        // formed.
        OkGo.<String>get(host + "api/account/blackList")
                .tag(BLACKLIST)
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // Only a JSONException from reading the body is caught and reported
                            // through fail.
                            ArrayList<BlackList> blackLists = new Gson().fromJson(object.optString("data").toString(), new TypeToken<List<BlackList>>() {
                            }.getType());
                            ui.BlackList(blackLists);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ui.fail(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

    public void RemoveBlackList(String host, String token, String userid) {
        OkGo.<String>post(host + "api/account/black/revocation/" + userid)
                .tag(REVOCATION)
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response body is not inspected, so any successful HTTP response
                        // counts as a removal.
                        ui.RemoveBlackList(userid);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

    public void cancel() {
        // The tags are constant strings, so this cancels every in-flight request of either kind
        // that uses them, not only this instance's.
        OkGo.getInstance().cancelTag(BLACKLIST);
        OkGo.getInstance().cancelTag(REVOCATION);
    }

}
