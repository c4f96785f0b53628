/*
 * Declares Retrofit endpoints for discovery content. It covers article lists and their
 * continuation from an id, single articles by numeric id or slug, hot articles, shops, shop
 * albums, likes, view counts and multipart picture upload. Each method returns an RxJava
 * Observable that makes the HTTP call when subscribed. Each also takes the Accept-Language header
 * as its first argument.
 */
package com.peldezo.data.net;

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

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ArticleService {

    @GET("api/discovery/v2/articles")
    Observable<DataListBean<ArticleBean>> getArticles(
            @Header("Accept-Language") String language,
            @Header("countryCode") int countryCode);


    /**
     * The from argument fills the {id} path segment. The country value is named countryId here but
     * is sent under the same countryCode header as in getArticles.
     */
    @GET("api/discovery/v2/articles/from/{id}")
    Observable<DataListBean<ArticleBean>> getArticlesFrom(
            @Header("Accept-Language") String language,
            @Path("id") int from,
            @Header("countryCode") int countryId);
    

    /**
     * The two getArticle overloads differ in how the article is addressed: an int id on the
     * articles/{id} route, or a String slug on article/slug/{slug}. Java picks the overload by the
     * type of the second argument. Retrofit leaves out m and ui when they are null.
     */
    @GET("api/discovery/articles/{id}")
    Observable<ArticleBean> getArticle(
            @Header("Accept-Language") String language,
            @Path("id") int id,
            @Query("m") String m,
            @Query("ui") String ui);

    @GET("api/discovery/article/slug/{slug}")
    Observable<ArticleBean> getArticle(
            @Header("Accept-Language") String language,
            @Path("slug") String slug,
            @Query("m") String m,
            @Query("ui") String ui);

    /**
     * Takes only the language header, with no country or paging arguments.
     */
    @GET("api/v1/article/hot")
    Observable<DataListBean<ArticleBean>> getHotArticles(@Header("Accept-Language") String language);

    @GET("api/discovery/shop/{id}")
    Observable<ShopBean> getShop(
            @Header("Accept-Language") String language,
            @Path("id") int id);

    /**
     * Returns ResponseBean, while likeArticle below returns LikeBean.
     */
    @POST("api/discovery/shop/like/{id}")
    Observable<ResponseBean> likeShop(
            @Header("Accept-Language") String language,
            @Path("id") int id);

    @POST("api/v1/article/view/{id}")
    Observable<ResponseBean> view(@Header("Accept-Language") String language,
                                  @Path("id") int id);


    /**
     * Each element of pictures becomes one part of a multipart/form-data body. Because the parts
     * are MultipartBody.Part, their names and content types come from the caller.
     */
    @Multipart
    @POST("api/treasure/uploadImg")
    Observable<DataListBean<ArticleBean>> UploadPicture(@Header("Accept-Language") String language,@Part List<MultipartBody.Part> pictures);

    @GET("api/discovery/shopalbums")
    Observable<DataListBean<ShopAlbumBean>> getShopAlbums(@Header("Accept-Language") String language);

    @GET("api/discovery/shopalbums/from/{id}")
    Observable<DataListBean<ShopAlbumBean>> getShopAlbumsFrom(
            @Header("Accept-Language") String language,
            @Path("id") int from);

    @GET("api/discovery/shopalbum/{id}")
    Observable<ShopAlbumGeneralDetailBean> getShopAlbum(
            @Header("Accept-Language") String language,
            @Path("id") int id);

    /**
     * Two path segments are filled: albumId goes into {id} and shopId into {shopId}. The response
     * is a plain ArrayList rather than a DataListBean.
     */
    @GET("api/discovery/shopalbum/{id}/from/{shopId}")
    Observable<ArrayList<ShopAlbumDetailBean>> getShopAlbumFrom(
            @Header("Accept-Language") String language,
            @Path("id") int albumId,
            @Path("shopId") int shopId);

    /**
     * Same route as LikeService.likeArticle.
     */
    @POST("/api/user/like/article/{articleId}")
    Observable<LikeBean> likeArticle(
            @Header("Accept-Language") String language,
            @Path("articleId") int articleId);
}
