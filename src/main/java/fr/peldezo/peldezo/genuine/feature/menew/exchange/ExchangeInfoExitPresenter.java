/*
 * Sends three authorised HTTP calls for the exchange flow: the user's exchange addresses, the
 * user's countries and a purchase. It parses each JSON reply and passes the result or a failure
 * message to the ExchangeInfoExitUi given to the constructor. Every request carries the token as
 * the Authorization header and the app language as Accept-Language. Each request is tagged with a
 * fixed string, and cancelTag cancels by those same strings, so a request and its tag string in
 * cancelTag must change together.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.req.ConvertibleShopBuyEntity;
import fr.peldezo.peldezo.entity.res.ConvertibleShopEntity;
import fr.peldezo.peldezo.entity.res.CountryListEntity;
import fr.peldezo.peldezo.shop.AddressBean;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeInfoExitPresenter extends BasePresenterCml<ExchangeInfoExitUi> {

    public ExchangeInfoExitPresenter(ExchangeInfoExitUi ui) {
        super(ui);
    }

    /**
     * The token is sent as the Authorization header. An empty body, or one that is not valid JSON,
     * reports a generic failure string; a body with no "data" key reports nothing to the ui.
     */
    public void getConvertibleInfoExit(String host, String token) {
        // host is joined to the path with no separator, so it must end in a slash. The tag string
        // must match the first one cancelled in cancelTag.
        GetRequest httpRequest = OkGo.<String>get(host + "api/dg/address/searchExchange")
                .tag("exchange_info_exit_bg_address_searchExchange")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType());

        httpRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        if (jsonObject.has("data")) {
                            // The "data" value is taken as JSON text and read by Gson as a list of
                            // AddressBean. Unlike getCountryList, no "code" field is checked, so
                            // any reply that has "data" reaches the ui.
                            List<AddressBean> ConvertibleInfoExitList =
                                    new Gson().fromJson(jsonObject.optString("data"),
                                            new TypeToken<List<AddressBean>>() {
                                            }.getType());
                            ui.getConvertibleInfoExit(ConvertibleInfoExitList);
                        }
                    } catch (JSONException e) {
                        // A parse failure is printed and reported to the ui as a failure.
                        e.printStackTrace();
                        ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Reports the response's own message text rather than a string resource, after
                // OkGo's default error handling has run.
                ui.fail(response.message());
            }
        });
    }

    public void getCountryList(String host, int userId, String token) {
        // userId is written into the path as a decimal number; for example, 42 gives the path
        // "api/exchange/countryByUser/42".
        GetRequest httpRequest = OkGo.<String>get(host + "api/exchange/countryByUser/" + userId)
                .tag("exchange_info_exit_countryByUser_footId")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType());

        httpRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // A refusal, such as a product not sent to the user's country, carries
                        // its message in "data", which is no country for Gson to read.
                        if (jsonObject.optInt("code") != 0) {
                            ui.fail(jsonObject.optString("data"));
                        } else if (jsonObject.has("data")) {
                            // Example: {"code":0,"data":{...}} reaches getCountryList, while
                            // {"code":3,"data":"text"} goes to fail("text"). A missing "code"
                            // reads as 0 through optInt, so it counts as success.
                            CountryListEntity countryListEntity =
                                    new Gson().fromJson(jsonObject.optString("data"), CountryListEntity.class);
                            ui.getCountryList(countryListEntity);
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

    public void getConvertibleShop(String host, ConvertibleShopBuyEntity buyEntity, String token) {
        // The purchase entity is sent as the JSON request body made by Gson, with content type
        // application/json.
        PostRequest httpRequest = OkGo.<String>post(host + "api/exchange/buy")
                .tag("exchange_info_exit_buy")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .upRequestBody(RequestBody.create(MediaType.parse("application/json"),
                        new Gson().toJson(buyEntity)));

        httpRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                } else {
                    // A non-JSON body makes Gson throw here; it is reported to the ui as a failure.
                    ConvertibleShopEntity convertibleShopEntity;
                    try {
                        // The whole body, not a "data" field, is read as ConvertibleShopEntity,
                        // and no code is checked here. Any JSON reply, whatever its code,
                        // therefore reaches getConvertibleShop.
                        convertibleShopEntity = new Gson().fromJson(body, ConvertibleShopEntity.class);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        // Returning here stops getConvertibleShop from also being called after the
                        // failure has been reported.
                        return;
                    }
                    ui.getConvertibleShop(convertibleShopEntity);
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
     * Each string must equal the tag set in the matching request method, or that request is left
     * running.
     */
    public void cancelTag() {
        OkGo.getInstance().cancelTag("exchange_info_exit_bg_address_searchExchange");
        OkGo.getInstance().cancelTag("exchange_info_exit_countryByUser_footId");
        OkGo.getInstance().cancelTag("exchange_info_exit_buy");
    }
}
