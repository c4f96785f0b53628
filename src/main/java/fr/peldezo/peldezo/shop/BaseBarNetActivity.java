/*
 * Base activity for screens that talk to the shop server. onCreate loads the preferences and the
 * host, and onCreate must run before any send, because host and both preference fields stay null
 * until then. Each send method posts form fields or a JSON body to host plus a relative path with
 * a language header, and the token variants add the saved token. The inner Callback parses each
 * reply and calls the subclass's onSuccess or onFail with the caller's where value, so one screen
 * can tell its requests apart. onDestroy raises a flag and cancels this screen's requests, so
 * neither method runs after destruction.
 */
package fr.peldezo.peldezo.shop;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.genuine.core.BaseActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public abstract class BaseBarNetActivity extends BaseActivity {
    /**
     * Prefix for every request path, such as the ShopUtils constants; it is "" when nothing was
     * saved under "host".
     */
    public String host;
    public String token;
    public String countryCode;
    public SharedPreferences sps;
    /**
     * Default preferences holding token, uname, mobile and user_id; the getters read them again on
     * each call.
     */
    public SharedPreferences user;
    /**
     * Set in onDestroy; Callback checks it so replies that still arrive afterwards are dropped.
     */
    private boolean isDestory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sps = getSharedPreferences("save", Context.MODE_PRIVATE);
        user = PreferenceManager.getDefaultSharedPreferences(this);
        host = sps.getString("host", "");
    }

    /**
     * Posts key[i]=value[i] as form fields without a token; value needs at least key.length
     * entries, and where comes back unchanged in onSuccess or onFail.
     */
    public void sendGet(String url, String key[], String[] value, int where) {
        HttpParams httpParams = new HttpParams();
        for (int i = 0; i < key.length; i++) {
            // Any path containing "zipCode", such as ShopUtils.GetFg, sends every value as a long,
            // so a non-numeric value throws NumberFormatException here before anything is sent.
            if (url.contains("zipCode"))
                httpParams.put(key[i], Long.parseLong(value[i]));
            else
                httpParams.put(key[i], value[i]);
        }
        Callback callback = new Callback(where, url);
        // Every request is tagged with this screen, so onDestroy cancels them all at once.
        OkGo.<String>post(host + url)
                .tag(this)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params(httpParams)
                .execute(callback);
        Timber.tag("zying").e("请求参数: %s", httpParams.toString());
    }

    /** As sendGet (a POST), carrying the saved token in the "token" header. */
    public void sendGetToken(String url, String[] key, String[] value, int where) {
        sendPostToken(url, key, value, where);
    }

    /**
     * Same form post as sendGet, but without the zipCode conversion and with the token header,
     * which is "" when no token is saved.
     */
    public void sendPostToken(String url, String[] key, String[] value, int where) {
        HttpParams httpParams = new HttpParams();
        for (int i = 0; i < key.length; i++) {
            httpParams.put(key[i], value[i]);
        }
        OkGo.<String>post(host + url)
                .tag(this)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("token", getToken())
                .params(httpParams)
                .execute(new Callback(where, url));
    }

    /** Posts {key: array} as a JSON body, carrying the saved token. */
    public void sendPostTokenJson(String url, String key, JSONArray array, int where) {
        // Example: key "ids" with array [3,4] posts {"ids":[3,4]}. If put throws, the trace is
        // printed and the object goes out without that key.
        JSONObject json = new JSONObject();
        try {
            json.put(key, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPostTokenJson(url, json, where);
    }

    /**
     * The JSON text is the whole body, typed application/json, and no form fields are sent.
     */
    public void sendPostTokenJson(String url, JSONObject json, int where) {
        OkGo.<String>post(host + url)
                .tag(this)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("token", getToken())
                .upRequestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()))
                .execute(new Callback(where, url));
    }

    /** Keeps the receiver's name and phone, which getName and getMobile give back next time. */
    public void setNameAndPhone(String name, String mobile) {
        user.edit().putString("uname", name).putString("mobile", mobile).apply();
    }

    /**
     * Read on every call so a token saved later is picked up; the field only keeps the last value
     * read.
     */
    public String getToken() {
        token = user.getString("token", "");
        return token;
    }

    public String getName() {
        String name = user.getString("uname", "");
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        return name;
    }

    public String getMobile() {
        String mobile = user.getString("mobile", "");
        if (TextUtils.isEmpty(mobile)) {
            mobile = "";
        }
        return mobile;
    }

    public String getUuid() {
        return user.getString("user_id", "");
    }

    /**
     * Gives the stored code as text, "0" when none was saved, and refreshes the field.
     */
    public String getCountryCode() {
        countryCode = sps.getString("countryCode", "0");
        return countryCode;
    }

    /**
     * Keeps one request's where and url so its reply can be routed and logged.
     */
    private class Callback extends StringCallback {
        private final int where;
        private final String url;

        public Callback(int where, String url) {
            this.where = where;
            this.url = url;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String body = response.body();
            // Checked before logging and parsing, so a late reply has no effect.
            if (isDestory) {
                return;
            }
            Timber.tag("zying").e("onSuccess:   " + url + "   " + body);
            JSONObject json = null;
            try {
                // A body that is not a JSON object leaves json null, and onSuccess still runs with
                // null; ShopUtils.isFail counts null as failure.
                json = new JSONObject(body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseBarNetActivity.this.onSuccess(json, where);
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (isDestory) {
                return;
            }
            Timber.tag("zying").e("onError:   " + url + "   " + response.message());
            // The subclass learns only which request failed; the error message goes just to the
            // log.
            onFail(where);
        }
    }

    public abstract void onSuccess(JSONObject jsonObject, int where);

    public abstract void onFail(int where);


    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancelTag stops requests still in flight; the flag covers callbacks that run anyway.
        isDestory = true;
        OkGo.getInstance().cancelTag(this);
    }
}
