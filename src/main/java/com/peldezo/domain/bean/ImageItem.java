package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One image of an info, with its url and an int type.
 */
public class ImageItem {
    @SerializedName("url")
    private String mUrl;
    @SerializedName("type")
    private int mType;

    public String getUrl() {
        return mUrl;
    }

    public int getType() {
        return mType;
    }
}
