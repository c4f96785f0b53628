/*
 * Saves a list as one JSON string under a key in a private, named SharedPreferences file, and
 * reads it back as a list of TitleName. The editor is created once in the constructor and reused
 * by every save.
 */
package fr.peldezo.peldezo.tabfragment;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.peldezo.peldezo.bean.TitleName;

import java.util.ArrayList;
import java.util.List;

public class ListDataSave {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    /**
     * @param preferenceName SharedPreferences文件名
     */
    public ListDataSave(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    public <T> void setDataList(String tag, List<T> datalist) {
        // Null or empty lists are ignored, so any list saved earlier stays in place.
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // Clearing the editor wipes every key in this preferences file, so only the most recently
        // saved tag survives. apply writes in the background.
        editor.clear();
        editor.putString(tag, strJson);
        editor.apply();

    }


    /**
     * The JSON is always parsed as TitleName items, whatever type was saved. A missing key returns
     * an empty list.
     */
    public List<TitleName> getDataList(String tag) {
        List<TitleName> datalist = new ArrayList<TitleName>();
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<TitleName>>() {
        }.getType());
        return datalist;

    }


}
