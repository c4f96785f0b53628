/*
 * Read-only topic that Gson builds from JSON, with a cover, title, description, group, counts and
 * the treasures in the topic. There are no setters, so every value comes from deserialization, and
 * any key missing from the JSON leaves 0 or null.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicBean {

    @SerializedName("id")
    private int mId;

    @SerializedName("coverImageUrl")
    private String mCoverImageUrl;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("desc")
    private String mDesc;

    /**
     * The JSON key group fills mType, so getType returns the group number.
     */
    @SerializedName("group")
    private int mType;

    @SerializedName("itemsCount")
    private int mItemsCount;

    @SerializedName("itemsViewCount")
    private int mItemsViewCount;

    /**
     * Gson fills this list from treasureList or, if that key is absent, from treasuresInSameTopic;
     * if both keys appear, the one read last wins, and if neither appears the list stays null.
     */
    @SerializedName(value = "treasureList", alternate = "treasuresInSameTopic")
    private List<TreasureBean> mTreasureBeans;

    public List<TreasureBean> getTreasureBeans() {
        return mTreasureBeans;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public String getDesc() {
        return mDesc;
    }

    public int getId() {
        return mId;
    }

    public int getItemsCount() {
        return mItemsCount;
    }

    public int getType() {
        return mType;
    }

    public int getItemsViewCount() {
        return mItemsViewCount;
    }

    public String getTitle() {
        return mTitle;
    }

    public static final String EXTRA_TOPIC_BEAN = "extra_topic_bean";

}
