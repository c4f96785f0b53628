/*
 * Handles the Play Store install referrer broadcast. The "referrer" extra, a URL query string, is
 * parsed into an ordered key-value map and handed to logInstall. logInstall acts only on the first
 * non-empty referrer by clearing a persistent "install" flag, and onReceive catches decoding
 * errors.
 */
package fr.peldezo.peldezo.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.peldezo.data.content.SharedPreferencesImpl;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 1. Google Play Store推荐安装跟踪
 * 此类用于监听Google Play Store推荐安装跟踪
 */
public class YFQInstallReferrerReceiver extends BroadcastReceiver {

    public static final String INSTALL_REFERRER = "referrer";

    /**
     * Splits on '&' and each pair at its first '=', so "a=b=c" gives key "a" and value "b=c";
     * pairs with no '=' are dropped. Both parts are URL-decoded with '+' becoming a space, so
     * "utm_source=x&utm_term=a+b" gives {utm_source=x, utm_term=a b}. A repeated key keeps its
     * first position and its last value, and a malformed % escape throws IllegalArgumentException.
     */
    public static Map<String, String> getHashMapFromQuery(String referrer) throws UnsupportedEncodingException {
        Map<String, String> parameters = new LinkedHashMap<>();
        String[] split = referrer.split("&");

        for (String keyValue : split) {
            int index = keyValue.indexOf("=");
            if (index != -1){
                parameters.put(URLDecoder.decode(keyValue.substring(0, index), StandardCharsets.UTF_8), URLDecoder.decode(keyValue.substring(index + 1), StandardCharsets.UTF_8));
            }
        }

        return parameters;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TextUtils.isEmpty(intent.getExtras().getString(INSTALL_REFERRER))){
            try {
                logInstall(context, getHashMapFromQuery(intent.getExtras().getString(INSTALL_REFERRER)));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Bundle bundle = new Bundle();
                bundle.putString("error", e.toString());
                bundle.putString("INSTALL_REFERRER", intent.getExtras().getString(INSTALL_REFERRER));
            }
        }
    }

    private void logInstall(Context context, Map<String, String> params) {

        if (params == null || params.isEmpty()) return;

        final SharedPreferencesImpl prefs = new SharedPreferencesImpl(context);

        // The flag reads as true until cleared, and it is cleared before any other work, so only
        // the first referrer with at least one pair gets past this check.
        if (prefs.getBoolean("install", true)) {

            prefs.putBoolean("install", false);

            Bundle bundle = new Bundle();

            for (Map.Entry<String, String> entry : params.entrySet()) {
                final String key = entry.getKey();
                final String value = entry.getValue();

                if (TextUtils.isEmpty(value)) continue;

                bundle.putString(key, value);
            }
        }
    }
}
