// Stand-in for OkHttpUtils' HttpParams (com.lzy.okhttputils.model), not served here: ordered
// request parameters, sent as the query of a GET and as a form body of a POST.
package com.lzy.okhttputils.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    /** Adds value under key; with isReplace true (the default) it replaces the earlier values. */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
