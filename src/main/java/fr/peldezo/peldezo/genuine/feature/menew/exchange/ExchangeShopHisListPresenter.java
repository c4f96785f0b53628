/*
 * Fetches one page of exchange history with the given token as Authorization, and reports back to
 * an ExchangeShopHisListUi: a parsed list through getConvertibleShopList, or a message through
 * fail.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;
import fr.peldezo.peldezo.entity.res.ConvertibleShopHisListEntity;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Name: ExchangeShopHisListPresenter.java
 * @Desc: 兑换历史MVP--列表页 Presenter
 */

public class ExchangeShopHisListPresenter extends BasePresenterCml<ExchangeShopHisListUi> {

    public ExchangeShopHisListPresenter(ExchangeShopHisListUi ui) {
        super(ui);
    }

    public void getExchangeShopHisList(String host, int pageNum, String token) {
        // host is joined as is, so it must end with a separator; page 2 adds pageNum=2.
        String url = host + "api/exchange/order?pageNum=" + pageNum;
        // The tag lets the activity cancel this call in onDestroy; the token goes as the raw
        // Authorization value and the app language as Accept-Language.
        OkGo.<String>get(url)
                .tag("exchange_shop_his_list_exchange_order_pageNum")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty body counts as failure and uses the generic error text.
                        if (TextUtils.isEmpty(body)) {
                            ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // A body without "data" triggers no callback, so the progress
                                // view stays visible. A Gson parse error is not caught here.
                                if (jsonObject.has("data")) {
                                    String jsonData = jsonObject.optString("data").toString();
                                    // The "data" array is taken back as a string and turned into
                                    // entities by Gson, with a TypeToken supplying the generic
                                    // list type.
                                    List<ConvertibleShopHisListEntity> list = new Gson().fromJson(jsonData, new TypeToken<List<ConvertibleShopHisListEntity>>() {
                                    }.getType());
                                    ui.getConvertibleShopList(list);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Malformed JSON also reports the generic error text.
                                ui.fail(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_74));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // HTTP or transport errors pass the response message to fail, which the
                        // activity shows as a toast.
                        ui.fail(response.message());
                    }
                });
    }
}
