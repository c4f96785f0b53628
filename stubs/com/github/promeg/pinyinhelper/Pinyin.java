// Stand-in for promeg's TinyPinyin Pinyin (not served here): upper-case pinyin of Chinese text.
// Words of the dictionaries given to init() are read as the dictionary says; every other Chinese
// character takes its usual reading from the platform's ICU Han-Latin transliterator.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Pinyin {

    private static final List<PinyinDict> sDicts = new ArrayList<>();
    private static Transliterator sTransliterator;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    /** Replaces the dictionaries in use with those of the config. */
    public static synchronized void init(Config config) {
        sDicts.clear();
        sDicts.addAll(config.mDicts);
    }

    /**
     * The text with each Chinese character replaced by its pinyin and followed by the separator
     * when more text follows; other characters are kept as they are.
     */
    public static synchronized String toPinyin(String str, String separator) {
        if (str == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] word = null;
            int wordLength = 0;
            for (PinyinDict dict : sDicts) {
                for (java.util.Map.Entry<String, String[]> entry : dict.mapping().entrySet()) {
                    String key = entry.getKey();
                    if (key.length() > wordLength && str.startsWith(key, i)) {
                        word = entry.getValue();
                        wordLength = key.length();
                    }
                }
            }
            if (word != null) {
                for (String syllable : word) {
                    append(out, syllable, separator);
                }
                i += wordLength;
                continue;
            }
            char c = str.charAt(i);
            if (isChinese(c)) {
                append(out, charToPinyin(c), separator);
            } else {
                if (out.length() > 0 && isChinese(str.charAt(i - 1))) {
                    out.append(separator);
                }
                out.append(c);
            }
            i++;
        }
        return out.toString();
    }

    private static void append(StringBuilder out, String syllable, String separator) {
        if (out.length() > 0) {
            out.append(separator);
        }
        out.append(syllable);
    }

    private static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    private static String charToPinyin(char c) {
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sTransliterator.transliterate(String.valueOf(c)).trim().toUpperCase(Locale.ROOT);
    }

    public static final class Config {

        private final List<PinyinDict> mDicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) {
                mDicts.add(dict);
            }
            return this;
        }
    }
}
