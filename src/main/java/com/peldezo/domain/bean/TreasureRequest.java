/*
 * Response body that holds a list of treasures read from treasureList and a list of topics read
 * from topicList; either list is null when its key is absent.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreasureRequest {

    @SerializedName("treasureList")
    private List<TreasureBean> mTreasureBeans;

    @SerializedName("topicList")
    private List<TopicBean> mTopicBeans;

    public List<TopicBean> getTopicBeans() {
        return mTopicBeans;
    }

    public List<TreasureBean> getTreasureBeans() {
        return mTreasureBeans;
    }

}
