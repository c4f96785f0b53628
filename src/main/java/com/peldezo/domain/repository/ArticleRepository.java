package com.peldezo.domain.repository;

import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.ResponseBean;
import com.peldezo.domain.bean.ShopBean;

import java.util.List;

import rx.Observable;

/**
 * Article data source; every call is lazy and does nothing until the Observable is subscribed.
 */
public interface ArticleRepository {
    Observable<DataListBean<ArticleBean>> articles();

    /**
     * Two overloads differ only in the id type; sortType and sorting are passed through to order
     * the result.
     */
    Observable<ArticleBean> article(int id, String sortType, String sorting);

    Observable<ArticleBean> article(String id, String sortType, String sorting);

    Observable<ResponseBean> view(int id);

    Observable<ShopBean> shop(int id);

    Observable<DataListBean<ArticleBean>> hotArticles();

    /**
     * Paging variant of articles(); from is the offset to continue from.
     */
    Observable<DataListBean<ArticleBean>> articlesFrom(int from);

    /**
     * Uploads by file name yet returns an article list, not a per-file result.
     */
    Observable<DataListBean<ArticleBean>> UploadPicture(List<String> filenames);
}
