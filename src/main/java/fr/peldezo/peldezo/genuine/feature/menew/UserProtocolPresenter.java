/*
 * Sends the network requests for the agreement screen and reports results to a UserProtocolUi.
 * Each method builds an OkGo request with a fixed tag and an Accept-Language header, parses the
 * JSON body, and calls the ui with either data or a failure message. An empty body or unparseable
 * JSON ends in ui.fail with a generic string resource, and an HTTP error ends in ui.fail with the
 * response message. cancelTag cancels all three tags at once.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProtocolPresenter extends BasePresenterCml<UserProtocolUi> {

    public UserProtocolPresenter(UserProtocolUi userProtocolUi) {
        super(userProtocolUi);
    }

    /**
     * Fetches one agreement with a GET that passes the id as a query parameter; for example, id 5
     * ends the URL in "getOneAgreementById?id=5". A "data" value is turned into a string and
     * parsed by Gson into ExchangeRule, so an object under "data" is read field by field.
     */
    public void getExchangeRule(String url, Long id) {
        OkGo.<String>get(url + "api/agreement/getOneAgreementById?id=" + id)
                .tag("user_protocol_agreement_getOneAgreementById")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject object = new JSONObject(body);
                                // A body without "data" calls no ui
                                // method, so the progress view stays on screen.
                                if (object.has("data")) {
                                    Gson gson = new Gson();
                                    ExchangeRule exchangeRule = gson.fromJson(object.optString("data").toString(), ExchangeRule.class);
                                    ui.getUserRule(exchangeRule);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The ui receives response.message() rather than the body text.
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

    /**
     * Checks a share code with an authorized GET that appends the code to the path. Success needs
     * "code" present and equal to 0 and "data" present. For example, {"code":0,"data":{}} calls
     * getCodeResult(true, code) with the code that was sent, not the response data. Any other
     * body, such as {"code":3,"data":"expired"}, passes its "data" text to fail, or "" when "data"
     * is absent.
     */
    public void getCodeResult(String url, String token, String data) {
        OkGo.<String>get(url + "api/couplet/verifyShareCode/" + data)
                .tag("user_protocol_couplet_verifyShareCode")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("Authorization", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                if (jsonObject.has("code") && jsonObject.optInt("code") == 0 && jsonObject.has("data")) {
                                    ui.getCodeResult(true, data);
                                } else {
                                    ui.fail(jsonObject.optString("data"));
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
     * Redeems an invite code with an authorized POST, using the same success test as
     * getCodeResult. Here the ui receives the response's own "data" string; for example,
     * {"code":0,"data":"ok"} gives getCodeResult(true, "ok").
     */
    public void getInviteCodeResult(String url, String token, String data) {
        OkGo.<String>post(url + "api/invite/exchange/" + data)
                .tag("user_protocol_invite_exchange_code")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("Authorization", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                if (jsonObject.has("code") && jsonObject.optInt("code") == 0 && jsonObject.has("data")) {
                                    ui.getCodeResult(true, jsonObject.optString("data"));
                                } else {
                                    ui.fail(jsonObject.optString("data"));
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
     * Cancels every pending request under these three tags through the shared OkGo instance,
     * whichever presenter started it.
     */
    public void cancelTag() {
        OkGo.getInstance().cancelTag("user_protocol_agreement_getOneAgreementById");
        OkGo.getInstance().cancelTag("user_protocol_couplet_verifyShareCode");
        OkGo.getInstance().cancelTag("user_protocol_invite_exchange_code");
    }


}
