/*
 * OkHttp interceptor that writes two debug lines through Timber under the tag OkHttp: one before
 * passing the request on, and one with the status, URL and elapsed time once the response returns.
 */
package com.peldezo.data.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Logs each request and its response status with the time it took.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Timber.tag(TAG).d("--> %s %s", request.method(), request.url());

        // If proceed throws, the exception passes through and no response line is logged.
        Response response = chain.proceed(request);

        // nanoTime is monotonic; integer division truncates, so 2_499_999 ns logs as 2 ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        // The response's request URL can differ from the logged request URL when the call was
        // redirected.
        Timber.tag(TAG).d("<-- %d %s (%dms)", response.code(), response.request().url(), tookMs);
        return response;
    }
}
