package fr.peldezo.peldezo.activity.pickcountry;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A country of the resale city picker grid, loaded from the asset "city_conventional.json": an
 * array of {"code": 0, "zh": "法国", "en": "France"}; code is the country index the city lists use
 * (0 France, 1 Germany, 2 Spain, 3 Italy).
 */
public class CityConventional {

    private static final ArrayList<CityConventional> countries = new ArrayList<>();

    public final int code;
    public final String name;
    public final String pinyin;

    public CityConventional(int code, String name, String pinyin) {
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
    }

    public static void load(Context context, Language language) throws IOException, JSONException {
        countries.clear();
        JSONArray array = Country.readArray(context, "city_conventional.json");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            countries.add(new CityConventional(o.getInt("code"), o.getString(language.key), o.optString("en")));
        }
    }

    public static ArrayList<CityConventional> getAll() {
        return new ArrayList<>(countries);
    }

    public static void destroy() {
        countries.clear();
    }
}
