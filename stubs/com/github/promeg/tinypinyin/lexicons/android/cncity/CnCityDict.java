// Stand-in for promeg's TinyPinyin CnCityDict (not served here): Chinese city names whose
// characters are read otherwise than usual (重庆 CHONG QING, not ZHONG QING).
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CnCityDict implements PinyinDict {

    private static CnCityDict sInstance;

    private final Map<String, String[]> mMapping;

    /**
     * Ten names stand in for the library's full city list, which it reads from the app's assets.
     */
    private CnCityDict() {
        Map<String, String[]> map = new HashMap<>();
        map.put("重庆", new String[]{"CHONG", "QING"});
        map.put("长沙", new String[]{"CHANG", "SHA"});
        map.put("长春", new String[]{"CHANG", "CHUN"});
        map.put("长治", new String[]{"CHANG", "ZHI"});
        map.put("厦门", new String[]{"XIA", "MEN"});
        map.put("六安", new String[]{"LU", "AN"});
        map.put("蚌埠", new String[]{"BENG", "BU"});
        map.put("乐清", new String[]{"YUE", "QING"});
        map.put("番禺", new String[]{"PAN", "YU"});
        map.put("铅山", new String[]{"YAN", "SHAN"});
        mMapping = Collections.unmodifiableMap(map);
    }

    /**
     * The context is ignored here, whereas the library uses it to open that asset.
     */
    public static synchronized CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CnCityDict();
        }
        return sInstance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mMapping;
    }
}
