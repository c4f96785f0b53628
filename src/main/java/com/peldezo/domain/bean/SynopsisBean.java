/*
 * Envelope with an int "code" and a string "data". The fields are public and also have getters and
 * setters, so both routes read and change the same values.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class SynopsisBean {
    @SerializedName("data")
    public String mData;
    @SerializedName("code")
    public int mCode;

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        this.mData = data;
    }
}
