/*
 * One product entry read from JSON, with its name, image, link, original and discounted prices,
 * delivery text, tips, tags, category, display value, priority and theme type. The fields are
 * package-private, and each has a plain getter and setter with no checks.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class InfoProductBean {
    /**
     * Constant to compare against getDisplay(); this class does not make the comparison itself.
     */
    public static final int TYPE_DISPLAY = 1;
    @SerializedName("title")
    String mTitle;
    @SerializedName("name")
    String mProductName;
    /**
     * Read from the JSON key "coverImageName" and exposed through getImageUrl, with the value
     * stored as received.
     */
    @SerializedName("coverImageName")
    String mImageUrl;
    @SerializedName("link")
    String mClickLink;
    /**
     * Prices are primitive doubles, so a missing key leaves 0.0, which cannot be told apart from a
     * real zero price.
     */
    @SerializedName("priceOri")
    double mPriceOri;
    @SerializedName("priceDisc")
    double mPriceDisc;
    @SerializedName("deliveryInfo")
    String mDeliveryInfo;
    @SerializedName("tips")
    String mTips;
    @SerializedName("display")
    int mDisplay;
    /**
     * Boxed Double, unlike the prices, so it is null when the JSON has no "prio". Unboxing it into
     * a double then throws NullPointerException, so check for null first.
     */
    @SerializedName("prio")
    Double mPrio;
    @SerializedName("tags")
    String mTags;
    @SerializedName("category")
    String mCategory;
    @SerializedName("themeType")
    int mThemeType;

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getClickLink() {
        return mClickLink;
    }

    public void setClickLink(String clickLink) {
        mClickLink = clickLink;
    }

    public double getPriceOri() {
        return mPriceOri;
    }

    public void setPriceOri(double priceOri) {
        mPriceOri = priceOri;
    }

    public double getPriceDisc() {
        return mPriceDisc;
    }

    public void setPriceDisc(double priceDisc) {
        mPriceDisc = priceDisc;
    }

    public String getDeliveryInfo() {
        return mDeliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        mDeliveryInfo = deliveryInfo;
    }

    public String getTips() {
        return mTips;
    }

    public void setTips(String tips) {
        mTips = tips;
    }

    public int getDisplay() {
        return mDisplay;
    }

    public void setDisplay(int display) {
        mDisplay = display;
    }

    public Double getPrio() {
        return mPrio;
    }

    public void setPrio(Double prio) {
        mPrio = prio;
    }

    public String getTags() {
        return mTags;
    }

    public void setTags(String tags) {
        mTags = tags;
    }

    public int getThemeType() {
        return mThemeType;
    }

    public void setThemeType(int themeType) {
        mThemeType = themeType;
    }
}
