/*
 * One category of products parsed from JSON, with id, slug, cover image, title, color and a list
 * of product beans read from "subjectProductList". InfoBean holds a list of these, grouping its
 * products by category. Each field has a plain getter and setter, and the list is returned and
 * stored without copying.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InfoCategoryBean {
    @SerializedName("id")
    private int mId;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("coverImageUrl")
    private String mCoverImage;
    @SerializedName("title")
    private String mTitle;
    /**
     * Null when the JSON lacks "subjectProductList", so check before iterating.
     */
    @SerializedName("subjectProductList")
    private ArrayList<InfoProductBean> mProductList;
    @SerializedName("color")
    private String mColor;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public String getCoverImage() {
        return mCoverImage;
    }

    public void setCoverImage(String coverImage) {
        mCoverImage = coverImage;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public ArrayList<InfoProductBean> getProductList() {
        return mProductList;
    }

    public void setProductList(ArrayList<InfoProductBean> productList) {
        mProductList = productList;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }
}
