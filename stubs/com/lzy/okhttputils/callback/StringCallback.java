// Stand-in for OkHttpUtils' StringCallback (com.lzy.okhttputils.callback), not served here: hands
// the response body to onSuccess as text.
package com.lzy.okhttputils.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
