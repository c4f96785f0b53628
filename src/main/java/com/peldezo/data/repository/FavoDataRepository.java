/*
 * Manages a user's favorites in two ways: remote calls on a FavoService built from the
 * "main_oauth" Retrofit, and local copies kept inside the "user" JSON in shared preferences. The
 * *Local and contain* methods parse that JSON into MeUserBean with Gson and read or change its
 * favorite ids. Save and delete methods then write the whole object back. All of this runs inside
 * Observable.defer, so the work happens on subscription rather than when the method is called.
 * Batch deletes skip the request for an empty id set and otherwise send the ids as one
 * comma-separated string.
 */
package com.peldezo.data.repository;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.net.FavoService;
import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.bean.SecondhandBean;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.FavoRepository;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class FavoDataRepository implements FavoRepository {

    /**
     * Every remote favorite call goes through this one service, and so through the client the
     * constructor receives as "main_oauth".
     */
    private FavoService mService;

    private ISharedPreferences mSharedPreferences;

    /**
     * Converts MeUserBean to and from the "user" preference string.
     */
    private Gson mGson;

    @Inject
    public FavoDataRepository(@Named("main_oauth") Retrofit retrofit, ISharedPreferences sharedPreferences, Gson gson) {
        mService = retrofit.create(FavoService.class);
        mSharedPreferences = sharedPreferences;
        mGson = gson;
    }

    @Override
    public Observable<DataListBean<ArticleBean>> articles() {
        // Article and info list calls send only the language; the *From variants also pass the id
        // unchanged.
        return mService.getArticles(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<DataListBean<ArticleBean>> articlesFrom(int id) {
        return mService.getArticlesFrom(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<Void> saveArticle(int id) {
        return mService.saveArticle(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<Void> deleteArticles(Set<String> ids) {
        // An empty set completes at once, with nothing emitted and no server call. The same guard
        // appears in deleteInfos, deleteTreasures and deleteSecondhands.
        if(ids.isEmpty()) {
            return Observable.empty();
        }
        // TextUtils.join lists the ids in the set's iteration order; for example, {"3","7"}
        // becomes "3,7". A Set cannot hold a duplicate id.
        return mService.deleteArticles(CountryEndpoint.getLanguage(), TextUtils.join(",",ids));
    }

    @Override
    public Observable<DataListBean<InfoBean>> infos() {
        return mService.getInfos(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<DataListBean<InfoBean>> infosFrom(int infoId) {
        return mService.getInfosFrom(CountryEndpoint.getLanguage(), infoId);
    }

    @Override
    public Observable<Void> saveInfo(int infoId) {
        return mService.saveInfo(CountryEndpoint.getLanguage(), infoId);
    }

    @Override
    public Observable<Void> deleteInfos(Set<String> ids) {
        if(ids.isEmpty()) {
            return Observable.empty();
        }
        return mService.deleteInfos(CountryEndpoint.getLanguage(), TextUtils.join(",", ids));
    }

    @Override
    public Observable<Void> saveArticleLocal(int articleId) {

        // defer delays the read-modify-write until subscription, so nothing is saved if no one
        // subscribes. Each new subscription repeats the update against the current preference
        // value.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            // If no user is stored (the default "") or Gson parses the JSON to null, nothing is
            // written, yet the Observable still emits one null and completes.
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null) {
                    user.addArticleIdOfFavorite(articleId);
                    // The whole user is serialized again and replaces the old "user" string, so
                    // the stored JSON then holds exactly what MeUserBean serializes.
                    mSharedPreferences.putString("user", mGson.toJson(user));
                }
            }

            // RxJava 1 accepts a null item here, so subscribers of this Observable<Void> get a
            // single null onNext before onCompleted.
            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> saveInfoLocal(int infoId) {

        // Same flow as saveArticleLocal, but it changes the user's info favorites instead.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null) {
                    user.addInfoIdOfFavorite(infoId);
                    mSharedPreferences.putString("user", mGson.toJson(user));
                }

            }

            return Observable.just(null);
        });
    }

    @Override
    public Observable<Boolean> containArticle(int id) {

        // Emits true only when a user is stored, parses to non-null and reports the id as a
        // favorite. Every other case, including no stored user, emits false, and nothing is
        // written back.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null && user.containArticleOfFavorite(id)) {
                    return Observable.just(true);
                }
            }

            return Observable.just(false);
        });
    }

    @Override
    public Observable<Boolean> containInfo(int infoId) {

        // Same check as containArticle, made against the info favorites.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null && user.containInfoOfFavorite(infoId)) {
                    return Observable.just(true);
                }
            }

            return Observable.just(false);
        });
    }

    @Override
    public Observable<Void> deleteArticleLocal(int articleId) {
        // Mirrors saveArticleLocal: the same guards, the same full rewrite of "user" and the same
        // single null.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null) {
                    user.deleteArticleIdOfFavorite(articleId);
                    mSharedPreferences.putString("user", mGson.toJson(user));
                }
            }

            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> deleteInfoLocal(int infoId) {
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null) {
                    user.deleteInfoIdOfFavorite(infoId);
                    mSharedPreferences.putString("user", mGson.toJson(user));
                }
            }

            return Observable.just(null);
        });
    }

    @Override
    public Observable<DataListBean<TreasureBean>> treasures() {
        // Treasure list calls add a fixed "1.0" string after the language, sent as it is on each
        // call.
        return mService.getTreasures(CountryEndpoint.getLanguage(),"1.0");
    }

    @Override
    public Observable<DataListBean<TreasureBean>> treasuresFrom(int id) {
        return mService.getTreasuresFrom(CountryEndpoint.getLanguage(),"1.0",id);
    }

    @Override
    public Observable<Void> saveTreasureLocal(int id) {
        // The treasure and secondhand local save and delete methods use the same defer-and-rewrite
        // pattern as the article methods.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null) {
                    user.addTreasureIdOfFavorite(id);
                    mSharedPreferences.putString("user", mGson.toJson(user));
                }
            }

            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> deleteTreasureLocal(int id) {
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null) {
                    user.deleteTreasureIdOfFavorite(id);
                    mSharedPreferences.putString("user", mGson.toJson(user));
                }
            }

            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> saveTreasure(int treasureId) {
        return mService.saveTreasure(CountryEndpoint.getLanguage(),treasureId);
    }

    @Override
    public Observable<Void> deleteTreasures(Set<String> ids) {
        if(ids.isEmpty()) {
            return Observable.empty();
        }
        return mService.deleteTreasures(CountryEndpoint.getLanguage(), TextUtils.join(",", ids));
    }

    @Override
    public Observable<DataListBean<SecondhandBean.SecondhandBeanBean>> secondhands() {
        // The secondhand remote calls send no language, unlike the other favorite endpoints in
        // this file.
        return mService.getSecondhands();
    }

    @Override
    public Observable<DataListBean<SecondhandBean.SecondhandBeanBean>> secondhandsFrom(int id) {
        return mService.getSecondhandsFrom(id);
    }

    @Override
    public Observable<Void> saveSecondhandLocal(int id) {
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null) {
                    user.addSecondhandIdOfFavorite(id);
                    mSharedPreferences.putString("user", mGson.toJson(user));
                }
            }

            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> deleteSecondhandLocal(int id) {
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean user = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (user != null) {
                    user.deleteSecondhandIdOfFavorite(id);
                    mSharedPreferences.putString("user", mGson.toJson(user));
                }
            }

            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> saveSecondhand(int id) {
        return mService.saveSecondhand(id);
    }

    @Override
    public Observable<Void> deleteSecondhands(Set<String> ids) {
        if(ids.isEmpty()) {
            return Observable.empty();
        }
        // The ids are joined as in deleteArticles, again with no language argument.
        return mService.deleteSecondhands(TextUtils.join(",", ids));
    }
}
