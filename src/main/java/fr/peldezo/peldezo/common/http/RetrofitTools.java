/*
 * Builds an IAppService for the host stored in preferences. An interceptor adds the language
 * header and, when a token is given, the Authorization header, and request and response bodies are
 * logged through LogUtils. A new OkHttpClient and Retrofit are built on each getService call, so
 * that call's token and the host read at that moment are fixed into the service it returns.
 */
package fr.peldezo.peldezo.common.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the IAppService of the host saved in the "save" preferences (as RetrofitToolsInstance
 * does), sending the token given by the caller as Authorization.
 */
public class RetrofitTools {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static RetrofitTools mInstance;

    /**
     * Synchronized so two threads calling at once cannot both create an instance.
     */
    public static synchronized RetrofitTools getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitTools();
        }
        return mInstance;
    }

    private RetrofitTools() {
    }

    /**
     * Nothing is cached: each call builds a fresh client and Retrofit around the token passed in.
     */
    public IAppService getService(Context context, String token) {
        // Read on every call, so a changed host applies to the next service built. When no host is
        // saved, the empty default is not a valid URL and Retrofit's baseUrl throws.
        String baseUrl = context.getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(
                message -> LogUtils.json(Log.INFO, "wyb_json", message));
        // BODY logs headers and full bodies. The logger is added after the header interceptor, so
        // it sees the Accept-Language and Authorization headers set there.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder()
                            .header("Accept-Language", LanguageUtil.getLanguageType());
                    // A null or empty token means the request goes out with no Authorization
                    // header.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", token);
                    }
                    return chain.proceed(builder.build());
                })
                .addInterceptor(logger)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(IAppService.class);
    }
}
