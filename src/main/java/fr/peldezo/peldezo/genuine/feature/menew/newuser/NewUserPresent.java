/*
 * Sends the HTTP requests behind the new-user invite screen through OkGo and passes each result
 * back to a NewUserUI. Each request runs asynchronously, and its callback parses the body with
 * org.json, using Gson for the "data" field where a typed value is needed. Every request carries a
 * tag, so a caller can cancel it with OkGo's cancelTag. Authenticated calls send the token as
 * Authorization and LanguageUtil's language as Accept-Language, while the barrage call sends
 * neither. Transport errors reach ui.fail with OkGo's response message.
 */
package fr.peldezo.peldezo.genuine.feature.menew.newuser;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.NewUserBean;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private presenter; the ui field it calls back on comes from BasePresenterCml and is set
 * by the constructor.
 */
class NewUserPresent extends BasePresenterCml<NewUserUI> {


    public NewUserPresent(NewUserUI ui) {
        super(ui);
    }

    private static final String TAG = "NewUserPresent";


    //请求详情
    public void InviteDetail(String host,String token){
        // The host is joined to the path with no separator, so it needs a trailing slash: host
        // "h/" gives "h/api/invite/user/details".
        OkGo.<String>get(host + "api/invite/user/details").tag("new_user_invite_user_details").headers("Authorization",token).headers("Accept-Language", LanguageUtil.getLanguageType()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                if (TextUtils.isEmpty(res)){
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        Log.i(TAG, "onSuccess: =============="+jsonObject);
                        // Success needs "code" present and equal to 0, and "data" present. Only
                        // then is "data" parsed into a NewUserBean.
                        if (jsonObject.has("code")&&jsonObject.optInt("code")==0&&jsonObject.has("data")){
                            NewUserBean bean = new Gson().fromJson(jsonObject.optString("data"),NewUserBean.class);
                            ui.OnInviteDetail(bean);
                        }else {
                            // In any other case the "data" string itself becomes the failure
                            // message. It is "" when "data" is absent, because optString defaults
                            // to an empty string.
                            ui.fail(jsonObject.optString("data"));
                        }

                    } catch (JSONException e) {
                        // A body that is not JSON is logged, and the UI gets the generic failure message.
                        e.printStackTrace();
                        ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }


    //兑换

    public void TypeCodeResult(String host,String token,String codeValue){
        // codeValue is appended as given as the last path segment, so code "ABC" posts to host +
        // "api/invite/exchange/ABC".
        OkGo.<String>post(host+"api/invite/exchange/"+codeValue).tag("new_user_invite_exchange_code").headers("Authorization", token).headers("Accept-Language", LanguageUtil.getLanguageType()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                if (TextUtils.isEmpty(res)){
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        // A non-zero code does not go to fail here. TypeCodeResult always receives
                        // "data" as its message, with flag 0 for code 0 plus data and flag 1
                        // otherwise.
                        if (jsonObject.has("code")&&jsonObject.optInt("code")==0&&jsonObject.has("data")){
                            ui.TypeCodeResult(jsonObject.optString("data"), 0);
                        }else {
                            ui.TypeCodeResult(jsonObject.optString("data"),1);
                        }

                    } catch (JSONException e) {
                        // A body that is not JSON is only logged, and the UI gets no callback for
                        // this request.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }


    //弹幕
    public void GetBarrage(String host){
        // Unauthenticated GET, sent without the Authorization or Accept-Language headers.
        OkGo.<String>get(host + "api/invite/barrage").tag("new_user_invite_barrage").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    Log.i(TAG, "GetBarrage: ======== "+res);
                    // "data" is read as a JSON array of strings. Gson builds an ArrayList for a
                    // List type, so assigning the result to ArrayList works.
                    ArrayList<String> list = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<List<String>>() {
                    }.getType());
                    ui.GetBarrage(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }


    public void newUserReciveGift(String host,String token){
        OkGo.<String>post(host + "api/invite/task/exchange").tag("new_user_invite_task_exchange").headers("Authorization",token).headers("Accept-Language", LanguageUtil.getLanguageType()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // Both "code" and "data" must be present. Any code, including a non-zero one,
                    // is forwarded so the UI can decide. If either key is missing, no callback is
                    // made.
                    if(jsonObject.has("code") && jsonObject.has("data")){
                        Log.i(TAG, "onSuccess: ==========="+jsonObject.optInt("code"));
                        ui.newUserReciveResult(jsonObject.optString("data"), jsonObject.optInt("code"));

                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged, and the UI is not told.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }


    public void weekReciveGift(String host,String token){
        // Handled the same way as newUserReciveGift, but posted to the week endpoint and reported
        // through weekReciveResult.
        OkGo.<String>post(host+"api/invite/week/exchange").tag("new_user_invite_week_exchange").headers("Authorization",token).headers("Accept-Language", LanguageUtil.getLanguageType()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    if(jsonObject.has("code") && jsonObject.has("data")){
                        Log.i(TAG, "onSuccess: ==========="+jsonObject.optInt("code"));
                        ui.weekReciveResult(jsonObject.optString("data"), jsonObject.optInt("code"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail(response.message());
            }
        });
    }
}
