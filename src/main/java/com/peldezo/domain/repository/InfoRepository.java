package com.peldezo.domain.repository;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.bean.InfoCarouselBean;
import com.peldezo.domain.bean.ResponseBean;
import com.peldezo.domain.bean.LikeBean;

import java.util.ArrayList;

import rx.Observable;

/**
 * Info source. The infos and infosAll pairs are separate lists, each with its own from-offset
 * paging.
 */
public interface InfoRepository {
    Observable<DataListBean<InfoBean>> infos();

    Observable<DataListBean<InfoBean>> infosFrom(int from);

    Observable<DataListBean<InfoBean>> infosAll();

    Observable<DataListBean<InfoBean>> infosAllFrom(int from);


    /**
     * Overloads take either a numeric id or a city string; supplierId is passed in both.
     */
    Observable<InfoBean> info(int id, String sortType, String sorting, int supplierId);

    Observable<InfoBean> info(String city, String sortType, String sorting, int supplierId);


    Observable<ResponseBean> view(int id);

    Observable<ArrayList<InfoCarouselBean>> infoCarousels();

    Observable<DataListBean<InfoBean>> hotInfos();

    Observable<InfoBean> infoProductNew(int id, String sortType, String sorting);

    Observable<InfoBean> infoProductNew(String id, String sortType, String sorting);

    /**
     * Unlike infoProductNew, this also takes a groupId.
     */
    Observable<InfoBean> infoNew(int id, String sortType, String sorting,int groupId);

    /**
     * Returns a plain list from local storage, not a paged DataListBean.
     */
    Observable<ArrayList<InfoBean>> localInfos();

    Observable<LikeBean> like(int id);
}
