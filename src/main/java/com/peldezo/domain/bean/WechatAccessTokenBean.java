/*
 * Holds the access_token and openid values of a WeChat token response, mapped by Gson from those
 * two keys; the setters let the bean also be filled by hand.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class WechatAccessTokenBean {

    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("openid")
    private String mOpenId;

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String mOpenId) {
        this.mOpenId = mOpenId;
    }
}
