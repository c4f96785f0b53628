/*
 * Loads the user's coin history for MyGoldActivity through the shared Retrofit service.
 * getGoldHistory fetches the first page, and getGoldHistoryFrom fetches the records after a given
 * id. Both parse the JSON reply into a List<MyGoldBean> with the inherited Gson instance and
 * report to the UI, and both send any error message to the same fail callback.
 */
package fr.peldezo.peldezo.genuine.feature.menew.gold;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import fr.peldezo.peldezo.bean.MyGoldBean;
import fr.peldezo.peldezo.common.DefaultSubscriber;
import fr.peldezo.peldezo.common.http.RetrofitTools;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;

import java.util.List;

public class MyGoldPresenter extends BasePresenterCml<MyGoldUi> {
    MyGoldPresenter(MyGoldUi ui) {
        super(ui);
    }

    void getGoldHistory(Context context, String host) {
        transform(RetrofitTools.getInstance().getService(context, host).getCommon("api/award/history"))
                .subscribe(new DefaultSubscriber<JsonElement>() {

                    @Override
                    public void _onNext(JsonElement data) {
                        // The anonymous TypeToken keeps the MyGoldBean element type, which a plain
                        // List.class would lose.
                        ui.onGoldHistory(g.fromJson(data.toString(), new TypeToken<List<MyGoldBean>>() {
                        }.getType()));
                    }

                    @Override
                    public void _onError(String msg) {
                        ui.fail(msg);
                    }

                    @Override
                    public void reLogin(String message) {

                    }
                });
    }

    void getGoldHistoryFrom(Context context, String host, int id) {
        // The id is appended as is: id 57 gives the path api/award/history/from/57.
        transform(RetrofitTools.getInstance().getService(context, host).getCommon("api/award/history/from/" + id))
                .subscribe(new DefaultSubscriber<JsonElement>() {

                    @Override
                    public void _onNext(JsonElement data) {
                        ui.onGoldHistoryFrom(g.fromJson(data.toString(), new TypeToken<List<MyGoldBean>>() {
                        }.getType()));
                    }

                    @Override
                    public void _onError(String msg) {
                        ui.fail(msg);
                    }

                    @Override
                    public void reLogin(String message) {

                    }
                });
    }

}
