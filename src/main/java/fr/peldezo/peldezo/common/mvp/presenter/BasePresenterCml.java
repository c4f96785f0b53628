/*
 * Base for presenters that hold a view of type V and build network calls for it. It turns a
 * parameter map into a JSON request body with a shared Gson. transform wraps a server response
 * stream so the work runs on the IO scheduler and results arrive on the Android main thread. Each
 * BaseEntity in the stream is unwrapped to its data or turned into an error. getSecondTime
 * supplies the current Unix time in seconds as a string.
 */
package fr.peldezo.peldezo.common.mvp.presenter;

import android.accounts.NetworkErrorException;

import com.google.gson.Gson;

import fr.peldezo.peldezo.common.WineChainExcepTion;
import fr.peldezo.peldezo.common.bean.BaseEntity;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BasePresenterCml<V extends BaseUI> {
    public V ui;
    protected Gson g = new Gson();

    public BasePresenterCml(V ui) {
        this.ui = ui;
    }

    /**
     * 返回10位的SecondTime
     *
     * @return 返回10位的SecondTime
     */
    protected static String getSecondTime() {
        // Dividing milliseconds by 1000 gives whole seconds. %010d left-pads with zeros to at
        // least ten digits, so 999999999 becomes 0999999999, and longer values are not cut.
        return String.format("%010d", System.currentTimeMillis() / 1000);
    }

    protected RequestBody getRequestBody(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), g.toJson(params));
    }

    protected Map<String, String> getParams() {
        return new HashMap<>();
    }

    protected <T> Observable<T> transform(Observable<BaseEntity<T>> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<BaseEntity<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseEntity<T> tBaseEntity) {
                        // A null entity becomes NetworkErrorException, and code 0 means success.
                        // Any other code becomes WineChainExcepTion, with the server's message.
                        if (tBaseEntity == null) {
                            return Observable.error(new NetworkErrorException());
                        } else {
                            if (tBaseEntity.code == 0) {
                                return Observable.just(tBaseEntity.data);
                            } else {
                                return Observable.error(new WineChainExcepTion(tBaseEntity.message));
                            }
                        }
                    }
                });
    }
}
