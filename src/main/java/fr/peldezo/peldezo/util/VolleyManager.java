package fr.peldezo.peldezo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * A class implementing helpful features applicable to Volley library.
 *
 */
public final class VolleyManager {
    private static VolleyManager mInstance;
    /**
     * Static, so the first Context passed to get(Context) is kept for the life of the process;
     * passing an Activity here would keep that Activity alive.
     */
    private static Context mContext;
    private RequestQueue mRequestQueue;
    private final ImageLoader mImageLoader;
    /**
     * Each try waits 10 s and a backoff of 1 keeps it at 10 s, so with 2 retries a request makes
     * at most 3 attempts.
     */
    private final DefaultRetryPolicy mDefaultRetryPolicy = new DefaultRetryPolicy(
            10000,
            2, /* maxNumRetries */
            1f); /* backoff multiplier */

    private VolleyManager(Context context) {
        mContext = context;
        // Must run before the ImageLoader is built, because the loader is given this queue.
        mRequestQueue = getRequestQueue();
        // Cached bitmaps come from PeldezoApplication.BITMAP_CACHE, which is shared across the
        // app.
        mImageLoader = new ImageLoader(mRequestQueue, PeldezoApplication.BITMAP_CACHE) {
            @Override
            protected Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight,
                                                       ImageView.ScaleType scaleType, final String cacheKey) {
                return new ImageRequest(requestUrl, new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        Timber.tag("zhang").e("图片正常");
                        // Passes the result back under cacheKey so ImageLoader can fill its cache
                        // and notify the waiting containers.
                        onGetImageSuccess(cacheKey, response);
                    }
                }, maxWidth, maxHeight, scaleType, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onGetImageError(cacheKey, error);
                        Timber.tag("zhang").e("图片异常==%s",error.getMessage());
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return new HashMap<String, String>(super.getHeaders());
                    }

                };
            }
        };
    }

    /**
     * The Context is used only on the first call; later calls return the existing instance and
     * ignore what is passed.
     */
    public static synchronized VolleyManager get(Context context) {
        if (mInstance == null) {
            mInstance = new VolleyManager(context);
        }
        return mInstance;
    }
    public static synchronized VolleyManager get() {
        if (mInstance == null) {
            mInstance = new VolleyManager(PeldezoApplication.getInstance());
        }
        return mInstance;
    }

    /**
     * Return a shared RequestQueue.
     * In case of failure, retry once to create a new RequestQueue.
     *
     * @return the shared RequestQueue.
     * */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            try {
                // If this throws, the second attempt below is not guarded, so a repeated failure
                // goes to the caller.
                mRequestQueue = Volley.newRequestQueue(mContext);
            } catch (Exception e) {
                mRequestQueue = Volley.newRequestQueue(mContext);
                e.printStackTrace();
            }
        }
        return mRequestQueue;
    }

    /**
     * Add a Request to the shared RequestQueue.
     *
     * @param request Custom Volley Request to add to the shared RequestQueue
     */
    public static void addRequest(Request<?> request) {
        // Uses the no-argument get(), so if nothing has been set up yet the application instance
        // provides the Context.
        VolleyManager.get().getRequestQueue().add(request);
    }

    /**
     * Cancel all previous requests identified by the parameter.
     * The VolleyError sent to the ErrorListener will have isCancelled set to true.
     */
    public static void cancelAll(String tag) {
        get().getRequestQueue().cancelAll(tag);
    }

    public ImageLoader getImageLoader() {
        return this.mImageLoader;
    }

    /**
     * Get a Volley JsonObjectRequest sending the country code as a header.
     *
     * @param method plain vanilla Method.GET, Method.POST or Method.DELETE...
     * @param countryCode value of the "countryCode" header
     * @param url the remote endpoint
     * @param requestBody the JsonObject to send to the endpoint
     * @param listener the JsonObject success listener
     * @param errorListener the error listener
     * @return a JsonObjectRequest using the default retry policy
     */
    public JsonObjectRequest object(int method, String countryCode, String url, JSONObject requestBody,
                                    Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(method, url, requestBody, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A new header map is built on each call; the countryCode header is put last, so
                // it overrides any value from super.
                return new HashMap<String, String>(super.getHeaders()) {
                    {
                        put("countryCode", countryCode);
                    }
                };
            }
        };
        // Only requests built through this method get the shared retry policy; requests added
        // directly keep their own.
        request.setRetryPolicy(mDefaultRetryPolicy);
        return request;
    }

    /**
     * A VolleyError listener replacement logging VolleyError.getMessage() under the given tag.
     */
    public static class LogErrorListener implements Response.ErrorListener {
        String classTag;

        public LogErrorListener(String classTag) {
            this.classTag = classTag;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Every failure is logged with the same alarm-sync text, whatever the request was.
            Timber.tag(classTag).e(error, "Error while synch alarm %s", error.getMessage());
        }
    }

    public static class ToastErrorListener implements Response.ErrorListener {
        Context ctx;
        public ToastErrorListener(Context c) { this.ctx = c; }
        @Override
        public void onErrorResponse(VolleyError e) {
            // Needs a Context that can show a Toast, and must be called on the main thread, where
            // Volley delivers errors.
            Toast.makeText(ctx, "Error "+e, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Lets an image request run, for example to warm the cache, when nothing needs to be told
     * about the result.
     */
    public static class EmptyImageListener implements ImageLoader.ImageListener {
        @Override
        public void onErrorResponse(VolleyError error) {
        }

        @Override
        public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
        }
    }

    /**
     * Checks the internet connection and display a Toast when not connected.
     * @return whether the internet connection is available or not
     */
    public static boolean checkInternetConnection(Context context) {
        if (!VolleyManager.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Check the internet connection.
     *
     * @return whether the internet connection is available
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // getActiveNetwork requires API 23 or later and the ACCESS_NETWORK_STATE permission.
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // NET_CAPABILITY_INTERNET only says the network claims internet access; it does
                // not mean the network was checked to work.
                return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return false;
    }
}
