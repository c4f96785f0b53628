/*
 * Declares Retrofit calls for the signed-in account, Facebook and Wechat sign-in that return a
 * TokenBean, profile edits, avatar upload, another user's profile, binding and removing getui
 * tags, and exchanging a code for a Wechat access token. Each call returns an RxJava Observable
 * that performs the request when subscribed. Profile edits use PUT, and most of them return the
 * updated UserBean; editSynopsis returns a SynopsisBean instead. Paths mix relative and
 * leading-slash forms: Retrofit appends relative paths to the base URL's path and resolves slashed
 * paths from its host root.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.bean.NotifResponseBean;
import com.peldezo.domain.bean.PushBean;
import com.peldezo.domain.bean.StatusBean;
import com.peldezo.domain.bean.SynopsisBean;
import com.peldezo.domain.bean.TokenBean;
import com.peldezo.domain.bean.UserBean;
import com.peldezo.domain.bean.WechatAccessTokenBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

public interface UserService {

    @GET("api/account/me")
    Observable<MeUserBean> getMeUser(@Header("Accept-Language") String language);

    @GET("api/account/status/v2")
    Observable<StatusBean> getAccountStatus(@Header("Accept-Language") String language,
                                            @Header("countryCode") int countryCode);

    /**
     * Retrofit drops any null query value, so passing null for gender leaves gender out of the
     * URL. countryCode is an int header and is always sent.
     */
    @POST("api/auth/v2/facebook")
    Observable<TokenBean> loginFacebook(@Header("Accept-Language") String language,
                                        @Header("countryCode") int countryCode,
                                        @Query("fbId") String fbId,
                                        @Query("name") String name,
                                        @Query("gender") String gender,
                                        @Query("birthday") String birthday,
                                        @Query("hometown") String hometown,
                                        @Query("email") String email,
                                        @Query("img") String img,
                                        @Query("getuiId") String getuiId);

    /**
     * Here the country code is a path segment, not the countryCode header used by the other calls.
     */
    @PUT("api/account/me/country/{countryCode}")
    Observable<UserBean> updateCountryCode(@Header("Accept-Language") String language,
                                           @Path("countryCode") int countryCode);

    @POST("api/auth/wechat")
    Observable<TokenBean> loginWechat(@Header("Accept-Language") String language,
                                      @Header("countryCode") int countryCode,
                                      @Query("accessToken") String accessToken,
                                      @Query("getuiId") String getuiId,
                                      @Query("openId") String openId);


    /**
     * nickname is percent-encoded into one path segment, so a name containing '/' or a space does
     * not split the route. A null nickname makes Retrofit throw.
     */
    @PUT("/api/account/me/nickname/{nickname}")
    Observable<UserBean> editName(@Header("Accept-Language") String language,
                                  @Path("nickname")String nickname);

    @PUT("/api/account/me/gender/{gender}")
    Observable<UserBean> editGender(@Header("Accept-Language") String language,
                                  @Path("gender")int gender);

    @PUT("/api/account/me/birthday/{birthday}")
    Observable<UserBean> editBirthday(@Header("Accept-Language") String language,
                                    @Path("birthday")String birthday);

    @PUT("/api/account/me/city")
    Observable<UserBean> editCity(@Header("Accept-Language") String language,
                                    @Query("city")String city);

    @PUT("/api/account/me/tagDescription")
    Observable<SynopsisBean> editSynopsis(@Header("Accept-Language") String language,
                                    @Query("tagDescription")String tagDescription);


    @Multipart
    @POST("/api/account/me/avatar")
    Observable<UserBean> uploadProfilePicture(@Header("Accept-Language") String language,
                               @Part("description") RequestBody description,
                               @Part MultipartBody.Part file);

    @GET("yfqinfo/last_article_id")
    Observable<NotifResponseBean> getLastArticleId(@Header("Accept-Language") String language);

    /**
     * version is sent as a header, and uuid fills a single percent-encoded path segment.
     */
    @GET("api/user/{uuid}")
    Observable<UserBean> getProfile(@Header("Accept-Language") String language,
                                    @Header("version") String version,
                                    @Path("uuid") String uuid);

    /**
     * 绑定推送标签并返回PushBean
     */
    @POST("/api/getui")
    Observable<PushBean>
    updateGetuiTag(@Header("Accept-Language") String language,
                        @Header("countryCode") int countryCode,
                        @Header("tag") String clientId,
                        @QueryMap Map<String, String> map);


    /**
     * A DELETE that sends getuiId and uuid as query parameters rather than path segments; either
     * one is omitted from the URL if it is null.
     */
    @DELETE("/api/getui/uuid")
    Observable<PushBean>
    deleteUserGetuiTag(@Header("Accept-Language") String language,
                   @Query("getuiId") String getuiId, @Query("uuid") String uuid );

    /**
     * A relative path appended to the base URL. appid, secret, code and grant_type all go in the
     * query string of a GET, and Accept-Language is sent as in the other calls.
     */
    @GET("access_token")
    Observable<WechatAccessTokenBean> wechatAccessToken(@Header("Accept-Language") String language,                                    @Query("appid") String appid,
                                            @Query("secret") String secret,
                                            @Query("code") String code,
                                            @Query("grant_type") String grant_type
                                            );


}
