/*
 * Carries a login response, with the token under the JSON key response and the user under user,
 * and hands the token out with the Bearer scheme in front.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class TokenBean {

    public static final String KEY_TOKEN = "token";
    public static final String KEY_TOKEN_TYPE = "Bearer";

    @SerializedName("response")
    private String mToken;

    @SerializedName("user")
    private UserBean mUserBean;

    public TokenBean(String token) {
        mToken = token;
    }

    public String getToken() {
        // Builds the prefix on each call, so a stored token abc gives "Bearer abc"; a null token
        // gives "Bearer null".
        return KEY_TOKEN_TYPE + " " + mToken;
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    public void setUserBean(UserBean userBean) {
        this.mUserBean = userBean;
    }
}
