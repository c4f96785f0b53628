/*
 * Holds one topic as parsed from a JSON object by Gson: each private field is bound to a JSON key
 * through @SerializedName and exposed through a plain getter/setter pair with no checks or
 * conversion. Keys missing from the payload leave the ints at 0 and the references at null, so
 * callers must null-check the cover URL, creator, description and title before use.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class SameTopicBean {
    /**
     * Public constant key string; nothing in this class reads it, it only gives other code one
     * shared spelling.
     */
    public static final String EXTRA_SAME_TOPIC_BEAN = "extra_same_topic_bean";

    @SerializedName("commentCount")
    private int mCommentCount;
    @SerializedName("coverImageUrl")
    private String mCoverImageUrl; // topic cover
    @SerializedName("creator")
    private TopicUserBean mTopicUserBean; // topic user
    @SerializedName("desc")
    private String mDesc; // topic detail
    /**
     * Read together with mWidth; both stay 0 when the payload omits them, so any aspect ratio
     * built from width over height must guard against dividing by zero.
     */
    @SerializedName("height")
    private int mHeight; // topic url cover height
    @SerializedName("width")
    private int mWidth; // topic url cover width
    @SerializedName("id")
    private int mId;
    @SerializedName("likeCount")
    private int mLikeCount;
    /**
     * Raw int from the payload, like mType; no constant or check here limits its range.
     */
    @SerializedName("recommendStatus")
    private int mRecommendStatus;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private int mType;
    @SerializedName("viewCount")
    private int mViewCount;


    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.mCoverImageUrl = coverImageUrl;
    }

    public TopicUserBean getTopicUserBean() {
        return mTopicUserBean;
    }

    /**
     * Stores the reference as given, so passing null clears the creator.
     */
    public void setTopicUserBean(TopicUserBean dataBean) {
        this.mTopicUserBean = dataBean;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        this.mLikeCount = likeCount;
    }

    public int getRecommendStatus() {
        return mRecommendStatus;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.mRecommendStatus = recommendStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public void setViewCount(int viewCount) {
        this.mViewCount = viewCount;
    }

}
