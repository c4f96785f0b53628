/*
 * Describes one shop entry inside an album's shops array, filled by Gson from the JSON key named
 * in each SerializedName. It has no ORMLite annotations, so it is never stored on its own and
 * travels only inside a ShopAlbumBean.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class ShopAlbumDetailBean {

    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("coverImageUrl")
    private String mCoverImageUrl;

    @SerializedName("zoneInfo")
    private String mZoneInfo;

    @SerializedName("customInfo")
    private String mCustomInfo;

    /**
     * Counts are primitives, so a JSON object without likeCount or commentCount leaves them at 0
     * rather than null.
     */
    @SerializedName("likeCount")
    private int mLikeCount;

    @SerializedName("commentCount")
    private int mCommentCount;

    /**
     * Price is kept as the string the JSON carries, with no numeric parsing, so any formatting it
     * holds passes through unchanged.
     */
    @SerializedName("price")
    private String mPrice;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("type")
    private int mType;

    /**
     * Coordinates are doubles that stay 0.0 when their keys are missing, and 0.0 is also a real
     * position, so the value alone cannot show whether a location was sent.
     */
    @SerializedName("longitude")
    private double mLongitude;

    @SerializedName("latitude")
    private double mLatitude;

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(String mCoverImageUrl) {
        this.mCoverImageUrl = mCoverImageUrl;
    }

    public String getZoneInfo() {
        return mZoneInfo;
    }

    public void setZoneInfo(String mZoneInfo) {
        this.mZoneInfo = mZoneInfo;
    }

    public String getCustomInfo() {
        return mCustomInfo;
    }

    public void setCustomInfo(String mCustomInfo) {
        this.mCustomInfo = mCustomInfo;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int mLikeCount) {
        this.mLikeCount = mLikeCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int mCommentCount) {
        this.mCommentCount = mCommentCount;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

}
