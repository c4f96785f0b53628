/*
 * Declares Retrofit endpoints that fetch info items by slug or numeric id, paged info feeds, the
 * carousel and Amz product entries, and that record a view or a like. Each call returns an RxJava
 * Observable that performs the request when subscribed and emits the converted bean, or signals an
 * error for a non-2xx response. Every method sends the language string as Accept-Language, and the
 * feed and carousel calls also send countryCode as a header.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.bean.InfoCarouselBean;
import com.peldezo.domain.bean.ResponseBean;
import com.peldezo.domain.bean.LikeBean;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface InfoService {

    /**
     * Overloaded with the id version below, and Java picks by the static type of the second
     * argument. getInfo(lang, "abc", ...) requests api/v2/info/v6/slug/abc, while getInfo(lang,
     * 42, ...) requests api/v2/info/v6/42. translateType is a primitive, so it is always sent; a
     * null m or ui is left out of the URL.
     */
    @GET("api/v2/info/v6/slug/{slug}")
    Observable<InfoBean> getInfo(@Header("Accept-Language") String language,
                                 @Path("slug") String slug,
                                 @Query("m") String m,
                                 @Query("ui") String ui,
                                 @Query("translateType") int translateType);

    @GET("api/v2/info/v6/{id}")
    Observable<InfoBean> getInfo(@Header("Accept-Language") String language,
                                 @Path("id") int id,
                                 @Query("m") String m,
                                 @Query("ui") String ui,
                                 @Query("translateType") int translateType);

    @GET("api/v3/info/optimize/v7")
    Observable<DataListBean<InfoBean>> getInfos(@Header("Accept-Language") String language,
                                                @Header("countryCode") int countryCode);


    @GET("api/v1/info/hot")
    Observable<DataListBean<InfoBean>> getHotInfos(@Header("Accept-Language") String language,
                                                   @Header("countryCode") int countryCode);

    /**
     * Same feed route as getInfos with a from/{id} path suffix. The id goes in the path and the
     * two headers are sent as in the first call.
     */
    @GET("api/v3/info/optimize/v7/from/{id}")
    Observable<DataListBean<InfoBean>> getInfosFrom(@Header("Accept-Language") String language,
                                                   @Header("countryCode") int countryCode, @Path("id") int id);

    @GET("api/v2/info/normal/")
    Observable<DataListBean<InfoBean>> getAllInfos(@Header("Accept-Language") String language);

    @GET("api/v2/info/normal/from/{id}")
    Observable<DataListBean<InfoBean>> getAllInfosFrom(@Header("Accept-Language") String language,@Path("id") int id);



    /**
     * The body is converted straight into a list rather than into the DataListBean wrapper used by
     * the feeds.
     */
    @GET("api/v2/info/carousel")
    Observable<ArrayList<InfoCarouselBean>> getInfoCarousel(@Header("Accept-Language") String language
            ,@Header("countryCode") int countryCode);

    /**
     * Overloaded like getInfo: a String argument selects the slug route and an int selects the id
     * route. No translateType is sent here.
     */
    @GET("api/v2/info/Amz/slug/{slug}")
    Observable<InfoBean> getInfoProduct(@Header("Accept-Language") String language, @Path("slug") String slug,
                                       @Query("m") String m, @Query("ui") String ui);

    @GET("api/v2/info/Amz/{id}")
    Observable<InfoBean> getInfoProduct(@Header("Accept-Language") String language, @Path("id") int id,
                                       @Query("m") String m, @Query("ui") String ui);


    @POST("api/v1/info/view/{id}")
    Observable<ResponseBean> view(@Header("Accept-Language") String language, @Path("id") int id);

    @GET("api/v3/info/single/{id}")
    Observable<InfoBean> getInfoNews(@Header("Accept-Language") String language, @Path("id") int id);

    /**
     * Same route as LikeService.likeInfo.
     */
    @POST("/api/user/like/info/{infoId}")
    Observable<LikeBean> likeInfo(@Header("Accept-Language") String language, @Path("infoId") int infoId);
}
