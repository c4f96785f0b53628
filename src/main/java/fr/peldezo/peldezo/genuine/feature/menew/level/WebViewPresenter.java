/*
 * Loads the level rule text for a WebViewUi. getExplain requests api/award/ruleHtml and passes the
 * resulting string to onExplain, or the error message to fail.
 */
package fr.peldezo.peldezo.genuine.feature.menew.level;

import android.content.Context;

import com.google.gson.JsonElement;

import fr.peldezo.peldezo.common.DefaultSubscriber;
import fr.peldezo.peldezo.common.http.RetrofitTools;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;

public class WebViewPresenter extends BasePresenterCml<WebViewUi> {

    WebViewPresenter(WebViewUi ui) {
        super(ui);
    }

    //获取等级规则说明
    void getExplain(Context context) {
        // An empty token is passed to getService here rather than the stored user token.
        transform(
                RetrofitTools.getInstance().getService(context, "").getCommon("api/award/ruleHtml")
        )
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement bean) {
                        // Unwraps a JSON string so quotes and escapes inside the HTML are kept;
                        // other JSON text still has every double quote removed.
                        ui.onExplain(bean.isJsonPrimitive() ? bean.getAsString() : bean.toString().replace("\"",""));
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
