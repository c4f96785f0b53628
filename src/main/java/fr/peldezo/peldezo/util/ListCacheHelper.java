/*
 * Stores integer lists as Gson JSON strings, one per key, in a private preferences file.
 */
package fr.peldezo.peldezo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps lists of ints as JSON in the "list_cache" preferences file.
 */
public class ListCacheHelper {

    private static final String SP_NAME = "list_cache";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A new, modifiable list; empty when nothing is stored under the key.
     */
    public static List<Integer> getIntegerList(Context context, String key) {
        // A missing key reads as "" and yields an empty list.
        String json = prefs(context).getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so numbers come back as Integer rather than Gson's
        // default Double.
        List<Integer> list = new Gson().fromJson(json, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        // Stored JSON "null", as written by saving a null list, reads back as an empty list.
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveIntegerList(Context context, String key, List<Integer> list) {
        // apply() writes asynchronously, but later reads in this process already see the new
        // value.
        prefs(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static void clearKey(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
