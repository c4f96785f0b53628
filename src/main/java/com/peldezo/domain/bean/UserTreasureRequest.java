/*
 * Response for a user's treasures, holding the treasure list, related topics, and the treasure and
 * view totals. Gson leaves a list null or a count 0 when its key is missing.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTreasureRequest {

    @SerializedName("treasureList")
    private List<TreasureBean> mTreasureBeans;

    @SerializedName("topicList")
    private List<TopicBean> mTopicBeans;

    /**
     * These two keys match those of UserBean's treasureCount and treasureViewCount, so the same
     * totals can arrive on either bean.
     */
    @SerializedName("treasureCount")
    private int mTreasureCount;

    @SerializedName("treasureViewCount")
    private int mTreasureViewCount;

    public List<TopicBean> getTopicBeans() {
        return mTopicBeans;
    }

    public List<TreasureBean> getTreasureBeans() {
        return mTreasureBeans;
    }

    public int getTreasureCount() {
        return mTreasureCount;
    }

    public int getTreasureViewCount() {
        return mTreasureViewCount;
    }
}
