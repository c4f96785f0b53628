/*
 * Gson model of one carousel slide, with each field read-only through its getter and null when its
 * key is missing from the JSON.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Carousel slide: image, title and the link opened on click.
 */
public class InfoCarouselBean {
    /**
     * Kept as the raw string from the answer; nothing here checks its form.
     */
    @SerializedName("clickLink")
    private String mClickLink;
    @SerializedName("imageUrl")
    private String mImageUrl;
    @SerializedName("title")
    private String mTitle;

    public String getClickLink() {
        return mClickLink;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }
}
