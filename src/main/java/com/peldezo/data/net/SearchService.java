/*
 * Declares Retrofit search calls for articles, treasures, secondhand items and info entries, plus
 * combined searches and hot keyword lists. The article, treasure, secondhand and info searches
 * each come as a pair: a first call carrying only the keyword, and a From variant on the same
 * route that adds an integer from query parameter. Article and info searches, the combined
 * searches and the keyword lists send countryCode as a header; treasure and secondhand searches do
 * not. Leading slashes make every path resolve from the host root of the base URL.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.bean.KeywordBean;
import com.peldezo.domain.bean.SearchArticleBean;
import com.peldezo.domain.bean.SearchBean;
import com.peldezo.domain.bean.SearchInfoBean;
import com.peldezo.domain.bean.SecondhandBean;
import com.peldezo.domain.bean.TreasureBean;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface SearchService {
    /**
     * Retrofit omits a null keyword from the query string. countryCode, being an int, is always
     * sent.
     */
    @GET("/api/search/article")
    Observable<DataListBean<ArticleBean>>
    searchArticle(@Header("Accept-Language") String language,
                  @Header("countryCode") int countryCode,
                  @Query("keyword") String keyword);

    @GET("/api/search/article")
    Observable<DataListBean<ArticleBean>>
    searchArticleFrom(@Header("Accept-Language") String language,
                  @Header("countryCode") int countryCode,
                  @Query("from")int from,
                  @Query("keyword") String keyword);


    /**
     * Shares the /api/search route and the same arguments with searchInfoWithHot. The response is
     * converted into SearchArticleBean here and into SearchInfoBean there.
     */
    @GET("/api/search")
    Observable<SearchArticleBean>
    searchArticleWithHot(@Header("Accept-Language") String language,
                         @Header("countryCode") int countryCode,
                         @Query("keyword") String keyword);

    @GET("/api/search/treasure")
    Observable<DataListBean<TreasureBean>>
    searchTreasure(@Header("Accept-Language") String language,
                   @Query("keyword") String keyword);

    @GET("/api/search/treasure")
    Observable<DataListBean<TreasureBean>>
    searchTreasureFrom(@Header("Accept-Language") String language,
                       @Query("from") int from,
                   @Query("keyword") String keyword);

    @GET("/api/search/secondhand")
    Observable<DataListBean<SecondhandBean>>
    searchSecondhand(@Header("Accept-Language") String language,
                     @Query("keyword") String keyword);

    @GET("/api/search/secondhand")
    Observable<DataListBean<SecondhandBean>>
    searchSecondhandFrom(@Header("Accept-Language") String language,
                     @Query("from") int from,
                     @Query("keyword") String keyword);


    /**
     * Uses the v3 search path, unlike the article, treasure and secondhand searches.
     */
    @GET("/api/v3/search/info")
    Observable<DataListBean<InfoBean>>
    searchInfo(@Header("Accept-Language") String language,
               @Header("countryCode") int countryCode,
               @Query("keyword") String keyword);

    @GET("/api/v3/search/info")
    Observable<DataListBean<InfoBean>>
    searchInfoFrom(@Header("Accept-Language") String language,
               @Header("countryCode") int countryCode,
               @Query("from") int from,
               @Query("keyword") String keyword);

    @GET("/api/search")
    Observable<SearchInfoBean>
    searchInfoWithHot(@Header("Accept-Language") String language,
                      @Header("countryCode") int countryCode,
                      @Query("keyword") String keyword);


    /**
     * Requests /api/v3/search, which is distinct from the unversioned /api/search used by the two
     * WithHot calls.
     */
    @GET("/api/v3/search")
    Observable<SearchBean>
    search(@Header("Accept-Language") String language,
           @Header("countryCode") int countryCode,
           @Query("keyword") String keyword);


    /**
     * Returns the keywords as a bare list. glhotKeywords below has the same shape on the
     * /api/keyword/article/ route.
     */
    @GET("/api/keyword/")
    Observable<ArrayList<KeywordBean>> hotKeywords(@Header("Accept-Language") String language,
                                                   @Header("countryCode") int countryCode);


    @GET("/api/keyword/article/")
    Observable<ArrayList<KeywordBean>> glhotKeywords(@Header("Accept-Language") String language,
                                                   @Header("countryCode") int countryCode);



}
