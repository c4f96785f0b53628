/*
 * Declares Retrofit calls for treasure posts: labels, detail and deletion, the paged all, selected
 * and selectedLogin feeds, one user's posts, topics with their paged treasures, multipart creation
 * and editing, and liking. Paged feeds pair a first call with a from/{id} variant on the same
 * route. Some calls send a version header alongside Accept-Language, and the detail call takes
 * countryCode as a path segment rather than a header. Each method returns an RxJava Observable
 * that performs the request when subscribed.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.bean.LableRequest;
import com.peldezo.domain.bean.TopicBean;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.bean.TreasureRequest;
import com.peldezo.domain.bean.UserTreasureRequest;
import com.peldezo.domain.bean.LikeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TreasureService {
    /**
     * version is sent as a plain header, and Retrofit leaves the header out when version is null.
     */
    @GET("api/treasure/labels")
    Observable<LableRequest> lables(@Header("Accept-Language") String language,
                                    @Header("version") String version
                                    );

    //获取攻略详情的接口
    @GET("api/treasure/explainDetailTopic/newImg/{id}/{countryCode}")
    Observable<TreasureBean> treasure(@Header("Accept-Language") String language, @Path("id") int id,
                                      @Path("countryCode") int countryCode,
                                      @Query("m") String m,
                                      @Query("ui") String ui);

    /**
     * Uses HTTP DELETE, whereas SecondhandService removes listings with a POST to a delete path.
     */
    @DELETE("api/treasure/{id}")
    Observable<DeleteMsgBean> delete(@Header("Accept-Language") String language,
                                     @Path("id") int id);

    @GET("api/treasure/v3/all")
    Observable<TreasureRequest> treasures(@Header("Accept-Language") String language);

    @GET("api/treasure/v3/all/from/{id}")
    Observable<TreasureRequest> treasuresFrom(@Header("Accept-Language") String language, @Path("id") int id);

    @GET("api/treasure/v3/selected")
    Observable<TreasureRequest> treasuresSelected(@Header("Accept-Language") String language);

    @GET("api/treasure/v3/selected/from/{id}")
    Observable<TreasureRequest> treasuresSelectedFrom(@Header("Accept-Language") String language, @Path("id") int id);

    @GET("api/treasure/v3/selectedLogin/from/{id}")
    Observable<TreasureRequest> treasuresSelectedFromLogin(@Header("Accept-Language") String language, @Path("id") int id);

    @GET("api/treasure/v3/selectedLogin")
    Observable<TreasureRequest> treasuresSelectedLogin(@Header("Accept-Language") String language);


    /**
     * version is sent as a header and uuid fills a path segment. userTreasuresFrom below inserts
     * uuid and id into api/user/{uuid}/treasureNoType/from/{id}.
     */
    @GET("api/user/{uuid}/treasureNoType")
    Observable<UserTreasureRequest> userTreasures(@Header("Accept-Language") String language, @Header("version") String version, @Path("uuid") String uuid);

    @GET("api/user/{uuid}/treasureNoType/from/{id}")
    Observable<UserTreasureRequest> userTreasuresFrom(@Header("Accept-Language") String language,@Header("version") String version, @Path("uuid") String uuid,@Path("id") int id);

    /**
     * Topics come back as a bare list. Single topics and their paged treasures use the v4 routes
     * below.
     */
    @GET("api/topic")
    Observable<ArrayList<TopicBean>> topics(@Header("Accept-Language") String language);



    @GET("api/topic/v4/{id}")
    Observable<TopicBean> topic(@Header("Accept-Language") String language,@Path("id") int id);

    /**
     * Takes two path parameters: topicFrom(lang, 7, 30) requests api/topic/v4/7/treasure/from/30
     * and yields one TopicBean rather than a list.
     */
    @GET("api/topic/v4/{topicId}/treasure/from/{id}")
    Observable<TopicBean> topicFrom(@Header("Accept-Language") String language,
                                    @Path("topicId") int topicId,
                                    @Path("id") int id);

    /**
     * Text fields travel in the query string through the map, and parts form the multipart body. A
     * null map key or value makes Retrofit throw before anything is sent.
     */
    @Multipart
    @POST("/api/treasure/v3")
    Observable<JingYanInfoBean>
    postTreasure(@Header("Accept-Language") String language,
                   @QueryMap Map<String, String> map,
                   @Part List<MultipartBody.Part> parts);


    /**
     * A multipart PUT whose scalar fields are query parameters. Null String values are dropped
     * from the URL, while labelId and secondCountry, being primitives, are always sent. The
     * response body is discarded, so callers see only success or an error.
     */
    @PUT("/api/treasure/editTreasureV5/{id}")
    @Multipart
    Observable<Void> editTreasure(@Header("Accept-Language") String language,
                                   @Path("id") int id,
                                   @Query("title") String title,
                                   @Query("description") String des,
                                   @Query("labelId") long labelId,
                                   @Query("topicIds") String topicIds,
                                   @Query("brandIds") String brandIds,
                                   @Query("width") String width,
                                   @Query("height") String height,
                                   @Query("secondCountry") int secondCountry,
                                   @Query("city") String city,
                                   @Part List<MultipartBody.Part> parts
    );

    /**
     * Same route as LikeService.likeTreasure.
     */
    @POST("/api/user/like/treasure/{treasureId}")
    Observable<LikeBean> likeTreasure(@Header("Accept-Language") String language, @Path("treasureId") int treasureId);
}
