/*
 * Mutable Gson-mapped push registration record of country, getuiId, phoneType, tag and uuid. A
 * getter and a setter per field let values be filled in code as well as read from JSON.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class PushBean {

    /**
     * The int fields default to 0 and the strings to null until a setter runs or Gson reads them.
     */
    @SerializedName("country")
    int mCountry;

    @SerializedName("getuiId")
    String mGetuiId;

    @SerializedName("phoneType")
    int mPhoneType;

    @SerializedName("tag")
    String mTag;

    @SerializedName("uuid")
    String mUuid;

    public int getCountry() {
        return mCountry;
    }

    public void setCountry(int country) {
        this.mCountry = country;
    }

    public String getGetuiId() {
        return mGetuiId;
    }

    public void setGetuiId(String getuiId) {
        this.mGetuiId = getuiId;
    }

    public int getPhoneType() {
        return mPhoneType;
    }

    public void setPhoneType(int phoneType) {
        this.mPhoneType = phoneType;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }
}
