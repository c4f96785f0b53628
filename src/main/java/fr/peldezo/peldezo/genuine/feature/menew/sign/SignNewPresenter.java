/*
 * Presenter for a rabbit game screen that turns 17 user actions into HTTP calls under the
 * api/rabbit path of a caller-supplied base address: 16 GETs and one POST. Each call carries the
 * token and language headers and is tagged for cancellation. Each reply's JSON is routed to a
 * matching callback on the ui object or to ui.fail. Replies share one envelope, a numeric code
 * plus a data field, and code 0 usually marks success. The presenter stores no results; its only
 * state is the context used for one toast, and cancel() aborts in-flight calls by the same tags
 * the request methods set.
 */
package fr.peldezo.peldezo.genuine.feature.menew.sign;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import fr.peldezo.peldezo.bean.AlertBean;
import fr.peldezo.peldezo.bean.SignNewPilferListBean;
import fr.peldezo.peldezo.bean.SignNewSpecialBean;
import fr.peldezo.peldezo.bean.SignNewUserCoupletBean;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state between calls: every method builds, sends and handles its own request, so calls
 * may be made in any order and several may be in flight at once, each ending in its own ui
 * callback.
 */
public class SignNewPresenter extends BasePresenterCml<SignNewUi> {


    /**
     * Log tag for the Log.i lines that print each raw reply body before it is parsed.
     */
    private static final String TAG = "SignNewPresenter";
    /**
     * Used only by getRabbitPilfer's error path to show a toast; no other method touches it.
     */
    private Context mContext;

    /**
     * Package-private, so only classes in this package can create the presenter; the view goes to
     * the base class, whose ui reference every callback below uses.
     */
    SignNewPresenter(SignNewUi view, Context context) {
        super(view);
        mContext = context;
    }

    /**
     * Cancels by the fixed tag strings the request methods set, so each tag here must match its
     * method's tag character for character, or that request keeps running and may call back into
     * the ui after cancel.
     */
    public void cancel() {
        OkGo.getInstance().cancelTag("userDetail");
        OkGo.getInstance().cancelTag("userAlert");
        OkGo.getInstance().cancelTag("shake");
        OkGo.getInstance().cancelTag("shake_replenish_count");
        OkGo.getInstance().cancelTag("share_code_type");
        OkGo.getInstance().cancelTag("getSpecialRabbit_type");
        OkGo.getInstance().cancelTag("getShakeRabbitReplenish_advIds");
        OkGo.getInstance().cancelTag("pilferList");
        OkGo.getInstance().cancelTag("bestowList");
        // Tags are plain constants even where they read like parameter lists, so this cancels
        // every pending gift request, whatever card or user it targets.
        OkGo.getInstance().cancelTag("doBestow_cardId_userId");
        OkGo.getInstance().cancelTag("pilfer_userId");
        OkGo.getInstance().cancelTag("doDefense");
        OkGo.getInstance().cancelTag("getDefense");
        OkGo.getInstance().cancelTag("doLottery");
        OkGo.getInstance().cancelTag("doHarvest");
        OkGo.getInstance().cancelTag("compound");
        OkGo.getInstance().cancelTag("addEmail_email");
    }

    //获取用户详情
    public void getUserDetailStatues(final String user, final String token) {
        // The base address is joined by plain string concatenation, so it must end with a slash: a
        // base of X/ yields X/api/rabbit/userDetail, while X without the slash yields
        // Xapi/rabbit/userDetail.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/userDetail").tag("userDetail");
        // The token is sent exactly as given, with no scheme prefix added, so the caller must pass
        // the full header value the server expects.
        getRequest.headers("Authorization", token);
        // Asks the server to localise its reply, including the data text that some methods show
        // directly as an error message.
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        // execute is asynchronous and returns at once; the result reaches the screen only through
        // the callbacks below.
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // TextUtils.isEmpty is true for both null and "", so a missing body and an empty
                // one both take the failure path instead of reaching the parser.
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        // The JSONObject constructor throws JSONException if the body is not a
                        // JSON object, for example an HTML error page, which sends control to the
                        // catch below.
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======= " + json);

                        // Only the presence of data is checked here; the code field is never read,
                        // so any reply that carries data is turned into the bean.
                        if (jsonObject.has("data")) {
                            Gson gson = new Gson();
                            // optString hands over the data value as JSON text, and Gson then maps
                            // that text onto the bean's fields.
                            SignNewUserCoupletBean bean =
                                    gson.fromJson(jsonObject.optString("data"), SignNewUserCoupletBean.class);
                            ui.onUserDetailStatues(bean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i(TAG, "onSuccess: =====" + e.toString());
                        // A parse failure still produces a callback, with a freshly built bean, so
                        // the screen is notified even when the body is unreadable; none of the
                        // other methods do this.
                        SignNewUserCoupletBean bean = new SignNewUserCoupletBean();
                        ui.onUserDetailStatues(bean);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures and server error statuses end here, with the same generic
                // message used for an empty body.
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    //获取用户状态
    public void getUserAlert(final String user, final String token) {
        // Same header and URL rules as getUserDetailStatues, but the result is an AlertBean.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/userAlert").tag("userAlert");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        // The presence of code gates the parse, but only data is used, so an alert
                        // bean is built whatever the code value is.
                        if (jsonObject.has("code")) {
                            Gson gson = new Gson();
                            // If data is absent, optString returns "" and Gson then yields null,
                            // so onUserAlert can receive null.
                            AlertBean bean = gson.fromJson(jsonObject.optString("data"), AlertBean.class);
                            ui.onUserAlert(bean);
                        }
                    } catch (JSONException e) {
                        // On a malformed body the failure is only printed, and no ui callback is
                        // made.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    public void getRabbitShake(final String user, final String token) {
        // Takes no parameters beyond the base address and token; the reply either carries a bean
        // or an error text.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/shake").tag("shake");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======= " + json);
                        if (jsonObject.has("code")) {

                            // optInt returns 0 when the value cannot be read as a number, so a
                            // non-numeric code is treated the same as success.
                            int code = jsonObject.optInt("code");
                            // Code 0 with data gives onRabbitShake a parsed SignNewSpecialBean;
                            // with code 0 and no data, nothing is called.
                            if (code == 0) {
                                if (jsonObject.has("data")) {
                                    Gson gson = new Gson();
                                    SignNewSpecialBean bean = gson.fromJson(jsonObject.optString("data"), SignNewSpecialBean.class);
                                    ui.onRabbitShake(bean);
                                }
                            } else {
                                if (jsonObject.has("data")) {
                                    String data = jsonObject.optString("data");
                                    // On a non-zero code, the server's data text is shown as the
                                    // failure message itself, which is why the Accept-Language
                                    // header matters here.
                                    ui.fail(data);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    public void getRabbitShakeSupplement(final String user, final String token, int count) {
        // The count is appended as a path segment: a count of 3 gives
        // api/rabbit/shake/replenish/3.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/shake/replenish/" + count).tag("shake_replenish_count");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {
                            Gson gson = new Gson();
                            // Unlike the other methods, the code is parsed through Gson from its
                            // text form and then unboxed, so a code of "0" or 0 both give 0.
                            int code = gson.fromJson(jsonObject.optString("code"), Integer.class);
                            if (code == 0) {
                                String data = jsonObject.optString("data");
                                // Success passes the data text on without a has check, so it is ""
                                // when the field is missing.
                                ui.onRabbitShakeReplenish(data);
                            } else {
                                if (jsonObject.has("data")) {
                                    String data = jsonObject.optString("data");
                                    // Failure uses a dedicated callback rather than ui.fail, so
                                    // the screen can handle a failed replenish differently from a
                                    // network error.
                                    ui.onRabbitShakeReplenishFail(data);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    /**
     * content is never sent to the server; it is captured as final so the callback can hand it
     * back to the ui together with the reply.
     */
    public void getRabbitShare(final String user, final String token, String type, int redId, final String content) {
        // type and redId become two path segments: type "a" and redId 5 give api/rabbit/share/a/5.
        // type is inserted without encoding.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/share/" + type + "/" + redId).tag("share_code_type");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        // The code is not examined: any reply that has data goes to
                        // onRabbitShareFail, paired with the content the caller passed in.
                        if (jsonObject.has("data")) {
                            String data = jsonObject.optString("data");
                            ui.onRabbitShareFail(data, content);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    public void getRabbitSpecial(final String user, final String token, int type) {
        // The int type becomes the last path segment, for example 2 gives
        // api/rabbit/getSpecialRabbit/2.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/getSpecialRabbit/" + type).tag("getSpecialRabbit_type");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {

                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                if (jsonObject.has("data")) {
                                    Gson gson = new Gson();
                                    SignNewSpecialBean bean =
                                            gson.fromJson(jsonObject.optString("data"), SignNewSpecialBean.class);
                                    // Success calls the overload of onRabbitSpecial that takes a
                                    // SignNewSpecialBean.
                                    ui.onRabbitSpecial(bean);
                                }
                            } else {
                                if (jsonObject.has("data")) {
                                    String data = jsonObject.optString("data");
                                    // Failure calls the String overload of the same callback name;
                                    // Java picks the overload from the argument type, so the ui
                                    // tells the two cases apart by that type.
                                    ui.onRabbitSpecial(data);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }


    public void getRabbitReplenish(final String user, final String token, String advIds) {
        // advIds is inserted into the path as-is, without encoding, so any separators it holds
        // become part of the URL.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/getShakeRabbitReplenish/" + advIds).tag("getShakeRabbitReplenish_advIds");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {

                            int code = jsonObject.optInt("code");
                            // Only code 0 with data produces a callback; any other code, or a
                            // missing data field, ends silently with no message to the ui.
                            if (code == 0) {
                                if (jsonObject.has("data")) {
                                    String data = jsonObject.optString("data");
                                    ui.onRabbitReplenish(data);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }


    public void getRabbitPilferList(final String user, final String token) {
        GetRequest getRequest = OkGo.get(user + "api/rabbit/pilferList").tag("pilferList");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // The try block here also wraps the empty-body check, so the flow differs from the
                // other methods, but the outcome for an empty body is the same.
                try {
                    if (TextUtils.isEmpty(json)) {
                        ui.fail("网络不好，请稍后再试。");
                    } else {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the List element type at runtime,
                        // which Gson needs to build SignNewPilferListBean items instead of generic
                        // maps.
                        List<SignNewPilferListBean> list = gson.fromJson(jsonObject.optString("data"),
                                new TypeToken<List<SignNewPilferListBean>>() {
                                }.getType());
                        // Neither code nor data presence is checked; a missing data field becomes
                        // "" and Gson then returns null, so the ui may get a null list.
                        ui.onRabbitPilferList(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    /**
     * type is not sent to the server; it is echoed to onRabbitBestowList so the screen knows which
     * request a list belongs to.
     */
    public void getRabbitBestowList(final String user, final String token, final String type) {
        GetRequest getRequest = OkGo.get(user + "api/rabbit/bestowList").tag("bestowList");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                try {
                    if (TextUtils.isEmpty(json)) {
                        ui.fail("网络不好，请稍后再试。");
                    } else {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        Gson gson = new Gson();
                        // The reply has the same shape as the pilfer list and is parsed into the
                        // same bean type, with the same null result when data is missing.
                        List<SignNewPilferListBean> list = gson.fromJson(jsonObject.optString("data"),
                                new TypeToken<List<SignNewPilferListBean>>() {
                                }.getType());
                        ui.onRabbitBestowList(list, type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    public void sendCard(final String user, final String token, long cardId, long userId) {
        // Both ids are joined as path segments: card 12 to user 34 gives
        // api/rabbit/doBestow/12/34.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/doBestow/" + cardId + "/" + userId).tag("doBestow_cardId_userId");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {
                            // Code and data are passed on raw, and the ui decides what counts as
                            // success; optString returns "" when data is absent.
                            int code = jsonObject.optInt("code");
                            String data = jsonObject.optString("data");
                            ui.onRabbitBestow(code, data);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    public void getRabbitPilfer(final String user, final String token, Long userId) {
        // userId is a boxed Long, so a null argument is concatenated as the text null, giving
        // api/rabbit/pilfer/null.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/pilfer/" + userId).tag("pilfer_userId");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    // This action uses its own failure text for an empty body instead of the
                    // shared network message.
                    ui.fail("内卷失败，网络错误了！再试一试吧！");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                if (jsonObject.has("data")) {
                                    Gson gson = new Gson();
                                    SignNewSpecialBean bean =
                                            gson.fromJson(jsonObject.optString("data"), SignNewSpecialBean.class);
                                    // Code 0 with data yields a parsed SignNewSpecialBean; a
                                    // non-zero code with data yields the server's text through
                                    // onRabbitPilferFail.
                                    ui.onRabbitPilferSuccess(bean);
                                }
                            } else {
                                if (jsonObject.has("data")) {
                                    String data = jsonObject.optString("data");
                                    ui.onRabbitPilferFail(data);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error path shows a long toast through the stored context rather than calling
                // ui.fail, so the view's own failure handling is not run for this request.
                ToastUtils.showToastWithLong(mContext, "内卷失败，网络错误了！再试一试吧！");
            }
        });
    }

    public void doDefense(final String user, final String token) {
        // Sends no parameters; whatever the server decides about the defence comes back only
        // through the code and data passed to ui.doDefense.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/doDefense").tag("doDefense");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {
                            int code = jsonObject.optInt("code");
                            String data = jsonObject.optString("data");
                            // Code and data go straight to the ui, which must interpret non-zero
                            // codes itself; nothing is parsed into a bean.
                            ui.doDefense(code, data);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    public void getDefense(final String user, final String token) {
        // A read-only companion to doDefense whose reply has the same code and data shape.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/getDefense").tag("getDefense");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {
                            int code = jsonObject.optInt("code");
                            String data = jsonObject.optString("data");
                            // The data text is passed on unparsed, whether it is a message or
                            // serialized JSON.
                            ui.getDefense(code, data);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }


    public void doLottery(final String user, final String token) {
        // Like the other action endpoints, a plain GET with no body or parameters beyond the
        // headers.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/doLottery").tag("doLottery");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {
                            int code = jsonObject.optInt("code");
                            String data = jsonObject.optString("data");
                            // Only replies that contain a code reach the ui; a reply without one
                            // is dropped silently.
                            ui.doLottery(code, data);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }


    public void doHarvest(final String user, final String token) {
        // Uses the same envelope handling as doLottery, with the result sent to ui.doHarvest.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/doHarvest").tag("doHarvest");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {
                            int code = jsonObject.optInt("code");
                            String data = jsonObject.optString("data");
                            // The raw code is forwarded, so the ui sees every server outcome,
                            // including failures, without this method filtering any of them.
                            ui.doHarvest(code, data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }


    public void compound(final String user, final String token) {
        // Another parameterless action; its reply is routed to ui.compound.
        GetRequest getRequest = OkGo.get(user + "api/rabbit/compound").tag("compound");
        getRequest.headers("Authorization", token);
        getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {
                            int code = jsonObject.optInt("code");
                            String data = jsonObject.optString("data");
                            // optInt turns a missing or non-numeric code into 0 before the ui sees
                            // it, so the ui cannot tell such a reply from a real 0.
                            ui.compound(code, data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }

    /**
     * Uri.encode escapes every character outside letters, digits and a few marks such as dot, dash
     * and underscore, so an address like a b@c is sent as the segment a%20b%40c.
     */
    public void addEmail(final String user, final String token, String email) {
        // This is the only POST request. The email is sent as a URL-encoded path segment with no
        // body.
        PostRequest post = OkGo.post(user + "api/rabbit/addEmail/" + android.net.Uri.encode(email)).tag("addEmail_email");
        // The same headers as every other request are attached here on the POST.
        post.headers("Authorization", token);
        post.headers("Accept-Language", LanguageUtil.getLanguageType());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (TextUtils.isEmpty(json)) {
                    ui.fail("网络不好，请稍后再试。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i(TAG, "onSuccess: ======== " + json);
                        if (jsonObject.has("code")) {
                            int code = jsonObject.optInt("code");
                            String data = jsonObject.optString("data");
                            // The ui receives the code and the server's text and decides how to
                            // report the result, which keeps this method free of any success or
                            // failure branching.
                            ui.addEmail(code, data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ui.fail("网络不好，请稍后再试。");
            }
        });
    }
}
