/*
 * Gson model of one key and value string pair, each null when its key is absent from the JSON.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class KeyValueBean {
    @SerializedName("key")
    private String mKey;
    @SerializedName("value")
    private String mValue;

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
