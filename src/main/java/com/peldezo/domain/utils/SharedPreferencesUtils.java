package com.peldezo.domain.utils;

import com.peldezo.domain.content.ISharedPreferences;

/**
 * Reads values shared by several use cases from the preferences.
 */
public class SharedPreferencesUtils {

    /**
     * Same key and default (0, France) as the country endpoint of the data layer.
     */
    private static final String PREFS_KEY_COUNTRY = "key_country_code";

    private SharedPreferencesUtils() {
    }

    public static int getCountryCode(ISharedPreferences preferences) {
        return preferences.getInt(PREFS_KEY_COUNTRY, 0);
    }
}
