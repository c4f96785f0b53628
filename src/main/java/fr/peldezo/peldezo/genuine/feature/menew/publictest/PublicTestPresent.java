/*
 * Fetches the public-test screens' data over HTTP with OkGo and hands the parsed results to the
 * PublicTestUi passed to the constructor. Each method appends a path to the caller's host, adds
 * header values such as country code, Authorization token or language, and runs the GET
 * asynchronously. Its StringCallback then either parses the body and calls one ui method, or calls
 * ui.fail. An empty body and a JSONException both report the same localized fallback string, while
 * an error callback reports response.message().
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.peldezo.domain.bean.InfoCarouselBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.entity.res.PublicTestLoginDetailsEntity;
import fr.peldezo.peldezo.entity.res.PublicTestNoLoginDetailsEntity;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PublicTestPresent extends BasePresenterCml<PublicTestUi> {

    /**
     * The given UI becomes the target of every callback in this presenter.
     */
    public PublicTestPresent(PublicTestUi publicTestUi) {
        super(publicTestUi);
    }

    /**
     * 获取易分潜 页面 顶部 banner
     */
    void getConvertibleShopListPicture(String host,int boardId,String countryCode){
        // Paths are appended directly, so host must end with a slash; host "h/" and boardId 3 give
        // "h/api/v2/info/carousel/3".
        GetRequest<String> getConvertibleShopListPictures = OkGo
                .<String>get(host + "api/v2/info/carousel/" + boardId)
                .tag("public_test_v2_info_carousel_boardId");
        getConvertibleShopListPictures
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String convertibles = response.body();
                        // A null or empty body gets the fallback message instead of being parsed.
                        if(TextUtils.isEmpty(convertibles)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        }else {
                            Gson mGson = new Gson();
                            // The whole body is parsed as a bare JSON array, not unwrapped from a
                            // data member; the TypeToken keeps the element type so Gson builds
                            // InfoCarouselBean items.
                            ArrayList<InfoCarouselBean> mData = mGson.fromJson(convertibles, new TypeToken<List<InfoCarouselBean>>() {
                            }.getType());
                            ui.getPublicTestMain(mData);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // The base handling runs first, then the UI receives the response's
                        // message text.
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });

    }

    /**
     *易分潜 首页  图标标题  规则
     */
    public void getExchangeRule(String host, int id) {
        // id is sent as the type query parameter; PublicTestRulesActivity passes 4.
        GetRequest<String> getExchangeRules = OkGo
                .<String>get(host + "api/agreement/getOneAgreement?type=" + id)
                .tag("public_test_agreement_getOneAgreement_type");
        getExchangeRules.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String rule = response.body();
                if(TextUtils.isEmpty(rule)){
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                }else {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(rule);
                        // Only a body with a data key leads to a callback; valid JSON without it
                        // calls neither getPublicTestRule nor fail.
                        if (jsonObject.has("data")){
                            Gson mGson = new Gson();
                            // optString returns the data member's JSON text when it is an object,
                            // so Gson parses that text again into ExchangeRule.
                            ExchangeRule mData = mGson.fromJson(jsonObject.optString("data").toString(), ExchangeRule.class);
                            ui.getPublicTestRule(mData);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is logged and reported to ui as a failure.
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

    /**
     * 易分潜  未登录  测评详情
     */
    public void getNoLoginPublicTestDetails(String host, String countryCode, String id) {
        GetRequest<String> getNoLoginPublicTestDetails = OkGo
                .<String>get(host + "api/testin/detail/" + id)
                .tag("public_test_testin_detail_id");
        // This variant sends countryCode and no token, while getLoginPublicTestDetails sends an
        // Authorization token and no country code.
        getNoLoginPublicTestDetails.headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String details = response.body();
                        if(TextUtils.isEmpty(details)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        }else {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(details);
                                // Same unwrapping as getExchangeRule: the data member is read as
                                // text and parsed by Gson, and without it the UI gets no call.
                                if (jsonObject.has("data")){
                                    Gson mGson = new Gson();
                                    PublicTestNoLoginDetailsEntity mData = mGson.fromJson(jsonObject.optString("data"), PublicTestNoLoginDetailsEntity.class);
                                    ui.getNoLoginPublicTestDetails(mData);
                                }
                            } catch (JSONException e) {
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

    /**
     * 易分潜  登录  测试详情
     */
    public void getLoginPublicTestDetails(String host, String token, String id) {
        GetRequest<String> getLoginPublicTestDetails = OkGo
                .<String>get(host + "api/testin/detailLogin/" + id)
                .tag("public_test_testin_detailLogin_id");
        // token goes out unchanged as the Authorization header, so any scheme prefix must already
        // be part of it.
        getLoginPublicTestDetails.headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String details = response.body();
                        if(TextUtils.isEmpty(details)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        }else {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(details);
                                if (jsonObject.has("data")){
                                    Gson mGson = new Gson();
                                    PublicTestLoginDetailsEntity mData = mGson.fromJson(jsonObject.optString("data"), PublicTestLoginDetailsEntity.class);
                                    ui.getLoginPublicTestDetails(mData);
                                }
                            } catch (JSONException e) {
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

    /**
     * 易分潜  校验是否能答题
     */
    public void getPublicTestVerify(String host, String token, String id) {
        GetRequest<String> getPublicTestVerify = OkGo
                .<String>get(host + "api/testin/verify/" + id)
                .tag("public_test_testin_verify_id")
                ;
        getPublicTestVerify.headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String verify = response.body();
                        if(TextUtils.isEmpty(verify)){
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        }else {
                            // These defaults survive when keys are absent: code stays -1 and
                            // message stays empty.
                            int code = -1;
                            String message = "";
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(verify);
                                if (jsonObject.has("code")){
                                    code = jsonObject.optInt("code");
                                }
                                // The UI is called only when data exists, even if code is present;
                                // {"code":0,"data":"ok"} gives getPublicTestVerify(0, "ok"), while
                                // {"code":0} gives no call at all.
                                if (jsonObject.has("data")){
                                    // optString turns any data value into text, so a number such
                                    // as 5 arrives as "5".
                                    message = jsonObject.optString("data");
                                    ui.getPublicTestVerify(code,message);
                                }
                            } catch (JSONException e) {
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
}
