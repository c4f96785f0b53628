// Stand-in for OkGo's requests with a body (com.lzy.okgo.request), not served here: the body
// given by upRequestBody, else the params as a form.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private final String method;
    private RequestBody requestBody;

    protected BodyRequest(String url, String method) {
        super(url);
        this.method = method;
    }

    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        RequestBody body = requestBody;
        // Params always go as a url-encoded form here; OkGo's switches to multipart for files or
        // isMultipart.
        if (body == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    form.add(e.getKey(), value);
                }
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).method(method, body);
    }
}
