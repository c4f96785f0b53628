/*
 * Gson-mapped link of description and url; EXTRA_LINK_ARTICLE_ID is a constant key string the
 * class does not use itself.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class LinkBean {

    public static final String EXTRA_LINK_ARTICLE_ID = "articleid";

    @SerializedName("description")
    String mDescription;

    @SerializedName("url")
    String mUrl;

    public String getDescription() {
        return mDescription;
    }

    public String getUrl() {
        return mUrl;
    }

}
