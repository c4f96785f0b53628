package fr.peldezo.peldezo.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import fr.peldezo.peldezo.PeldezoApplication;

import java.util.Locale;

/**
 * Switches and reports the app language kept in {@link SpUtil} under "ecentime_language".
 */
public class LanguageUtil {

    private static final String KEY_LANGUAGE = "ecentime_language";

    /**
     * The language sent as Accept-Language: the stored one, or Chinese when none is stored (the
     * app falls back to zh-CN everywhere).
     */
    public static String getLanguageType() {
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString(KEY_LANGUAGE);
        return TextUtils.isEmpty(language) ? LanguageType.CHINESE.getLanguage() : language;
    }

    /**
     * The device locale as a language tag, e.g. "zh-CN", "zh-Hans-CN" or "en-US".
     */
    public static String getLocaleInfo(Context context) {
        return Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    /**
     * Applies the language to the resources of the given context in place (callers keep using
     * that context) and makes it the default locale.
     */
    public static void attachBaseContext(Context context, String language) {
        Locale locale = toLocale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Stores the language and applies it to the application context.
     */
    public static void changeAppLanguage(Context context, String language) {
        SpUtil.getInstance(context).putString(KEY_LANGUAGE, language);
        attachBaseContext(context.getApplicationContext(), language);
    }

    private static Locale toLocale(String language) {
        for (LanguageType type : LanguageType.values()) {
            if (type.getLanguage().equals(language)) {
                return type.getLocale();
            }
        }
        return new Locale(language);
    }
}
