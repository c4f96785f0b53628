package fr.peldezo.peldezo.genuine.feature.menew.level;

import android.content.Context;

import com.google.gson.JsonElement;

import fr.peldezo.peldezo.common.DefaultSubscriber;
import fr.peldezo.peldezo.common.http.RetrofitTools;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;

/**
 * Loads the HTML that explains the level rules.
 */
public class WebViewPresenter extends BasePresenterCml<WebViewUi> {

    WebViewPresenter(WebViewUi ui) {
        super(ui);
    }

    //获取等级规则说明
    void getExplain(Context context) {
        transform(
                RetrofitTools.getInstance().getService(context, "").getCommon("api/award/ruleHtml")
        )
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement bean) {
                        // Removes every double quote from the JSON text. This strips the quotes
                        // around a JSON string, but it also removes any quotes inside the HTML.
                        ui.onExplain(bean.toString().replace("\"",""));
                    }

                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void reLogin(String errorMessage) {

                    }
                });
    }


}
