/*
 * Sends the exchange-shop requests (product page, carousel images, product detail, exchange rules
 * and an exchangeability check) and passes each parsed result to the matching ExchangeShopUi
 * callback. Every request turns an empty body into fail with the generic error text and an HTTP or
 * transport error into fail with the response message. Where a body is read as a JSON object, a
 * JSON syntax error also gives the generic text, and a missing "data" field calls nothing. Each
 * request carries its own OkGo tag, and cancelTag cancels all five at once.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.domain.bean.InfoCarouselBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.res.ConvertibleShopListEntity;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Name: ExchangeShopPresenter.java
 * @Desc: 兑换商城
 */

public class ExchangeShopPresenter extends BasePresenterCml<ExchangeShopUi> {

    public ExchangeShopPresenter(ExchangeShopUi ui) {
        super(ui);
    }

    //获取兑换商城商品列表
    public void getConvertibleShopList(String host, int pageNum, String countryCode) {
        // Two overloads share this name: this one loads a product page, and the one taking an int
        // id loads one product's details; host must end with a separator.
        String url = host + "api/exchange/product?pageNum=" + pageNum;
        OkGo.<String>get(url)
                .tag("exchange_shop_product_pageNum")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // Only a body with a data field reaches the UI; the data array
                                // becomes a list of ConvertibleShopListEntity through a TypeToken.
                                if (jsonObject.has("data")) {
                                    String jsonData = jsonObject.optString("data").toString();
                                    List<ConvertibleShopListEntity> list = new Gson().fromJson(jsonData, new TypeToken<List<ConvertibleShopListEntity>>() {
                                    }.getType());
                                    ui.getConvertibleShopList(list);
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

    //获取兑换商城图片集合
    void getConvertibleShopListPicture(String host, int boardId, String countryCode) {
        // boardId is appended as the last path segment, so 3 gives .../carousel/3.
        String url = host + "api/v2/info/carousel/" + boardId;
        OkGo.<String>get(url)
                .tag("exchange_shop_v2_info_carousel_boardId")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            // Here the whole body is parsed as the array, with no data wrapper;
                            // Gson builds an ArrayList for a List type, which allows this
                            // assignment.
                            java.util.ArrayList<InfoCarouselBean> list = new Gson().fromJson(body, new TypeToken<List<InfoCarouselBean>>() {
                            }.getType());
                            ui.getConvertibleShopListPicture(list);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ui.fail(response.message());
                    }
                });
    }

    //获取兑换商城商品详情
    public void getConvertibleShopList(String host, int id) {
        // This overload sends neither countryCode nor Accept-Language; its data object maps to one
        // ConvertibleShopListEntity for getConvertibleShopDetail.
        String url = host + "api/exchange/product/" + id;
        OkGo.<String>get(url)
                .tag("exchange_shop_exchange_product_id")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                if (jsonObject.has("data")) {
                                    ConvertibleShopListEntity entity = new Gson().fromJson(jsonObject.optString("data"), ConvertibleShopListEntity.class);
                                    ui.getConvertibleShopDetail(entity);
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

    //获取兑换商城说明
    public void getExchangeRule(String host, int type) {
        // type is passed as a query parameter, and no headers are sent.
        String url = host + "api/agreement/getOneAgreement?type=" + type;
        OkGo.<String>get(url)
                .tag("exchange_shop_agreement_getOneAgreement_type")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                if (jsonObject.has("data")) {
                                    String jsonData = jsonObject.optString("data").toString();
                                    // The data object maps to one ExchangeRule.
                                    ExchangeRule exchangeRule = new Gson().fromJson(jsonData, ExchangeRule.class);
                                    ui.getExchangeRule(exchangeRule);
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

    //判断是否可兑换
    public void getAbleExchange(String host, int mProductId, String mToken) {
        String url = host + "api/exchange/verify/+" + mProductId;
        // The token goes as the raw Authorization value, as in the history request.
        OkGo.<String>get(url)
                .tag("exchange_shop_exchange_verify_id")
                .headers("Authorization", mToken)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            // isAble is true only when code is present and equals 0:
                            // {"code":0,"data":"ok"} gives (true, "ok"), {"code":1,"data":"x"}
                            // gives (false, "x"), and a body without data calls nothing.
                            boolean isAble = false;
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                if (jsonObject.has("code") && jsonObject.optInt("code") == 0) {
                                    isAble = true;
                                }
                                if (jsonObject.has("data")) {
                                    // optString turns any data value into text, so an object or
                                    // array arrives as its JSON string.
                                    String description = jsonObject.optString("data").toString();
                                    ui.getAbleExchange(isAble, description);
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
     * Cancels all five tags used above, so any request of this presenter still pending is stopped.
     */
    public void cancelTag() {
        OkGo.getInstance().cancelTag("exchange_shop_product_pageNum");
        OkGo.getInstance().cancelTag("exchange_shop_v2_info_carousel_boardId");
        OkGo.getInstance().cancelTag("exchange_shop_exchange_product_id");
        OkGo.getInstance().cancelTag("exchange_shop_agreement_getOneAgreement_type");
        OkGo.getInstance().cancelTag("exchange_shop_exchange_verify_id");
    }
}
