/*
 * Declares Retrofit calls that page through secondhand listing feeds, fetch, delete, take down,
 * create, update and put listings online, list one user's listings, and load the type list. Each
 * paged feed pairs a first call with a from/{id} variant on the same route. The multipart calls
 * put their scalar fields in a QueryMap, so those fields travel in the URL query string, while the
 * list of MultipartBody.Part goes in the body. Every call returns an RxJava Observable that sends
 * its request on subscription.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.bean.PublicSecondhandBean;
import com.peldezo.domain.bean.SecondhandBean;
import com.peldezo.domain.bean.SecondhandGetTypeBean;
import com.peldezo.domain.bean.SecondhandRequest;
import com.peldezo.domain.bean.UserSecondhandRequest;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SecondhandService {

    @GET("api/secondhand/v3/all/from/{id}")
    Observable<SecondhandRequest>
    secondhandsFrom(@Header("Accept-Language") String language, @Path("id") int id);


    @GET("api/secondhand/v3/all")
    Observable<SecondhandRequest>
    secondhands(@Header("Accept-Language") String language);

    @GET("api/secondhand/v3/selected")
    Observable<SecondhandRequest>
    secondhandsSelected(@Header("Accept-Language") String language);


    @GET("api/secondhand/v3/selected/from/{id}")
    Observable<SecondhandRequest>
    secondhandsSelectedFrom(@Header("Accept-Language") String language, @Path("id") int id);


    @GET("api/secondhand/v3/selectedLogin")
    Observable<SecondhandRequest>
    secondhandsSelectedLogin(@Header("Accept-Language") String language);


    @GET("api/secondhand/v3/selectedLogin/from/{id}")
    Observable<SecondhandRequest>
    secondhandsSelectedFromLogin(@Header("Accept-Language") String language, @Path("id") int id);
    //根据ID获取物品对象
    @GET("api/secondhand/detail/{id}")
    Observable<SecondhandBean> secondhand(@Path("id") int id);

    /**
     * delete and down are both POSTs that carry only the id in the path, and they share the
     * DeleteMsgBean response type.
     */
    @POST("api/secondhand/delete/{id}")
    Observable<DeleteMsgBean> delete(@Header("Accept-Language") String language,
                                     @Path("id") int id);

    @POST("api/secondhand/down/{id}")
    Observable<DeleteMsgBean> down(@Header("Accept-Language") String language,
                              @Path("id") int id);

    /**
     * Retrofit throws IllegalArgumentException when a QueryMap key or value is null, so every
     * entry in map must be non-null. Each element of files is added to the multipart body as
     * given.
     */
    @Multipart
    @POST("api/secondhand/create")
    Observable<PublicSecondhandBean> postSecondhand(@Header("Accept-Language") String language, @QueryMap() Map<String, String> map, @Part() List<MultipartBody.Part> files);


    /**
     * The uuid string fills one percent-encoded path segment. A null uuid makes Retrofit throw
     * instead of sending the request.
     */
    @GET("api/user/{uuid}/secondhandNoType")
    Observable<UserSecondhandRequest>
    userSecondhands(@Header("Accept-Language") String language, @Path("uuid") String uuid);

    @GET("api/user/{uuid}/secondhandNoType/from/{id}")
    Observable<UserSecondhandRequest>
    userSecondhandsFrom(@Header("Accept-Language") String language, @Path("uuid") String uuid,@Path("id") int id);

    //编辑闲置
    @Multipart
    @POST("api/secondhand/update")
    Observable<Void> editSecondhand(@Header("Accept-Language") String language,
                                     @QueryMap() Map<String, String> map,
                                     @Part List<MultipartBody.Part> files);

    //发布闲置
    @Multipart
    @POST("api/secondhand/online")
    Observable<Void> onlineSecondhand(@Header("Accept-Language") String language,
                                    @QueryMap() Map<String, String> map,
                                    @Part List<MultipartBody.Part> files);


    /**
     * Takes no arguments and, unlike most calls here, sends no Accept-Language header.
     */
    @GET("api/secondhand/types")
    Observable<SecondhandGetTypeBean> getTypes();



}
