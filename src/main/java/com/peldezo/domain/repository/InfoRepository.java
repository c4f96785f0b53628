/*
 * Declares read access to infos as RxJava Observables. It covers paged lists, a full list,
 * single-item lookups by id or slug, carousels, hot items, a view call and a like call. Each list
 * call returning DataListBean has a From variant that takes an int.
 */
package com.peldezo.domain.repository;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.bean.InfoCarouselBean;
import com.peldezo.domain.bean.ResponseBean;
import com.peldezo.domain.bean.LikeBean;

import java.util.ArrayList;

import rx.Observable;

public interface InfoRepository {
    Observable<DataListBean<InfoBean>> infos();

    Observable<DataListBean<InfoBean>> infosFrom(int from);

    /**
     * infosAll and infosAllFrom are a second paired listing with the same return type as infos.
     */
    Observable<DataListBean<InfoBean>> infosAll();

    Observable<DataListBean<InfoBean>> infosAllFrom(int from);


    /**
     * Overloads take either a numeric id or a slug; translateType is passed in both.
     */
    Observable<InfoBean> info(int id, String m, String ui, int translateType);

    Observable<InfoBean> info(String slug, String m, String ui, int translateType);


    Observable<ResponseBean> view(int id);

    /**
     * Carousels and localInfos come back as plain ArrayLists, not DataListBean, and neither has a
     * From variant.
     */
    Observable<ArrayList<InfoCarouselBean>> infoCarousels();

    Observable<DataListBean<InfoBean>> hotInfos();

    Observable<InfoBean> infoProductNew(int id, String m, String ui);

    Observable<InfoBean> infoProductNew(String slug, String m, String ui);

    /**
     * Unlike infoProductNew, this also takes a translateType.
     */
    Observable<InfoBean> infoNew(int id, String m, String ui,int translateType);

    Observable<ArrayList<InfoBean>> localInfos();

    Observable<LikeBean> like(int id);
}
