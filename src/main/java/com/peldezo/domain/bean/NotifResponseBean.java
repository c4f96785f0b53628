/*
 * Gson-read wrapper for a string response field, null when the key is absent.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class NotifResponseBean {

    @SerializedName("response")
    String mResponse;

    public String getResponse() {
        return mResponse;
    }
}
