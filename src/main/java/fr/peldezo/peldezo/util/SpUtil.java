package fr.peldezo.peldezo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide wrapper over the "ecentime" preferences file (the app language lives here under
 * "ecentime_language").
 */
public class SpUtil {

    private static final String SP_NAME = "ecentime";

    private static volatile SpUtil spUtil;
    private final SharedPreferences hmSpref;

    private SpUtil(Context context) {
        hmSpref = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context mContext) {
        if (spUtil == null) {
            synchronized (SpUtil.class) {
                if (spUtil == null) {
                    spUtil = new SpUtil(mContext);
                }
            }
        }
        return spUtil;
    }

    /**
     * Written with commit, so a value stored just before a restart is on disk.
     */
    public void putString(String key, String value) {
        hmSpref.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return hmSpref.getString(key, "");
    }
}
