/*
 * Pairs a list of info beans with a list of carousel beans. Neither field has a JSON key
 * annotation, and both stay null until assigned.
 */
package com.peldezo.domain.bean;

import java.util.ArrayList;

public class InfoRequestBean {

    private ArrayList<InfoBean> mInfoBeans;
    private ArrayList<InfoCarouselBean> mInfoCarouselBeans;

    public ArrayList<InfoBean> getInfoBeans() {
        return mInfoBeans;
    }

    public void setInfoBeans(ArrayList<InfoBean> infoBeans) {
        mInfoBeans = infoBeans;
    }

    public ArrayList<InfoCarouselBean> getInfoCarouselBeans() {
        return mInfoCarouselBeans;
    }

    public void setInfoCarouselBeans(ArrayList<InfoCarouselBean> infoCarouselBeans) {
        mInfoCarouselBeans = infoCarouselBeans;
    }

}
