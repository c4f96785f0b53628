/*
 * Read-only holder for the "secondhandList" array, each element parsed as a full SecondhandBean
 * envelope with its own code and data; with no setter, the list is filled only by reflection-based
 * parsing such as Gson's.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecondhandRequest {

    @SerializedName("secondhandList")
    private List<SecondhandBean> mSecondhandBeans;

    public List<SecondhandBean> getSecondhandBeans() {
        return mSecondhandBeans;
    }
}
