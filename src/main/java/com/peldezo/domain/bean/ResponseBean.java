/*
 * Reads the same response key as an int; an absent key leaves 0.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class ResponseBean {

    @SerializedName("response")
    int mResponse;

    public int getResponse() {
        return mResponse;
    }
}
