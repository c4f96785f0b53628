// Stand-in for OkGo's base request (com.lzy.okgo.request), not served here: gathers url, tag,
// headers and params, sends them with the served OkHttp client, sends an I/O failure again up to
// OkGo's retry count, and delivers the result to the callback on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        if (params != null) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                this.params.urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** The OkHttp request for this call: method, url and body. */
    protected abstract okhttp3.Request.Builder generateRequest();

    private okhttp3.Request buildRequest() {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) builder.tag(tag);
        return builder.build();
    }

    public void execute(final Callback<T> callback) {
        final okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(callback, null, Response.<T>error(null, e, null));
            return;
        }
        enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), callback, 0);
    }

    private void enqueue(Call call, final Callback<T> callback, final int attempt) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                // Any I/O failure is sent again here; OkGo's resends only after a socket timeout.
                if (attempt < OkGo.getInstance().getRetryCount()) {
                    enqueue(call.clone(), callback, attempt + 1);
                    return;
                }
                deliver(callback, call, Response.<T>error(null, e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    deliver(callback, call, Response.<T>error(null, t, response));
                    return;
                } finally {
                    response.close();
                }
                // Any non-2xx code is an error here, with the converted body kept; OkGo's counts
                // only 404 and 5xx as errors, before converting.
                if (response.isSuccessful()) {
                    deliver(callback, call, Response.success(body, response));
                } else {
                    deliver(callback, call, Response.error(body,
                            new IOException("HTTP " + response.code() + " " + response.message()), response));
                }
            }
        });
    }

    /** On the main thread; a call cancelled by its tag calls nothing back. */
    private void deliver(final Callback<T> callback, final Call call, final Response<T> response) {
        if (callback == null) return;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call != null && call.isCanceled()) return;
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
