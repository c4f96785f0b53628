package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Hot search keyword; toString gives the keyword, so a list prints as "[a, b]".
 */
public class KeywordBean {
    @SerializedName("keyword")
    private String mKeyword;

    @Override
    public String toString() {
        return mKeyword;
    }
}
