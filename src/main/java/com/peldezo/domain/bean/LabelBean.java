/*
 * Read-only label with a title, a numeric type and an image URL, filled by Gson from matching JSON
 * keys, with no setters.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class LabelBean {
    @SerializedName("title")
    String mTitle;
    @SerializedName("type")
    int mType;
    @SerializedName("imageUrl")
    String mImageUrl;

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
