/*
 * Declares Retrofit endpoints for reading, posting and deleting comments on five kinds of content:
 * shops, articles, infos, secondhand listings and treasures. Reads come in pairs: an anonymous
 * call, and a login call on a separate route that adds a caller-supplied Authorization header. The
 * caller picks between them by whether it holds a token. Posts send the message, an optional
 * parentId and an optional replyTo as query parameters rather than a request body. Treasure and
 * secondhand posts also have multipart variants that attach one file together with height and
 * width values. Each call returns an RxJava Observable.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.CommentBean;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every method takes Accept-Language as its first argument. Path ids are primitive int, so a
 * target id is always present in the URL.
 */
public interface CommentService {

    /**
     * get shop comments
     */
    @GET("api/discovery/shop/{id}/comment")
    Observable<ArrayList<CommentBean>> getShopComments(@Header("Accept-Language") String language,
                                                       @Path("id") int id);

    /**
     * Same response type as getShopComments but on the comment/login route. The authorization
     * string is sent as given in the Authorization header, so any scheme prefix must already be
     * part of it.
     */
    @GET("api/discovery/shop/{id}/comment/login")
    Observable<ArrayList<CommentBean>> getShopCommentsLogin(@Header("Accept-Language") String language,
                                                            @Path("id") int id,
                                                            @Header("Authorization") String authorization);

    /**
     * publish shop comment
     */
    @POST("api/discovery/shop/{id}/comment")
    Observable<CommentBean> postShopComment(@Header("Accept-Language") String language,
                                            @Path("id") int id,
                                            @Query("message") String message,
                                            @Query("parentId") Integer parentId,
                                            @Query("replyTo") String replyTo);



    /**
     * delete shop comment
     */
    @DELETE("api/discovery/shop/comment/{commentId}")
    Observable<Void> deleteShopComment(@Header("Accept-Language") String language,
                                                        @Path("commentId") int commentId);

    /**
     * get article comments
     */
    @GET("api/v1/article/comment/{id}")
    Observable<ArrayList<CommentBean>> getArticleComments(@Header("Accept-Language") String language,
                                                          @Path("id") int id);

    /**
     * In this route the login segment comes before the id (comment/login/{id}), whereas the shop
     * route appends login after comment.
     */
    @GET("api/v1/article/comment/login/{id}")
    Observable<ArrayList<CommentBean>> getArticleCommentsLogin(@Header("Accept-Language") String language,
                                                               @Path("id") int id,
                                                               @Header("Authorization") String authorization);

    /**
     * add an article comment
     */
    @POST("api/v1/comment/v2/article/{articleId}")
    Observable<CommentBean> postArticleComment(@Header("Accept-Language") String language,
            @Path("articleId") int articleId,
            @Query("message") String message,
            @Query("parentId") Integer parentId,
            @Query("replyTo") String replyTo);

    /**
     * delete article comment
     */
    @DELETE("api/v1/comment/{commentId}")
    Observable<Void> deleteComment(@Header("Accept-Language") String language,
                                   @Path("commentId") int commentId,
                                   @Header("commentType") String type);

    /**
     * get info comments
     */
    @GET("api/v1/info/comment/{id}")
    Observable<ArrayList<CommentBean>> getInfoComments(@Header("Accept-Language") String language,
                                                       @Path("id") int id);

    /**
     * Same layout as getArticleCommentsLogin, on the info route.
     */
    @GET("api/v1/info/comment/login/{id}")
    Observable<ArrayList<CommentBean>> getInfoCommentsLogin(@Header("Accept-Language") String language,
                                                            @Path("id") int id,
                                                            @Header("Authorization") String authorization);

    /**
     * Posts to the same v2 comment prefix as articles and treasures. parentId and replyTo may be
     * null, and Retrofit then leaves them out of the query string entirely.
     */
    @POST("api/v1/comment/v2/info/{infoId}")
    Observable<CommentBean> postInfoComment(@Header("Accept-Language") String language,
                                            @Path("infoId") int infoId,
                                            @Query("message") String message,
                                            @Query("parentId") Integer parentId,
                                            @Query("replyTo") String replyTo);

    /**
     * second hand trade
     */

    @GET("api/secondhand/{secondhandId}/comment/img")
    Observable<ArrayList<CommentBean>> getSecondhandComments(@Header("Accept-Language") String language,
                                                             @Path("secondhandId") int secondhandId);

    /**
     * Secondhand reads end in /img, and the login route puts login between comment and img.
     */
    @GET("api/secondhand/{secondhandId}/comment/login/img")
    Observable<ArrayList<CommentBean>> getSecondhandCommentsLogin(@Header("Accept-Language") String language,
                                                                  @Path("secondhandId") int secondhandId,
                                                                  @Header("Authorization") String authorization);


    /**
     * Unlike the article, info and treasure posts, this route has no v2 segment. It is shared with
     * postSecondhandCommentWithPhoto, which sends the same query parameters in a multipart
     * request.
     */
    @POST("api/v1/comment/secondhand/{secondhandId}")
    Observable<CommentBean> postSecondhandComment(@Header("Accept-Language") String language,
                                                  @Path("secondhandId") int secondhandId,
                                                  @Query("message") String message,
                                                  @Query("parentId") Integer parentId,
                                                  @Query("replyTo") String replyTo);

    /**
     * This route lacks the v1 prefix used by deleteComment but takes the same commentType header.
     * The Void result type means no content is read from the response.
     */
    @DELETE("api/comment/{commentId}")
    Observable<Void> deleteSecondhandComment(@Header("Accept-Language") String language,
                                                               @Path("commentId") int commentId,
                                                               @Header("commentType") String type);

    /**
     * treasure
     */
    @GET("api/treasure/{id}/comment/img")
    Observable<ArrayList<CommentBean>> getTreasureComments(@Header("Accept-Language") String language,
                                                           @Path("id") int id);

    /**
     * The treasure login route follows the secondhand layout, comment/login/img.
     */
    @GET("api/treasure/{id}/comment/login/img")
    Observable<ArrayList<CommentBean>> getTreasureCommentsLogin(@Header("Accept-Language") String language,
                                                                @Path("id") int id,
                                                                @Header("Authorization") String authorization);

    /**
     * Treasure comments are deleted on a route under api/treasure rather than the shared
     * api/v1/comment route, and commentType is again sent as a header.
     */
    @DELETE("api/treasure/comment/{commentId}")
    Observable<Void> deleteTreasureComment(@Header("Accept-Language") String language,
                                           @Path("commentId") int commentId,
                                           @Header("commentType") String type);

    /**
     * postTreasureCommentWithPhoto uses this same route. This text-only variant sends no multipart
     * body.
     */
    @POST("api/v1/comment/v2/treasure/{treasureId}")
    Observable<CommentBean> postTreasureComment(@Header("Accept-Language") String language,
                                                @Path("treasureId") int treasureId,
                                                @Query("message") String message,
                                                @Query("parentId") Integer parentId,
                                                @Query("replyTo") String replyTo);



    /**
     * The file is the only multipart part, while message, parentId and replyTo stay in the query
     * string. height and width are primitive ints, so both always appear in the query.
     */
    @Multipart
    @POST("api/v1/comment/v2/treasure/{treasureId}")
    Observable<CommentBean> postTreasureCommentWithPhoto(@Header("Accept-Language") String language,
                                                         @Part MultipartBody.Part file,
                                                         @Path("treasureId") int treasureId,
                                                         @Query("message") String message,
                                                         @Query("parentId") Integer parentId,
                                                         @Query("replyTo") String replyTo,
                                                         @Query("height") int height,
                                                         @Query("width") int width
    );

    @Multipart
    @POST("api/v1/comment/secondhand/{secondhandId}")
    Observable<CommentBean> postSecondhandCommentWithPhoto(@Header("Accept-Language") String language,
                                                           @Part MultipartBody.Part file,
                                                           @Path("secondhandId") int secondhandId,
                                                           @Query("message") String message,
                                                           @Query("parentId") Integer parentId,
                                                           @Query("replyTo") String replyTo,
                                                           @Query("height") int height,
                                                           @Query("width") int width);
}
