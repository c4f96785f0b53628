/*
 * Describes one treasure post as Gson reads it from JSON: its text, cover and image list, size,
 * counts, creator, recommended products, links, topics, labels, recent comments, same-topic
 * treasures, brands and place names. Nested beans such as UserBean for the creator and TopicBean
 * for topics apply their own key mappings to those parts. Only likeCount has a setter, so every
 * other value stays as parsed, and any list whose key is missing stays null.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TreasureBean {

    public static final String EXTRA_TREASURE_BEAN = "extra_treasure_bean";

    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("desc")
    private String mDesc;

    @SerializedName("coverImageUrl")
    private String mCoverImageUrl;

    @SerializedName("type")
    private int mType;

    @SerializedName("width")
    private int mWidth;

    @SerializedName("height")
    private int mHeight;

    @SerializedName("recommendStatus")
    private int mRecommendStatus;

    @SerializedName("likeCount")
    private int mLikeCount;

    @SerializedName("imageList")
    private ArrayList<String> mImageList;

    @SerializedName("viewCount")
    private int mViewCount;

    @SerializedName("creator")
    private UserBean mCreator;

    /**
     * Declared as ArrayList rather than List, so getRecoProductBeanList returns the concrete
     * ArrayList type.
     */
    @SerializedName("recoProductList")
    private ArrayList<RecoProductBean> mRecoProductBeanList;

    @SerializedName("linkList")
    private List<LinkBeanD> mLinkList;

    @SerializedName("topicList")
    private List<TopicBean> mTopicBeans;

    /**
     * The JSON key data, not a label key, fills the label list that getLabelBeans returns.
     */
    @SerializedName("data")
    private List<LableRequest.LableBean> mLableBeans;

    @SerializedName("addTime")
    private long mAddTime;

    @SerializedName("favoCount")
    private int mfavoCount;

    @SerializedName("commentCount")
    private int mCommentCount;

    @SerializedName("recentCommentList")
    private List<CommentBean> mRecentCommentList;

    /**
     * The key here is treasuresSameTopic and the elements are SameTopicBean, which differs from
     * TopicBean, where treasuresInSameTopic fills a list of TreasureBean.
     */
    @SerializedName("treasuresSameTopic")
    private List<SameTopicBean> mTreasuresSameTopicList;

    @SerializedName("brandList")
    private List<BrandBean> mBrandList;

    /**
     * The label id is a long, while the treasure's own id is an int.
     */
    @SerializedName("labelId")
    private long mLabelId;

    @SerializedName("labelName")
    private String mLableName;

    @SerializedName("secondCountry")
    private int mSecondCountry;

    @SerializedName("city")
    private String mCity;

    @SerializedName("nameCN")
    private String mNameCN;

    /**
     * nameFR fills mNaneFR, which getNameFR returns.
     */
    @SerializedName("nameFR")
    private String mNaneFR;

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public String getDesc() {
        return mDesc;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getSecondCountry() {
        return mSecondCountry;
    }

    public String getCity() {
        return mCity;
    }

    public String getNameCN() {
        return mNameCN;
    }

    public String getNameFR() {
        return mNaneFR;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getType() {
        return mType;
    }

    public int getRecommendStatus() {
        return mRecommendStatus;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    /**
     * The one setter in the class, so the like count can change in place after parsing while the
     * other counts cannot.
     */
    public void setLikeCount(int likeCount) {
        this.mLikeCount = likeCount;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public UserBean getCreator() {
        return mCreator;
    }

    public ArrayList<String> getImageList() {
        return mImageList;
    }

    public ArrayList<RecoProductBean> getRecoProductBeanList() {
        return mRecoProductBeanList;
    }

    public List<TopicBean> getTopicBeans() {
        return mTopicBeans;
    }

    public List<LableRequest.LableBean> getLabelBeans() {
        return mLableBeans;
    }


    public long getAddTime() {
        return mAddTime;
    }

    public List<CommentBean> getRecentCommentList() {
        return mRecentCommentList;
    }

    public List<SameTopicBean> getTreasuresSameTopicList() {
        return mTreasuresSameTopicList;
    }

    /**
     * Returns the whole brand list from brandList, or null if that key was absent.
     */
    public List<BrandBean> getBrandBean() {
        return mBrandList;
    }

    public String getLableName() {
        return mLableName;
    }

    public long getLabelId() {
        return mLabelId;
    }

    public List<LinkBeanD> getLinkList() {
        return mLinkList;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    /**
     * Returns mfavoCount, which is filled from favoCount, and stays 0 when that key is missing.
     */
    public int getFavoCount() {
        return mfavoCount;
    }

}
