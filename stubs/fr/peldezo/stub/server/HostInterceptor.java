// Part of the stand-in for the app's backend server (see StubServer): when the "peldezo.server"
// setting names the stand-in, sends every OkHttp request to it (scheme, host and port replaced,
// path and query kept), whatever host the app wrote (API hosts, WeChat, the geocode URL).
// Without the setting, requests go out unchanged.
package fr.peldezo.stub.server;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(StubServer.SETTING);
        HttpUrl to = server == null ? null : HttpUrl.parse(server);
        if (to == null) return chain.proceed(request);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
