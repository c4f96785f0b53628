/*
 * Declares Retrofit endpoints for a user's saved items across four content kinds: treasures,
 * infos, articles and secondhand listings. Each kind has four calls: a first-page list, a
 * from/{id} call keyed on an item id, a POST that saves one item, and a DELETE that removes
 * several at once. Ids for batch deletion travel as a single string in the path, so the caller
 * must join them beforehand.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.bean.SecondhandBean;
import com.peldezo.domain.bean.TreasureBean;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface FavoService {

    /**
     * The treasure list calls also send a version header, which the other kinds' list calls do
     * not.
     */
    @GET("api/favo/treasure")
    Observable<DataListBean<TreasureBean>> getTreasures(@Header("Accept-Language") String language,
                                                        @Header("version") String version);

    /**
     * The treasureId argument fills {id}; version is sent here as well.
     */
    @GET("api/favo/treasure/from/{id}")
    Observable<DataListBean<TreasureBean>> getTreasuresFrom(@Header("Accept-Language") String language,
                                                            @Header("version") String version,
                                                            @Path("id") int treasureId);

    /**
     * The path placeholder is named infoId but holds the value passed as treasureId.
     */
    @POST("api/favo/treasure/{infoId}")
    Observable<Void> saveTreasure(@Header("Accept-Language") String language,
                                  @Path("infoId") int treasureId);

    /**
     * The ids string is placed after a literal ids= inside the last path segment rather than sent
     * as a query parameter. All four batch deletes share this shape.
     */
    @DELETE("api/favo/treasure/batch/ids={treasureIds}")
    Observable<Void> deleteTreasures(@Header("Accept-Language") String language,
                                     @Path("treasureIds") String treasureIds);


    /**
     * This route ends in a slash, unlike api/favo/treasure, and Retrofit keeps it as written.
     */
    @GET("api/favo/info/")
    Observable<DataListBean<InfoBean>> getInfos(@Header("Accept-Language") String language);

    @GET("api/favo/info/from/{id}")
    Observable<DataListBean<InfoBean>> getInfosFrom(@Header("Accept-Language") String language,
                                                    @Path("id") int infoId);

    /**
     * Returns Observable<Void>, so no content is read from the response.
     */
    @POST("api/favo/info/{infoId}")
    Observable<Void> saveInfo(@Header("Accept-Language") String language,
                              @Path("infoId") int infoId);

    @DELETE("api/favo/info/batch/ids={infoIds}")
    Observable<Void> deleteInfos(@Header("Accept-Language") String language,
                                 @Path("infoIds") String infoIds);

    /**
     * Ends in a slash like the info list route.
     */
    @GET("api/favo/article/")
    Observable<DataListBean<ArticleBean>> getArticles(@Header("Accept-Language") String language);

    @GET("api/favo/article/from/{id}")
    Observable<DataListBean<ArticleBean>> getArticlesFrom(@Header("Accept-Language") String language, @Path("id") int articleId);

    @POST("api/favo/article/{articleId}")
    Observable<Void> saveArticle(@Header("Accept-Language") String language,
                              @Path("articleId") int articleId);

    @DELETE("api/favo/article/batch/ids={articleIds}")
    Observable<Void> deleteArticles(@Header("Accept-Language") String language,
                                @Path("articleIds") String articleIds);
    /**
     * Second hand trade saved Like.
     */
    @GET("api/favo/secondhand")
    Observable<DataListBean<SecondhandBean.SecondhandBeanBean>> getSecondhands();

    /**
     * Secondhand favorites send no Accept-Language header, unlike the other three kinds. Their
     * list items are SecondhandBean.SecondhandBeanBean.
     */
    @GET("api/favo/secondhand/from/{secondhandId}")
    Observable<DataListBean<SecondhandBean.SecondhandBeanBean>> getSecondhandsFrom(@Path("secondhandId") int secondhandId);

    @POST("api/favo/secondhand/{secondhandId}")
    Observable<Void> saveSecondhand(@Path("secondhandId") int secondhandId);

    /**
     * The secondhandIds string is spliced after ids= exactly as in the other batch deletes.
     */
    @DELETE("api/favo/secondhand/batch/ids={secondhandIds}")
    Observable<Void> deleteSecondhands(@Path("secondhandIds") String secondhandIds);
}
