/*
 * Runs searches and keyword lookups through a SearchService on the "main" Retrofit, and each
 * method makes exactly one service call. Every call sends the language from CountryEndpoint. The
 * article, info, combined and keyword methods also send a country code, read from preferences at
 * call time. The treasure and secondhand searches send no country code.
 */
package com.peldezo.data.repository;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.net.SearchService;
import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.bean.KeywordBean;
import com.peldezo.domain.bean.SearchArticleBean;
import com.peldezo.domain.bean.SearchBean;
import com.peldezo.domain.bean.SearchInfoBean;
import com.peldezo.domain.bean.SecondhandBean;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SearchRepository;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class SearchDataRepository implements SearchRepository {

    /**
     * Service proxy created once from the "main" Retrofit and shared by all methods.
     */
    SearchService mService;
    /**
     * Read only to obtain the current country code; this class never writes to it.
     */
    private ISharedPreferences mSharedPreferences;

    @Inject
    public SearchDataRepository(@Named("main") Retrofit retrofit, ISharedPreferences sharedPreferences) {
        mService = retrofit.create(SearchService.class);
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public Observable<SearchBean> search(String keyword) {
        // Looked up on every call so that the latest stored country is used; the value goes to the
        // service as its city argument.
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        return mService.search(CountryEndpoint.getLanguage(), cityId, keyword);
    }

    @Override
    public Observable<SearchArticleBean> searchArticleWithHot(String keyword) {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        return mService.searchArticleWithHot(CountryEndpoint.getLanguage(), cityId, keyword);
    }

    @Override
    public Observable<SearchInfoBean> searchInfoWithHot(String keyword) {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        return mService.searchInfoWithHot(CountryEndpoint.getLanguage(), cityId, keyword);
    }

    @Override
    public Observable<DataListBean<InfoBean>> searchInfo(String keyword) {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        return mService.searchInfo(CountryEndpoint.getLanguage(), cityId, keyword);
    }

    @Override
    public Observable<DataListBean<InfoBean>> searchInfoFrom(String keyword, int from) {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        // The service takes from before keyword, which is the reverse of this method's parameter
        // order, so the order must be kept when editing either side.
        return mService.searchInfoFrom(CountryEndpoint.getLanguage(), cityId, from, keyword);
    }

    @Override
    public Observable<DataListBean<ArticleBean>> searchArticle(String keyword) {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        return mService.searchArticle(CountryEndpoint.getLanguage(), cityId, keyword);
    }

    @Override
    public Observable<DataListBean<ArticleBean>> searchArticleFrom(String keyword, int from) {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        // Same swapped order as searchInfoFrom: language, code, from, then keyword.
        return mService.searchArticleFrom(CountryEndpoint.getLanguage(), cityId, from, keyword);
    }

    @Override
    public Observable<DataListBean<TreasureBean>> searchTreasure(String keyword) {
        // No country code is sent, so treasure results are not narrowed to the stored country.
        return mService.searchTreasure(CountryEndpoint.getLanguage(), keyword);
    }

    @Override
    public Observable<DataListBean<TreasureBean>> searchTreasureFrom(String keyword, int from) {
        // Paging form of the treasure search, with from again placed before keyword.
        return mService.searchTreasureFrom(CountryEndpoint.getLanguage(), from, keyword);
    }

    @Override
    public Observable<DataListBean<SecondhandBean>> searchSecondhand(String keyword) {
        return mService.searchSecondhand(CountryEndpoint.getLanguage(), keyword);
    }

    @Override
    public Observable<DataListBean<SecondhandBean>> searchSecondhandFrom(String keyword, int from) {
        // Secondhand paging also omits the country code and passes from before keyword.
        return mService.searchSecondhandFrom(CountryEndpoint.getLanguage(), from, keyword);
    }

    @Override
    public Observable<ArrayList<KeywordBean>> hotKeywords() {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        // Sends only the language and the stored code; no keyword is involved.
        return mService.hotKeywords(CountryEndpoint.getLanguage(), cityId);
    }

    @Override
    public Observable<ArrayList<KeywordBean>> glhotKeywords() {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        // Same arguments as hotKeywords, sent to the service's glhotKeywords call.
        return mService.glhotKeywords(CountryEndpoint.getLanguage(), cityId);
    }

}
