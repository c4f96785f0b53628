// Stand-in for OkHttpUtils' GetRequest (com.lzy.okhttputils.request), not served here: an HTTP
// GET with the params in the query.
package com.lzy.okhttputils.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) urlBuilder.addQueryParameter(e.getKey(), value);
        }
        return new okhttp3.Request.Builder().url(urlBuilder.build()).get();
    }
}
