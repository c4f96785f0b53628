/*
 * Same shape as SearchArticleBean but for InfoBean items: only "infoList" is bound to a key, while
 * the hot list and keyword are set by hand.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchInfoBean {

    @SerializedName("infoList")
    private ArrayList<InfoBean> mInfoBeans;

    /**
     * Not bound to "infoList"; stays null until setHotInfoBean stores a list.
     */
    private ArrayList<InfoBean> mHotInfoBean;

    private String mKeyword;

    public ArrayList<InfoBean> getInfoBeans() {
        return mInfoBeans;
    }

    public void setInfoBeans(ArrayList<InfoBean> infoBeans) {
        this.mInfoBeans = infoBeans;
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
