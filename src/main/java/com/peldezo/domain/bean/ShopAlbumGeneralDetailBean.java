/*
 * Extends the album with a cover image URL and a description. Gson also fills the inherited id,
 * title and shops keys, which works because no key declared here repeats a parent key.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class ShopAlbumGeneralDetailBean extends ShopAlbumBean {

    public static final String EXTRA_ID = "id";

    @SerializedName("coverImageUrl")
    private String mCoverImageUrl;

    @SerializedName("desc")
    private String mDesc;

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(String mCoverImageUrl) {
        this.mCoverImageUrl = mCoverImageUrl;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String mDesc) {
        this.mDesc = mDesc;
    }
}
