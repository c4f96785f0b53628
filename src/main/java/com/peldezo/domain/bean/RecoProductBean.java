/*
 * Gson-mapped recommended product with title, description, click link, brand, image and two
 * prices, exposed through getters only.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class RecoProductBean {

    @SerializedName("title")
    String mTitle;

    @SerializedName("productDesc")
    String mProductDesc;

    @SerializedName("clickLink")
    String mClickLink;

    @SerializedName("brand")
    String mBrand;

    @SerializedName("imageUrl")
    String mImageUrl;

    /**
     * Boxed Double, so a missing or null price stays null instead of 0.0; unboxing getPriceOri or
     * getPriceDisc into a double then throws NullPointerException.
     */
    @SerializedName("priceOri")
    Double mPriceOri;

    @SerializedName("priceDisc")
    Double mPriceDisc;

    public String getTitle() {
        return mTitle;
    }

    public String getProductDesc() {
        return mProductDesc;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getClickLink() {
        return mClickLink;
    }

    public String getBrand() {
        return mBrand;
    }

    public Double getPriceOri() {
        return mPriceOri;
    }

    public Double getPriceDisc() {
        return mPriceDisc;
    }
}
