/*
 * Read-only product summary filled by Gson: fields are package-private with getters only and no
 * setters. Prices use boxed Double, so a missing key yields null rather than 0.0.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class SimpleProductBean {
    @SerializedName("id")
    int mId;
    @SerializedName("type")
    int mType;
    @SerializedName("title")
    String mTitle;
    @SerializedName("imageUrl")
    String  mImageUrl;
    @SerializedName("clickLink")
    String  mClickLink;
    /**
     * Boxed like mPriceDisc; unboxing a null result into a double throws NullPointerException, so
     * test for null first.
     */
    @SerializedName("priceOri")
    Double mPriceOri;
    @SerializedName("priceDisc")
    Double mPriceDisc;
    @SerializedName("category")
    String mCategory;
    @SerializedName("brandName")
    String mBrandName;
    /**
     * A string field of the product itself, unlike the int "code" kept by the envelope beans.
     */
    @SerializedName("code")
    String mCode;

    /**
     * Returns a primitive int, as getmType does, so an absent key reads as 0.
     */
    public int getmId() {
        return mId;
    }

    public int getmType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getClickLink() {
        return mClickLink;
    }

    public Double getPriceOri() {
        return mPriceOri;
    }

    public Double getPriceDisc() {
        return mPriceDisc;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getBrandName() {
        return mBrandName;
    }

    public String getCode() {
        return mCode;
    }
}
