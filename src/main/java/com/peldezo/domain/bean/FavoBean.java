/*
 * Groups five lists in one holder: articles, infos, treasures, plus separate lists for hot
 * articles and hot infos. None of the fields carry @SerializedName, so they are not bound to any
 * named JSON key here. Each getter hands back the stored list itself rather than a copy, and each
 * list is null until it is assigned.
 */
package com.peldezo.domain.bean;

import java.util.ArrayList;

/**用户收藏的文章和好价*/
public class FavoBean {

    private ArrayList<ArticleBean> mArticleBeans;
    private ArrayList<InfoBean> mInfoBeans;
    private ArrayList<InfoBean> mHotInfoBean;
    private ArrayList<ArticleBean> mHotArticleBean;
    private ArrayList<TreasureBean> mTreasureBeans;

    public ArrayList<ArticleBean> getArticleBeans() {
        return mArticleBeans;
    }

    public void setArticleBeans(ArrayList<ArticleBean> articleBeans) {
        mArticleBeans = articleBeans;
    }

    public ArrayList<InfoBean> getInfoBeans() {
        return mInfoBeans;
    }

    public void setInfoBeans(ArrayList<InfoBean> infoBeans) {
        mInfoBeans = infoBeans;
    }

    public ArrayList<InfoBean> getHotInfoBean() {
        return mHotInfoBean;
    }

    public void setHotInfoBean(ArrayList<InfoBean> hotInfoBean) {
        mHotInfoBean = hotInfoBean;
    }

    public ArrayList<ArticleBean> getHotArticleBean() {
        return mHotArticleBean;
    }

    public void setHotArticleBean(ArrayList<ArticleBean> hotArticleBean) {
        mHotArticleBean = hotArticleBean;
    }

    public ArrayList<TreasureBean> getTreasureBeans() {
        return mTreasureBeans;
    }

    public void setTreasureBeans(ArrayList<TreasureBean> treasureBeans) {
        mTreasureBeans = treasureBeans;
    }
}
