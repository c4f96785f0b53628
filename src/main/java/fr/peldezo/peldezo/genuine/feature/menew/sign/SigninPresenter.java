/*
 * Fetches sign-in and spring-couplet game data from the server and hands each result to the
 * SigninUi passed to the constructor. getSignDetails and sign go through the Retrofit service and
 * the inherited transform and gson. The other methods issue OkGo GET requests to host plus a path,
 * so host must end with a slash. Those requests carry the token as the Authorization header and
 * the current language as Accept-Language. Every request has its own tag, so it can be cancelled
 * by that tag. An empty body or unparsable JSON is reported through ui.fail with the same
 * localized message, and transport errors pass response.message() to ui.fail.
 */
package fr.peldezo.peldezo.genuine.feature.menew.sign;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.SignBean;
import fr.peldezo.peldezo.bean.SignExtractBean;
import fr.peldezo.peldezo.bean.SignReceiverCoupon;
import fr.peldezo.peldezo.bean.SignSuccessBean;
import fr.peldezo.peldezo.bean.SignUserCoupletBean;
import fr.peldezo.peldezo.bean.SignYqmCodeBean;
import fr.peldezo.peldezo.common.DefaultSubscriber;
import fr.peldezo.peldezo.common.http.RetrofitTools;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * ui and gson are not declared in this class; both come from BasePresenterCml, which receives the
 * view in the constructor.
 */
public class SigninPresenter extends BasePresenterCml<SigninUi> {
    private static final String TAG = "SigninPresenter";
    public SigninPresenter(SigninUi ui) {
        super(ui);
    }

    /**
     * Requests api/award/sign/details through the service built for this context and token. The
     * returned JsonElement is re-serialized and decoded into a SignBean for onSignInfo.
     */
    public void getSignDetails(Context context,String token) {
        transform(RetrofitTools.getInstance().getService(context, token).getCommon("api/award/sign/details")).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement jsonObject) {
                ui.onSignInfo(gson.fromJson(jsonObject.toString(), SignBean.class));
            }

            @Override
            public void _onError(String message) {
                ui.fail(message);
            }

            // A re-login signal is not forwarded, so in that case the UI receives neither
            // onSignInfo nor fail.
            @Override
            public void reLogin(String message) {

            }
        });
    }

    /**
     * Package-private, so only code in this package can trigger the sign-in. It follows the same
     * route as getSignDetails, but against api/award/sign, and decodes into SignSuccessBean.
     */
    void sign(Context context,String token) {
        transform(RetrofitTools.getInstance().getService(context, token).getCommon("api/award/sign")).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement jsonObject) {
                ui.onSignSuccess(gson.fromJson(jsonObject.toString(), SignSuccessBean.class));
            }

            @Override
            public void _onError(String message) {
                ui.fail(message);
            }

            @Override
            public void reLogin(String message) {

            }
        });
    }

    /**
     * 福气值春联当前状态查询
     */
    public void getUserChunLianStaues(String host, String token) {
        // Either onChunLianStatues fires with the decoded data object or fail fires, except when
        // the JSON has no data key, in which case nothing reaches the UI.
        OkGo.<String>get(host + "api/couplet/userDetail")
                .tag("couplet_userDetail")
                .headers("Authorization", token)
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseData = response.body();
                        if (TextUtils.isEmpty(responseData)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        JSONObject responseJson = null;
                        try {
                            responseJson = new JSONObject(responseData);
                            Log.i(TAG, "onSuccess: ======= " + responseData);
                            // Only the data member is decoded, so fields beside it, such as a
                            // code, are ignored here.
                            if (responseJson.has("data")) {
                                SignUserCoupletBean signUserCoupletBean = new Gson().fromJson(responseJson.optString("data"), SignUserCoupletBean.class);
                                ui.onChunLianStatues(signUserCoupletBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

    /**
     * 福气值春联抽蛋玩法流程
     */
    public void getPlayResult(String host, String token, int type, String eggType, String code) {
        // Picks one of three endpoints. eggType "0" uses extract, whatever code holds. Any other
        // eggType with code "0" uses brokenEgg. Otherwise code is appended as a path segment, so
        // eggType "1" with code "AB12" requests host + "api/couplet/importShareCode/AB12". eggType
        // must be non-null, and code too when eggType is not "0", because equals is called on
        // them. type, eggType and code are echoed unchanged to onPlay so the UI can tell which
        // branch answered.
        if (eggType.equals("0")) {
            OkGo.<String>get(host + "api/couplet/extract")
                    .tag("couplet_extract")
                    .headers("Authorization", token)
                    .headers("Accept-Language",LanguageUtil.getLanguageType())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String responseData = response.body();
                            if (TextUtils.isEmpty(responseData)) {
                                ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                                return;
                            }
                            // The whole body is decoded straight into SignExtractBean, without a
                            // JSONObject step, so there is no JSONException path. onPlay is called
                            // whatever the returned code is, and the UI must interpret it.
                            SignExtractBean signExtractBean = new Gson().fromJson(responseData, SignExtractBean.class);
                            Timber.tag("getPlayResult").i("getPlayResult =================%s", responseData);
                            ui.onPlay(signExtractBean.getCode(), signExtractBean.getData(), type, eggType, code);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ui.fail(response.message());
                        }
                    });
        } else {
            if (code.equals("0")) {
                // Same handling as the extract branch; only the path and tag differ.
                OkGo.<String>get(host + "api/couplet/brokenEgg")
                        .tag("couplet_brokenEgg")
                        .headers("Authorization", token)
                        .headers("Accept-Language",LanguageUtil.getLanguageType())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String responseData = response.body();
                                if (TextUtils.isEmpty(responseData)) {
                                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                                    return;
                                }
                                SignExtractBean signExtractBean = new Gson().fromJson(responseData, SignExtractBean.class);
                                Timber.tag("getPlayResult").i("getPlayResult =================%s", responseData);
                                ui.onPlay(signExtractBean.getCode(), signExtractBean.getData(), type, eggType, code);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                ui.fail(response.message());
                            }
                        });
            } else {
                // code is concatenated as given, with no encoding, and becomes the last path
                // segment.
                OkGo.<String>get(host + "api/couplet/importShareCode/" + code)
                        .tag("couplet_brokenEgg_code")
                        .headers("Authorization", token)
                        .headers("Accept-Language",LanguageUtil.getLanguageType())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String responseData = response.body();
                                if (TextUtils.isEmpty(responseData)) {
                                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                                    return;
                                }
                                SignExtractBean signExtractBean = new Gson().fromJson(responseData, SignExtractBean.class);
                                Timber.tag("getPlayResult").i("getPlayResult =================%s", responseData);
                                ui.onPlay(signExtractBean.getCode(), signExtractBean.getData(), type, eggType, code);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                ui.fail(response.message());
                            }
                        });
            }
        }


    }

    /**
     * 积分兑换优惠券
     */
    public void getReceiverCoupon(String host, String token) {
        // Converts points into a coupon and reports the outcome as a status string: "0" with the
        // decoded coupon, or "1" with null.
        OkGo.<String>get(host + "api/couplet/convert")
                .tag("couplet_convert")
                .headers("Authorization", token)
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseData = response.body();
                        if (TextUtils.isEmpty(responseData)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        JSONObject responseJson = null;
                        try {
                            responseJson = new JSONObject(responseData);
                            Timber.tag(TAG).i("onSuccess: ======== %s", responseData);
                            if (responseJson.has("code")) {
                                // The code member is read back as text and decoded into an
                                // Integer, so a numeric code such as 0 arrives as the string "0"
                                // and becomes 0.
                                Integer code = new Gson().fromJson(responseJson.optString("code"), Integer.class);
                                // Example: {"code":0,"data":{...}} gives onReceiverCoupon(coupon,
                                // "0"). {"code":500,"data":null} gives onReceiverCoupon(null,
                                // "1"), because has still reports a key whose value is JSON null.
                                // A missing code or data key produces no callback at all.
                                if (code == 0) {
                                    if (responseJson.has("data")) {
                                        SignReceiverCoupon signReceiverCoupon = new Gson().fromJson(responseJson.optString("data"), SignReceiverCoupon.class);
                                        ui.onReceiverCoupon(signReceiverCoupon, "0");
                                    }

                                }else {
                                    if (responseJson.has("data")) {
                                        ui.onReceiverCoupon(null, "1");
                                    }
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

    /**
     * 签到提醒设置
     */
    public void getSignWarn(String host, String token) {
        // Sets the sign-in reminder. It reuses SignExtractBean only to carry code and data, and
        // unlike the coupon call it reports any code to onSignWarn without branching.
        OkGo.<String>get(host + "api/couplet/remind")
                .tag("couplet_remind")
                .headers("Authorization", token)
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseData = response.body();
                        if (TextUtils.isEmpty(responseData)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        SignExtractBean signExtractBean = new Gson().fromJson(responseData, SignExtractBean.class);
                        Timber.tag("getSignWarn").i("getSignWarn =================%s", responseData);
                        ui.onSignWarn(signExtractBean.getCode(), signExtractBean.getData());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }
    /**
     * 邀请码链接地址
     */
    public void getYqmCode(String host, String token) {
        // Fetches the invite share code as an image and a URL, decoded from the data member into
        // SignYqmCodeBean.
        OkGo.<String>get(host + "api/couplet/shareCode")
                .tag("couplet_shareCode")
                .headers("Authorization", token)
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseData = response.body();
                        if (TextUtils.isEmpty(responseData)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            return;
                        }
                        JSONObject responseJson = null;
                        try {
                            responseJson = new JSONObject(responseData);
                            // Unlike the status call, this does not check for "data" first. If the
                            // key is absent, optString gives "" and Gson returns null, which is
                            // reported as a failure.
                            SignYqmCodeBean signYqmCodeBean = new Gson().fromJson(responseJson.optString("data"), SignYqmCodeBean.class);
                            // The null check catches a missing or JSON-null data member before
                            // getImg or getUrl would be called on null.
                            if (signYqmCodeBean == null) {
                                ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                                return;
                            }
                            Timber.tag("getSignWarn").i("getSignWarn =================%s", responseData);
                            ui.onCodeResult(signYqmCodeBean.getImg(), signYqmCodeBean.getUrl());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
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
