// Stand-in for OkHttpUtils' AbsCallback (com.lzy.okhttputils.callback), not served here.
package com.lzy.okhttputils.callback;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Turns the raw response into the body type; runs on OkHttp's thread. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    /** Main thread: a 2xx answer whose body converted. */
    public abstract void onSuccess(T t, Call call, Response response);

    /** Main thread: no answer, a non-2xx answer (response is then set), or a body that did not convert. */
    public void onError(Call call, Response response, Exception e) {
        Log.w("OkHttpUtils", "request failed", e);
    }
}
