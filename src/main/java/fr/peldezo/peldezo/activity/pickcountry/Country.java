/*
 * Loads the country list used for dialling codes from a JSON asset into a static list shared by
 * the whole process, and converts one country to and from a JSON string. load clears and refills
 * that list for a given language, getAll returns a copy, and destroy empties it. Calling getAll
 * before load gives an empty list. readArray and flagOf are package-level helpers that the other
 * picker loaders here also call.
 */
package fr.peldezo.peldezo.activity.pickcountry;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * A country with its dialling code, loaded from the asset "code.json": an array of
 * {"code": 33, "zh": "法国", "en": "France", "locale": "FR"}. name is the name in the loaded
 * language, pinyin the English name (shown for other app languages and sorted on), flag the
 * drawable "flag_" + locale.
 */
public class Country implements PyEntity {

    /**
     * Filled by load and emptied by destroy; getAll hands out copies, so callers can reorder or
     * filter them without touching this list.
     */
    private static final ArrayList<Country> countries = new ArrayList<>();

    public final int code;
    public final String name;
    public final String pinyin;
    public final String locale;
    public final int flag;

    public Country(int code, String name, String pinyin, String locale, int flag) {
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
        this.locale = locale;
        this.flag = flag;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    /**
     * The list is cleared first, so reloading in another language replaces entries instead of
     * adding to them. A missing name for the language key makes getString throw, while a missing
     * English name or locale becomes an empty string.
     */
    public static void load(Context context, Language language) throws IOException, JSONException {
        countries.clear();
        JSONArray array = readArray(context, "code.json");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            String locale = o.optString("locale");
            countries.add(new Country(o.getInt("code"), o.getString(language.key), o.optString("en"),
                    locale, flagOf(context, locale)));
        }
    }

    public static ArrayList<Country> getAll() {
        return new ArrayList<>(countries);
    }

    public static void destroy() {
        countries.clear();
    }

    public String toJson() {
        JSONObject o = new JSONObject();
        // JSONException is checked, so it is rethrown unchecked and callers of toJson need no try.
        try {
            o.put("code", code);
            o.put("name", name);
            o.put("pinyin", pinyin);
            o.put("locale", locale);
            o.put("flag", flag);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    /** The country of a toJson() text, or null when the text is not one. */
    public static Country fromJson(String json) {
        // Null and empty text give null without any parsing.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            // Only code is required; missing text fields become empty and a missing flag becomes
            // 0.
            return new Country(o.getInt("code"), o.optString("name"), o.optString("pinyin"),
                    o.optString("locale"), o.optInt("flag"));
        } catch (JSONException e) {
            return null;
        }
    }

    static JSONArray readArray(Context context, String asset) throws IOException, JSONException {
        StringBuilder sb = new StringBuilder();
        // Lines are joined without separators, and try-with-resources closes the asset stream even
        // when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        }
        return new JSONArray(sb.toString());
    }

    static int flagOf(Context context, String locale) {
        // No locale gives 0, the same value getIdentifier returns for an unknown name.
        if (TextUtils.isEmpty(locale)) {
            return 0;
        }
        // Locale "FR" looks up the drawable flag_fr in the app's own package.
        return context.getResources().getIdentifier("flag_" + locale.toLowerCase(), "drawable", context.getPackageName());
    }
}
