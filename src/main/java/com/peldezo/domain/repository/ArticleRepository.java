package com.peldezo.domain.repository;

import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.ResponseBean;
import com.peldezo.domain.bean.ShopBean;
import com.peldezo.domain.bean.LikeBean;
import com.peldezo.domain.bean.ShopAlbumBean;
import com.peldezo.domain.bean.ShopAlbumDetailBean;
import com.peldezo.domain.bean.ShopAlbumGeneralDetailBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Article data source; every call is lazy and does nothing until the Observable is subscribed.
 */
public interface ArticleRepository {
    Observable<DataListBean<ArticleBean>> articles();

    /**
     * Two overloads differ only in the id type: a numeric id or a slug.
     */
    Observable<ArticleBean> article(int id, String m, String ui);

    Observable<ArticleBean> article(String id, String m, String ui);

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

    Observable<DataListBean<ShopAlbumBean>> shopAlbums();

    /**
     * Paging variant of shopAlbums(); from is the id of the last album shown.
     */
    Observable<DataListBean<ShopAlbumBean>> shopAlbumsFrom(int from);

    Observable<ShopAlbumGeneralDetailBean> shopAlbum(int id);

    /**
     * The album's shops after the shop with id shopId.
     */
    Observable<ArrayList<ShopAlbumDetailBean>> shopAlbumFrom(int albumId, int shopId);

    Observable<LikeBean> like(int id);
}
