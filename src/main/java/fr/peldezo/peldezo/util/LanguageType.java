package fr.peldezo.peldezo.util;

import java.util.Locale;

/**
 * The app languages the user can pick; getLanguage() is the code stored under
 * "ecentime_language".
 */
public enum LanguageType {
    CHINESE("zh", Locale.SIMPLIFIED_CHINESE),
    ENGLISH("en", Locale.ENGLISH);

    private final String language;
    private final Locale locale;

    LanguageType(String language, Locale locale) {
        this.language = language;
        this.locale = locale;
    }

    public String getLanguage() {
        return language;
    }

    public Locale getLocale() {
        return locale;
    }
}
