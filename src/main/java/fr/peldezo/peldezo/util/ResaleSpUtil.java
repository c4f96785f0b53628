package fr.peldezo.peldezo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide wrapper over the "ecentime_resale" preferences file.
 */
public class ResaleSpUtil {

    public static final String RESALE_COUNTRY = "ecentime_resale_country";
    public static final String RESALE_CITY = "ecentime_resale_city";
    public static final String RESALE_TIME = "ecentime_resale_time";
    private static final String SP_NAME = "ecentime_resale";

    private static volatile ResaleSpUtil spUtil;
    private static SharedPreferences hmSpref;
    private static SharedPreferences.Editor editor;

    /**
     * The prefs and editor are static and only set by the first instance; later contexts are
     * ignored.
     */
    private ResaleSpUtil(Context context) {
        hmSpref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = hmSpref.edit();
    }

    public static ResaleSpUtil getInstance(Context mContext) {
        if (spUtil == null) {
            synchronized (ResaleSpUtil.class) {
                if (spUtil == null) {
                    spUtil = new ResaleSpUtil(mContext);
                }
            }
        }

        return spUtil;
    }


    public void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously on the calling thread and returns a result here discarded.
        editor.commit();
    }

    public String getString(String key) {
        return hmSpref.getString(key, "");
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as 0, which isMoreThan24Hours treats as long ago.
     */
    public Long getLong(String key) {
        return hmSpref.getLong(key, 0L);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key) {
        return hmSpref.getInt(key, 0);
    }


    public static boolean isMoreThan24Hours(long timeInMillis) {
        long currentTimeInMillis = System.currentTimeMillis();
        long timeDifferenceInMillis = currentTimeInMillis - timeInMillis;
        // 86,400,000 ms, within int range, so the int product does not overflow.
        long twentyFourHoursInMillis = 24 * 60 * 60 * 1000;
        return timeDifferenceInMillis > twentyFourHoursInMillis;
    }


}
