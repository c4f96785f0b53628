// Stand-in for OkGo's HttpLoggingInterceptor (com.lzy.okgo.interceptor), not served here: logs
// each request and answer through java.util.logging under the given tag.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long MAX_BODY = 1024 * 1024;

    /**
     * Only NONE and BODY exist here; OkGo's Level also has BASIC and HEADERS.
     */
    public enum Level {
        NONE, BODY
    }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null");
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);

        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        sb.append('\n').append(request.headers());
        RequestBody body = request.body();
        // Any request body up to 1 MB is read as UTF-8 text here; OkGo's omits bodies whose
        // content type it judges binary.
        if (body != null && body.contentLength() >= 0 && body.contentLength() <= MAX_BODY) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sb.append(buffer.readString(UTF8));
        }
        logger.log(colorLevel, sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1000000L;
        logger.log(colorLevel, "<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url()
                + " (" + ms + "ms)\n" + response.headers() + response.peekBody(MAX_BODY).string());
        return response;
    }
}
