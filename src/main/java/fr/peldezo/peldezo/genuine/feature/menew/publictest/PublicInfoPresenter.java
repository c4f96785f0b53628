/*
 * Loads and sends a public-test product's shipping data over OkGo. Each call adds the token and
 * language headers and tags its request so cancelTag can stop it. It then passes the body through
 * parse, which reports an empty or non-JSON answer to the ui. Gson turns the lists under data into
 * beans. Transport errors go to ui.fail with the response message.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.req.ConvertibleShopBuyEntity;
import fr.peldezo.peldezo.entity.res.CountryListEntity;
import fr.peldezo.peldezo.shop.AddressBean;
import fr.peldezo.peldezo.util.LanguageUtil;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shipping address of a public-test product: the user's saved addresses and the countries the test
 * ships to, and the address sent for the product. Results and failures go to the ui.
 */
class PublicInfoPresenter extends BasePresenterCml<PublicInfoUi> {
    /**
     * One tag per kind of request, all cancelled together by cancelTag.
     */
    private static final String TAG_ADDRESSES = "public_info_testin_address";
    private static final String TAG_COUNTRIES = "public_info_testin_country";
    private static final String TAG_SEND = "public_info_testin_address_send";

    public PublicInfoPresenter(PublicInfoUi ui) {
        super(ui);
    }

    /**
     * The test id goes into the URL path; the parameter order here is host, token, id.
     */
    public void getConvertibleInfoExit(String host, String token, long testinId) {
        OkGo.<String>get(host + "api/testin/address/" + testinId)
                .tag(TAG_ADDRESSES)
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject object = parse(response.body());
                        // An answer with no data key gives the ui nothing, not even a failure.
                        if (object != null && object.has("data")) {
                            // The TypeToken subclass keeps the List element type, which Java
                            // erases at run time, so Gson builds AddressBean items instead of
                            // maps.
                            List<AddressBean> addresses = new Gson().fromJson(object.optString("data"),
                                    new TypeToken<List<AddressBean>>() {
                                    }.getType());
                            ui.getConvertibleInfoExit(addresses);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs the callback's default handling before the ui is
                        // told.
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

    /**
     * Unlike getConvertibleInfoExit, the id comes before the token here, so callers must keep this
     * order.
     */
    public void getCountryList(String host, long testinId, String token) {
        OkGo.<String>get(host + "api/testin/country/" + testinId)
                .tag(TAG_COUNTRIES)
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject object = parse(response.body());
                        if (object != null && object.has("data")) {
                            List<CountryListEntity> countries = new Gson().fromJson(object.optString("data"),
                                    new TypeToken<List<CountryListEntity>>() {
                                    }.getType());
                            ui.getCountryList(countries);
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
     * Sends the address (as JSON) for the test product; the ui gets whether it worked and the
     * server's message.
     */
    public void getConvertibleShop(String host, ConvertibleShopBuyEntity address, String token) {
        OkGo.<String>post(host + "api/testin/address")
                .tag(TAG_SEND)
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .upRequestBody(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(address)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject object = parse(response.body());
                        if (object != null) {
                            // Success means code 0; a missing code reads as -1 and so counts as
                            // failure. msg is passed in both cases and is empty when absent.
                            ui.getConvertibleShop(object.optInt("code", -1) == 0, object.optString("msg"));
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
     * The answer as JSON; an empty or invalid answer is reported to the ui as a failure.
     */
    private JSONObject parse(String body) {
        // Empty and invalid bodies get the same generic text, and the null return tells the caller
        // to stop.
        if (TextUtils.isEmpty(body)) {
            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
            return null;
        }
    }

    public void cancelTag() {
        // Callbacks call ui without a null check; cancelling all three tags is the only step here
        // that stops pending requests.
        OkGo.getInstance().cancelTag(TAG_ADDRESSES);
        OkGo.getInstance().cancelTag(TAG_COUNTRIES);
        OkGo.getInstance().cancelTag(TAG_SEND);
    }
}
