/*
 * Response for a user's secondhand listings, holding the listings, related topics and two totals.
 * A missing key leaves its list null or its count 0.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSecondhandRequest {

    /**
     * The key starts with a capital S; because Gson matches case exactly, a response using
     * secondhandList would leave this list null.
     */
    @SerializedName("SecondhandList")
    private List<SecondhandBean> mSecondhandBeans;

    @SerializedName("topicList")
    private List<TopicBean> mTopicBeans;

    @SerializedName("secondhandCount")
    private int mSecondhandCount;

    @SerializedName("secondhandViewCount")
    private int mSecondhandViewCount;

    public List<TopicBean> getTopicBeans() {
        return mTopicBeans;
    }

    public List<SecondhandBean> getSecondhandBeans() {
        return mSecondhandBeans;
    }

    public int getSecondhandCount() {
        return mSecondhandCount;
    }

    public int getSecondhandViewCount() {
        return mSecondhandViewCount;
    }

}
