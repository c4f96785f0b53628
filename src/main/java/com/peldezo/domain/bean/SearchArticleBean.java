/*
 * Pairs an article result list, filled from the "articleList" key, with a second article list and
 * a keyword that carry no key binding and are set through their setters.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchArticleBean {

    @SerializedName("articleList")
    private ArrayList<ArticleBean> mArticleBeans;

    private ArrayList<ArticleBean> mHotArticleBean;

    private String mKeyword;

    public ArrayList<ArticleBean> getArticleBeans() {
        return mArticleBeans;
    }

    public void setArticleBeans(ArrayList<ArticleBean> articleBeans) {
        this.mArticleBeans = articleBeans;
    }

    public ArrayList<ArticleBean> getHotArticleBean() {
        return mHotArticleBean;
    }

    public void setHotArticleBean(ArrayList<ArticleBean> hotArticleBean) {
        this.mHotArticleBean = hotArticleBean;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }
}
