/*
 * Fetches level details for MyLevelActivity. getUserLevel sends api/award/user/details with the
 * given token through the RetrofitTools service and reports back to the MyLevelUi passed to the
 * constructor.
 */
package fr.peldezo.peldezo.genuine.feature.menew.level;

import android.content.Context;

import com.google.gson.JsonElement;

import fr.peldezo.peldezo.bean.MyLevelBean;
import fr.peldezo.peldezo.common.DefaultSubscriber;
import fr.peldezo.peldezo.common.http.RetrofitTools;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;

import timber.log.Timber;

public class MyLevelPresenter extends BasePresenterCml<MyLevelUi> {

    private static final String TAG = "MyLevelPresenter";

    MyLevelPresenter(MyLevelUi ui) {
        super(ui);
    }

    //获取用户信息等级
    void getUserLevel(Context context, String token) {
        transform(
                RetrofitTools.getInstance().getService(context, token).getCommon("api/award/user/details")
        )
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement bean) {
                        // Logs the raw response under TAG, then hands onUserLevel a MyLevelBean
                        // built from the response's JSON text.
                        Timber.tag(TAG).i("_onNext: =======%s", bean.toString());
                        ui.onUserLevel(g.fromJson(bean.toString(),MyLevelBean.class));
                    }

                    @Override
                    public void _onError(String message) {
                        // Errors reach the screen through fail; reLogin below has an empty body,
                        // so in that case neither UI callback runs.
                        ui.fail(message);
                    }

                    @Override
                    public void reLogin(String errorMessage) {

                    }
                });
    }
}
