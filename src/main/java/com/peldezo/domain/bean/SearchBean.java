/*
 * Combines both result kinds: mInfoBeans comes from "infoList" and mArticleBeans from
 * "articleList", while the hot info list and keyword have no key binding and come in through
 * setters. It matches SearchInfoBean plus an article list, with no hot article list.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchBean {

    @SerializedName("infoList")
    private ArrayList<InfoBean> mInfoBeans;
    @SerializedName("articleList")
    private ArrayList<ArticleBean> mArticleBeans;
    /**
     * Unannotated, like mKeyword, so neither is bound to a named key; both stay null until their
     * setters are called.
     */
    private ArrayList<InfoBean> mHotInfoBean;
    private String mKeyword;

    public ArrayList<InfoBean> getInfoBeans() {
        return mInfoBeans;
    }

    public void setInfoBeans(ArrayList<InfoBean> infoBeans) {
        this.mInfoBeans = infoBeans;
    }

    public ArrayList<ArticleBean> getArticleBeans() {
        return mArticleBeans;
    }

    public void setArticleBeans(ArrayList<ArticleBean> articleBeans) {
        this.mArticleBeans = articleBeans;
    }

    public ArrayList<InfoBean> getHotInfoBean() {
        return mHotInfoBean;
    }

    public void setHotInfoBean(ArrayList<InfoBean> hotInfoBean) {
        this.mHotInfoBean = hotInfoBean;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }
}
