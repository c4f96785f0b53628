/*
 * Describes one shop as parsed from JSON: title, cover image URLs, description, price, work time,
 * address and contact as display strings, three engagement counters, a type, a map position, two
 * extra info strings and a list of RecommendShopBean entries. Each field is bound to a key through
 * @SerializedName and exposed by an unchecked getter/setter pair, so values arrive exactly as the
 * server sent them. Numbers default to 0 and references to null when a key is missing.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopBean {
    /**
     * Same text as the "id" key bound to mId below.
     */
    public static final String EXTRA_ID = "id";
    @SerializedName("id")
    private int mId;
    @SerializedName("title")
    private String mTitle;
    /**
     * A list, so a shop may have zero or many covers; null when absent, so check before taking
     * element 0.
     */
    @SerializedName("coverImageUrls")
    private ArrayList<String> mCoverImageUrls; // cover url
    @SerializedName("desc")
    private String mDesc; // desc
    /**
     * Text, not a number, so it can hold any price wording; parse it yourself before doing
     * arithmetic.
     */
    @SerializedName("price")
    private String mPrice; // price info
    @SerializedName("workTime")
    private String mWorkTime; // worktime string
    @SerializedName("address")
    private String mAddress; // address
    @SerializedName("contact")
    private String mContact; // contact
    /**
     * The like, comment and fav counters are independent ints; nothing here keeps them consistent
     * with each other.
     */
    @SerializedName("likeCount")
    private int mLikeCount;
    @SerializedName("commentCount")
    private int mCommentCount;
    @SerializedName("favCount")
    private int mFavCount;
    @SerializedName("type")
    private int mType;

    /**
     * Primitive double, as is mLatitude: a shop sent without coordinates reads as 0.0, 0.0, which
     * is itself a valid map point, so a missing position cannot be told apart from one at that
     * spot.
     */
    @SerializedName("longitude")
    private double mLongitude;
    @SerializedName("latitude")
    private double mLatitude;
    @SerializedName("customInfo")
    private String mCustomInfo;
    @SerializedName("zoneInfo")
    private String mZoneInfo;
    /**
     * Null when the key is absent; each element is parsed as a RecommendShopBean.
     */
    @SerializedName("recommendShops")
    private ArrayList<RecommendShopBean> mRecommendShopBeans;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public ArrayList<String> getCoverImageUrls() {
        return mCoverImageUrls;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getCoverImageUrls.
     */
    public void setCoverImageUrls(ArrayList<String> coverImageUrls) {
        this.mCoverImageUrls = coverImageUrls;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        this.mPrice = price;
    }

    public String getWorkTime() {
        return mWorkTime;
    }

    public void setWorkTime(String workTime) {
        this.mWorkTime = workTime;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public String getContact() {
        return mContact;
    }

    public void setContact(String contact) {
        this.mContact = contact;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        this.mLikeCount = likeCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
    }

    public int getFavCount() {
        return mFavCount;
    }

    public void setFavCount(int favCount) {
        this.mFavCount = favCount;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public String getCustomInfo() {
        return mCustomInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.mCustomInfo = customInfo;
    }

    public String getZoneInfo() {
        return mZoneInfo;
    }

    public void setZoneInfo(String zoneInfo) {
        this.mZoneInfo = zoneInfo;
    }

    public ArrayList<RecommendShopBean> getRecommendShopBeans() {
        return mRecommendShopBeans;
    }

    public void setRecommendShopBeans(ArrayList<RecommendShopBean> recommendShopBeans) {
        this.mRecommendShopBeans = recommendShopBeans;
    }
}
