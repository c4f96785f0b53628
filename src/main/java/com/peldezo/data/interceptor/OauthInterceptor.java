package com.peldezo.data.interceptor;

import com.peldezo.domain.content.ISharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored login token (already prefixed with its type) as the Authorization header.
 */
public class OauthInterceptor implements Interceptor {

    private static final String KEY_TOKEN = "token";
    private static final String AUTHORIZATION_HEADER = "Authorization";

    private final ISharedPreferences mPreferences;

    public OauthInterceptor(ISharedPreferences preferences) {
        this.mPreferences = preferences;
    }

    /**
     * The token is read on every request, so a login or logout applies to the next call; without a
     * token the request goes out unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = mPreferences.getString(KEY_TOKEN, "");
        if (token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(AUTHORIZATION_HEADER, token).build());
    }
}
