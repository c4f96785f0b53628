// Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback), not served here.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onError(Response<T> response) {
        // Logs a warning here; OkGo's prints the stack trace.
        Log.w("OkGo", "request failed: " + response.code() + " " + response.message(), response.getException());
    }

    @Override
    public void onFinish() {
    }
}
