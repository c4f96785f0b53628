// Stand-in for OkGo's callback contract (com.lzy.okgo.callback.Callback), not served here.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    /** Turns the raw response into the body type; runs on OkHttp's thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** Main thread: the request got a 2xx answer whose body converted. */
    void onSuccess(Response<T> response);

    /** Main thread: the request failed, was answered with a non-2xx code, or did not convert. */
    void onError(Response<T> response);

    /** Main thread: after onSuccess or onError. */
    void onFinish();
}
