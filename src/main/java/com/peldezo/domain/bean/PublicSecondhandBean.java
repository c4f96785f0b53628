package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to posting a secondhand item; data is the new item's id, 0 when none was made.
 */
public class PublicSecondhandBean {
    @SerializedName("data")
    private int mData;

    public int getData() {
        return mData;
    }
}
