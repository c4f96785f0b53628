/*
 * Reads the same shape as LinkBean but with name in place of description; its
 * EXTRA_LINK_ARTICLE_ID holds the same string.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class LinkBeanD {

    public static final String EXTRA_LINK_ARTICLE_ID = "articleid";

    @SerializedName("name")
    String mName;

    @SerializedName("url")
    String mUrl;

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }

}
