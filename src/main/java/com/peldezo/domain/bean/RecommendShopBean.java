/*
 * Gson-mapped shop recommendation carrying an id, title, cover image, zone and custom info, like
 * and comment counts, price, address, a type code and coordinates. Each field has a plain getter
 * and setter with no checks, so any value, negative counts included, is stored as given.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class RecommendShopBean {

    /**
     * Starts at 0 until Gson or setId fills it.
     */
    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("coverImageUrl")
    private String mCoverImageUrl;

    /**
     * zoneInfo and customInfo are free strings passed through unchanged.
     */
    @SerializedName("zoneInfo")
    private String mZoneInfo;

    @SerializedName("customInfo")
    private String mCustomInfo;

    //    点赞数量
    @SerializedName("likeCount")
    private int mLikeCount;

    //    评论数量
    @SerializedName("commentCount")
    private int mCommentCount;

    //    价格
    @SerializedName("price")
    private String mPrice;

    //地址
    @SerializedName("address")
    private String mAddress;

    //    地点类型
    @SerializedName("type")
    private int mType;

    // 经度
    @SerializedName("longitude")
    private double mLongitude;

    // 纬度
    @SerializedName("latitude")
    private double mLatitude;


    /**
     * The getters and setters below map one-to-one onto the fields; none of them validates or
     * derives anything.
     */
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        mCoverImageUrl = coverImageUrl;
    }

    public String getZoneInfo() {
        return mZoneInfo;
    }

    public void setZoneInfo(String zoneInfo) {
        mZoneInfo = zoneInfo;
    }

    public String getCustomInfo() {
        return mCustomInfo;
    }

    public void setCustomInfo(String customInfo) {
        mCustomInfo = customInfo;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }

    public String getPrice() {
        return mPrice;
    }

    /**
     * The price is kept as a string, so no number parsing or rounding happens here.
     */
    public void setPrice(String price) {
        mPrice = price;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public int getType() {
        return mType;
    }

    /**
     * The type is a bare int, and no constants for it are declared in this class.
     */
    public void setType(int type) {
        mType = type;
    }

    /**
     * Coordinates default to 0.0 when the JSON lacks them, which reads the same as a real zero
     * coordinate.
     */
    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }
}
