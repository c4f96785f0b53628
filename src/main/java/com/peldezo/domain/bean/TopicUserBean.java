/*
 * User summary attached to topic content, filled by Gson from JSON and changeable field by field
 * through plain setters.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class TopicUserBean {

    /**
     * The id is accepted under uuid or id. Because the field is a String, Gson reads a numeric id
     * as its text.
     */
    @SerializedName(value = "uuid", alternate = "id")
    private String mId;

    /**
     * The JSON key nickname fills mName, so getName returns the nickname.
     */
    @SerializedName("nickname")
    private String mName;

    @SerializedName("thumbnail")
    private String mThumbnail;

    /**
     * The userTag text is kept as received and is not split into separate tags here.
     */
    @SerializedName("userTag")
    private String mUserTag;

    @SerializedName("level")
    private int mLevel;

    @SerializedName("withdraw")
    private int mWithdraw;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(String mThumbnail) {
        this.mThumbnail = mThumbnail;
    }

    public String getUserTag() {
        return mUserTag;
    }

    public void setUserTag(String mUserTag) {
        this.mUserTag = mUserTag;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int mLevel) {
        this.mLevel = mLevel;
    }

    public int getWithdraw() {
        return mWithdraw;
    }

    public void setWithdraw(int withdraw) {
        this.mWithdraw = withdraw;
    }
}
