/*
 * Keeps one lazily built wrapper over the "spUtils" preferences file, created from the application
 * context on the first getInstance call. Each write commits with apply, so it returns before
 * reaching disk.
 */
package fr.peldezo.peldezo.util;

import android.content.Context;
import android.content.SharedPreferences;

import fr.peldezo.peldezo.PeldezoApplication;

/**
 * Application-wide preferences in the "spUtils" file, reached without a context.
 */
public class SPUtils {

    private static final String SP_NAME = "spUtils";
    /**
     * volatile lets threads that skip the lock see a fully constructed instance, not a half-built
     * one.
     */
    private static volatile SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                // Checked again under the lock so two threads racing past the first check build
                // only one instance.
                if (instance == null) {
                    instance = new SPUtils(PeldezoApplication.getContext());
                }
            }
        }
        return instance;
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * A missing key and a stored empty string both come back as "".
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
