/*
 * Declares Retrofit POST calls that like an info item, shop, article or treasure by numeric id.
 * Each sends the language as Accept-Language and returns the server's LikeBean through an RxJava
 * Observable.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.LikeBean;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface LikeService {
    /**
     * The leading slash makes Retrofit resolve these paths from the host root instead of appending
     * them to any path in the base URL.
     */
    @POST("/api/user/like/info/{infoId}")
    Observable<LikeBean> likeInfo(@Header("Accept-Language") String language, @Path("infoId") int infoId);


    @POST("/api/user/like/shop/{shopId}")
    Observable<LikeBean> likeShop(@Header("Accept-Language") String language, @Path("shopId") int shopId);

    @POST("/api/user/like/article/{articleId}")
    Observable<LikeBean> likeArticle(@Header("Accept-Language") String language, @Path("articleId") int articleId);


    @POST("/api/user/like/treasure/{treasureId}")
    Observable<LikeBean> likeTreasure(@Header("Accept-Language") String language, @Path("treasureId") int treasureId);
}
