/*
 * Lazily created, process-wide holder of one Retrofit instance that services are built from. init
 * reads the base URL from the host key in the save preferences and the token from
 * SharedPreferencesImpl. It then builds an OkHttp client that rewrites headers and logs bodies,
 * and wraps it in Retrofit. init must run with a valid context and a non-empty stored host before
 * create can return a service.
 */
package fr.peldezo.peldezo.common.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.peldezo.data.content.SharedPreferencesImpl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitToolsInstance {
    private static RetrofitToolsInstance mInstance = null;
    private Retrofit mRetrofit;
    /**
     * Context from the last init call, which create reuses when no Retrofit has been built yet.
     */
    private Context mContext;

    /**
     * synchronized so that concurrent first calls cannot make two instances; init and create
     * themselves are not synchronized.
     */
    public static synchronized RetrofitToolsInstance getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitToolsInstance();
        }
        return mInstance;
    }

    private RetrofitToolsInstance() {
    }

    public void init(Context context) {
        this.mContext = context;

        String baseUrl = context.getSharedPreferences("save", Context.MODE_PRIVATE).getString
                ("host", "");
        if (!TextUtils.isEmpty(baseUrl)) {
            // The token is read once here and captured by the interceptor, so a token saved later
            // is only sent after init runs again.
            String token = new SharedPreferencesImpl(context).getString("token", "");
            // Logs full request and response bodies through LogUtils under the wyb_json tag.
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor(
                    message -> LogUtils.json(Log.INFO, "wyb_json", message));
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Replace the User-Agent and attach the auth token to every request
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                Request.Builder builder1 = request.newBuilder();
                // addHeader appends, so an Authorization header already on the request would be
                // sent alongside this one; Connection close asks the server not to keep the socket
                // open.
                request = builder1.removeHeader("User-Agent")
                        .addHeader("User-Agent", "okhttp3.0")
                        .addHeader("Authorization", token)
                        .addHeader("Connection", "close")
                        .build();
                return chain.proceed(request);
            }).addInterceptor(logger);
            // Connect, read and write each time out after 120 seconds; retryOnConnectionFailure
            // lets OkHttp retry after connection-level failures.
            builder.connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);
            // Gson maps JSON into BaseEntity, and RxJavaCallAdapterFactory allows rx.Observable
            // return types. baseUrl throws IllegalArgumentException unless the URL is valid and
            // ends with a slash.
            mRetrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(baseUrl)
                    .build();
        } else {
            // The exception is thrown and caught at once, so an empty host only prints a stack
            // trace, and init returns with mRetrofit unchanged: null on a first call, or the
            // earlier instance.
            try {
                throw new IllegalAccessException("url不能为空");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If no Retrofit exists, this retries init with the stored context. A null context fails
     * inside init, and an empty host leaves mRetrofit null, so the return line then throws
     * NullPointerException.
     */
    public <T> T create(Class<T> service) {
        if (mRetrofit == null) {
            init(mContext);
        }
        return mRetrofit.create(service);
    }

}
