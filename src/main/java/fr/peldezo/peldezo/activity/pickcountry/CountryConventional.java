/*
 * Loads the short list of commonly used countries from its own asset into a separate static list,
 * using the same entry format and helpers as Country. load, getAll and destroy behave as in
 * Country but on this list.
 */
package fr.peldezo.peldezo.activity.pickcountry;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A commonly used country shown above the full list, loaded from the asset
 * "code_conventional.json" (same entries as code.json). toJson() gives the text Country.fromJson
 * reads.
 */
public class CountryConventional {

    private static final ArrayList<CountryConventional> countries = new ArrayList<>();

    public final int code;
    public final String name;
    public final String pinyin;
    /**
     * locale and flag are private but still stored, so toJson can pass them on.
     */
    private final String locale;
    private final int flag;

    public CountryConventional(int code, String name, String pinyin, String locale, int flag) {
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
        this.locale = locale;
        this.flag = flag;
    }

    public static void load(Context context, Language language) throws IOException, JSONException {
        // The list is cleared before refilling, so a language change replaces entries instead of
        // adding to them.
        countries.clear();
        JSONArray array = Country.readArray(context, "code_conventional.json");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            String locale = o.optString("locale");
            countries.add(new CountryConventional(o.getInt("code"), o.getString(language.key),
                    o.optString("en"), locale, Country.flagOf(context, locale)));
        }
    }

    public static ArrayList<CountryConventional> getAll() {
        return new ArrayList<>(countries);
    }

    public static void destroy() {
        countries.clear();
    }

    public String toJson() {
        // Building a Country keeps the text in the one format Country.fromJson reads, so a chosen
        // common country is restored as a Country.
        return new Country(code, name, pinyin, locale, flag).toJson();
    }
}
