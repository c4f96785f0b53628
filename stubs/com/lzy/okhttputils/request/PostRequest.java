// Stand-in for OkHttpUtils' PostRequest (com.lzy.okhttputils.request), not served here: an HTTP
// POST with the params as a form body.
package com.lzy.okhttputils.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) form.add(e.getKey(), value);
        }
        return new okhttp3.Request.Builder().url(url).post(form.build());
    }
}
