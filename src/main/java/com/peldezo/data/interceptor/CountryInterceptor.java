/*
 * OkHttp interceptor that copies an integer country code stored in preferences into a countryCode
 * header on every request passing through it.
 */
package com.peldezo.data.interceptor;

import com.peldezo.domain.content.ISharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Add countryCode to request header.
 */
public class CountryInterceptor implements Interceptor {

    private static final String KEY_COUNTRY_CODE = "key_country_code";
    private static final String COUNTRY_CODE_HEADER = "countryCode";

    private final ISharedPreferences mPreferences;

    public CountryInterceptor(ISharedPreferences preferences) {
        this.mPreferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Rebuilding with the same method and body leaves the request otherwise unchanged.
        // Builder.header replaces any countryCode already present, such as the one
        // ArticleService.getArticles sets per call.
        Request.Builder builder = request.newBuilder()
                .method(request.method(), request.body());

        // -1 means no code is stored, and in that case the request goes on without the header. The
        // second read, with default 0, only runs once a value is known to exist.
        if (mPreferences.getInt(KEY_COUNTRY_CODE, -1) != -1) {
            builder.header(COUNTRY_CODE_HEADER,
                    String.valueOf(mPreferences.getInt(KEY_COUNTRY_CODE, 0)));
        }

        return chain.proceed(builder.build());
    }
}
