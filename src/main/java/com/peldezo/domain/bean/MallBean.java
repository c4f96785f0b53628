/*
 * Gson-mapped mall entry with id, url, slug, title and openAt, exposed through getters only.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class MallBean {

    @SerializedName("id")
    int mId;

    @SerializedName("url")
    String mUrl;

    @SerializedName("slug")
    String mSlug;

    @SerializedName("title")
    String mTitle;

    /**
     * openAt is an int, so an absent key reads as 0.
     */
    @SerializedName("openAt")
    int mOpenAt;

    public int getId() {
        return mId;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getSlug() {
        return mSlug;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getOpenAt() {
        return mOpenAt;
    }
}
