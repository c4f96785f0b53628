/*
 * Serves article and shop data for the domain layer by turning each call into a request on a
 * Retrofit-built ArticleService and returning that Observable unchanged. Every request reads the
 * current language from CountryEndpoint at call time, so a language change takes effect on the
 * next call without rebuilding this singleton. A DatabaseHelper DAO for ArticleBean is fetched
 * once, during construction.
 */
package com.peldezo.data.repository;

import com.j256.ormlite.dao.Dao;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.DatabaseHelper;
import com.peldezo.data.net.ArticleService;
import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.ResponseBean;
import com.peldezo.domain.bean.ShopBean;
import com.peldezo.domain.bean.LikeBean;
import com.peldezo.domain.bean.ShopAlbumBean;
import com.peldezo.domain.bean.ShopAlbumDetailBean;
import com.peldezo.domain.bean.ShopAlbumGeneralDetailBean;
import com.peldezo.domain.repository.ArticleRepository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class ArticleDataRepository implements ArticleRepository{

    ArticleService mService;

    final DatabaseHelper mDatabaseHelper;

    Dao<ArticleBean, Integer> mArticleBeanDao;

    @Inject
    public ArticleDataRepository(@Named("main") Retrofit retrofit, DatabaseHelper databaseHelper) {
        // The service is built once, here, from the Retrofit the injector supplies under the name
        // "main", so every request below uses that client's configuration.
        mService = retrofit.create(ArticleService.class);
        mDatabaseHelper = databaseHelper;
        // If getDao throws SQLException, the stack trace is printed and construction still
        // succeeds, leaving mArticleBeanDao null.
        try {
            mArticleBeanDao = databaseHelper.getDao(ArticleBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<DataListBean<ArticleBean>> articles() {
        // articles and articlesFrom also send the global CountryEndpoint.countryCode, read fresh
        // on each call. The local variable is named cityCode but holds that same value.
        int cityCode = CountryEndpoint.countryCode;
        return mService.getArticles(CountryEndpoint.getLanguage(), cityCode);
    }

    @Override
    public Observable<DataListBean<ArticleBean>> articlesFrom(int id) {
        // The id is passed through unchanged, together with the same language and country code
        // that articles() sends.
        return mService.getArticlesFrom(CountryEndpoint.getLanguage(), id, CountryEndpoint.countryCode);
    }

    @Override
    public Observable<ArticleBean> article(int id, String m, String ui) {
        // The int and String overloads call the matching overloads on ArticleService. m and ui are
        // forwarded as given, and none of the arguments is checked here.
        return mService.getArticle(CountryEndpoint.getLanguage(), id, m, ui);
    }

    @Override
    public Observable<ArticleBean> article(String id, String m, String ui) {
        return mService.getArticle(CountryEndpoint.getLanguage(), id, m, ui);
    }

    @Override
    public Observable<ResponseBean> view(int id) {
        return mService.view(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<DataListBean<ArticleBean>> hotArticles() {
        return mService.getHotArticles(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<DataListBean<ArticleBean>> UploadPicture(List<String> covers) {
        // The list comes from parts(), so every part that
        // TreasureDataRepository.filesToMultipartBody built is sent. The comment uploads in
        // CommentDataRepository send only part(0).
        return mService.UploadPicture(CountryEndpoint.getLanguage(),
                TreasureDataRepository.filesToMultipartBody(covers).parts());
    }

    @Override
    public Observable<ShopBean> shop(int id) {
        return mService.getShop(CountryEndpoint.getLanguage(), id);
    }
    /**
     * The shop and album lookups follow the same pattern: the language first, then the ids
     * unchanged. shopAlbumFrom sends albumId before shopId.
     */
    @Override
    public Observable<DataListBean<ShopAlbumBean>> shopAlbums() {
        return mService.getShopAlbums(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<DataListBean<ShopAlbumBean>> shopAlbumsFrom(int from) {
        return mService.getShopAlbumsFrom(CountryEndpoint.getLanguage(), from);
    }

    @Override
    public Observable<ShopAlbumGeneralDetailBean> shopAlbum(int id) {
        return mService.getShopAlbum(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<ArrayList<ShopAlbumDetailBean>> shopAlbumFrom(int albumId, int shopId) {
        return mService.getShopAlbumFrom(CountryEndpoint.getLanguage(), albumId, shopId);
    }

    @Override
    public Observable<LikeBean> like(int id) {
        // The like goes through the same "main" client as the reads, and no local state is updated
        // here.
        return mService.likeArticle(CountryEndpoint.getLanguage(), id);
    }

}
