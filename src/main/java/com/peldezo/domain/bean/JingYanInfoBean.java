package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Result of an action: whether it succeeded and the server's message.
 */
public class JingYanInfoBean {
    @SerializedName("status")
    private boolean mStatus;
    @SerializedName("msg")
    private String mMsg;

    public boolean isStatus() {
        return mStatus;
    }

    public String getMsg() {
        return mMsg;
    }
}
