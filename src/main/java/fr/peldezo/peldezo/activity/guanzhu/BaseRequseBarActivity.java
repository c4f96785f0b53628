/*
 * Base for screens that post or get against a host kept in the "save" preferences and hand the
 * parsed reply back through two abstract hooks. Each request method builds HttpParams from
 * parallel key and value arrays, prefixes the URL with host and attaches a Callback that carries
 * the caller's request code, so subclasses tell replies apart by that number. The Callback drops
 * results once isDestory is set, and onDestroy cancels the requests tagged with this instance.
 * onCreate must run before any request, since sps, user and host are only set there.
 */
package fr.peldezo.peldezo.activity.guanzhu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequseBarActivity extends BaseActivity {

    /**
     * Filled by getToken from the default preferences or by getPostTC from "save"; getPost sends
     * whatever value it currently holds without rereading it.
     */
    public String token;
    private String uuid;
    public String countryCode;
    /**
     * sps is the private "save" file holding host, countryCode and a token; user is the default
     * preferences file read for token and user_id.
     */
    public SharedPreferences sps;
    public SharedPreferences user;

    /**
     * Read once in onCreate with an empty default, so an unset host leaves each request URL as the
     * relative path alone.
     */
    public String host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sps = getSharedPreferences("save", Context.MODE_PRIVATE);
         user = PreferenceManager.getDefaultSharedPreferences(this);
         host=sps.getString("host","");

    }

    /**
     * Receives the reply body parsed as JSON, or null when it is not a JSON object, with the
     * request code the caller passed as num.
     */
    public abstract void onSuccess(JSONObject jsonObject, int num);

    public abstract void onFail(int num);


    /**
     * keys and values are read pairwise by index, so values must be at least as long as keys. The
     * token header is read fresh through getToken, not taken from the cached field.
     */
    public void getPostToken(String url, String[] keys, String[] values, int num){
        HttpParams params = new HttpParams();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        Callback callback = new Callback(num, url);
        // Each instance tags its requests with itself, which is what onDestroy cancels by.
        OkGo.<String>post(host+url).tag(this)
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .headers("token",getToken())
                .params(params).execute(callback);
    }

    /**
     * Sends the countryCode header from getCountryCode, which falls back to "0", and no token.
     */
    public void getPostCode(String url, String[] keys, String[] values, int num){
        HttpParams params = new HttpParams();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        Callback callback = new Callback(num, url);
        OkGo.<String>post(host+url).tag(this)
                .headers("countryCode", getCountryCode())
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .params(params).execute(callback);
    }

    /**
     * Uses the cached token and countryCode fields as they stand, so it relies on an earlier
     * getToken, getCountryCode or getPostTC call to have filled them.
     */
    public void getPost(String url, String[] keys, String[] values, int num) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        Callback callback = new Callback(num, url);
        OkGo.<String>post(host+url).tag(this)
                .headers("countryCode", countryCode)
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .headers("token", token)
                .params(params).execute(callback);
    }

    /**
     * Refreshes token and countryCode from the "save" file into the fields, then posts with only
     * the language header; the refreshed fields serve later getPost calls.
     */
    public void getPostTC(String url, String[] keys, String[] values, int num) {
        token = sps.getString("token", "");
        countryCode = sps.getString("countryCode", "0");
        HttpParams params = new HttpParams();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        Callback callback = new Callback(num, url);
        OkGo.<String>post(host+url).tag(this)
                .headers("Accept-Language",LanguageUtil.getLanguageType())
                .params(params).execute(callback);
    }

    public void sendGet(String url, String[] keys, String[] values, int num) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        Callback callback = new Callback(num, url);
        OkGo.<String>get(host+url)
            .tag(this)
                .params(params).execute(callback);
    }

    /**
     * Binds a request code and URL to one request so the shared reply path can reach the right
     * branch in the subclass and log which URL answered.
     */
    private class Callback extends StringCallback {
        private int where;
        private String url;

        public Callback(int num, String url) {
            this.where = num;
            this.url = url;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String body = response.body();

            if (isDestory) return;

            Log.e("zying", "onSuccess:   " + url + "   " + body);
            JSONObject jsonObject = null;
            // A body that is not a JSON object leaves jsonObject null and onSuccess still runs
            // with null, so each subclass must check it.
            try {
                jsonObject = new JSONObject(body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequseBarActivity.this.onSuccess(jsonObject, where);
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (isDestory) return;

            Log.e("zying", "onError:   " + url + "   " + response.message());
            BaseRequseBarActivity.this.onFail(where);
        }
    }

    /**
     * Rereads on every call, so a login or logout saved elsewhere is seen by the next request.
     */
    public String getToken() {
        token = user.getString("token", "");
        return token;
    }

    public String getUuid() {
        uuid = user.getString("user_id", "");
        return uuid;
    }

    /**
     * Falls back to "0" when no country code is saved.
     */
    public String getCountryCode() {
        countryCode = sps.getString("countryCode", "0");
        return countryCode;
    }

    /**
     * Sends neither parameters nor headers; keys and values are not read, so callers put
     * everything in the URL path.
     */
    public void getGet(String url, String[] keys, String[] values, int num) {
        Callback callback = new Callback(num, url);
        OkGo.<String>get(host+url).tag(this).execute(callback);
    }

    private static final String BASE_REQUSE_BAR_URL = "base_requse_bar_url";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels this instance's requests still pending, so their callbacks do not run.
        OkGo.getInstance().cancelTag(this);
    }
}
