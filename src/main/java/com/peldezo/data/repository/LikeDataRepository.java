/*
 * Handles likes in two independent ways. Remote likes are sent through LikeService on the
 * "main_oauth" Retrofit. Local likes keep the liked ids of four content kinds inside the user
 * record, which is stored as JSON under the "user" preference key. Every local method defers its
 * work until subscription: it reads the JSON, parses it into MeUserBean with Gson, then changes or
 * queries one id list, and for changes it serializes the whole record and writes it back. No
 * method here links a remote like to its local save, so callers must chain them.
 */
package com.peldezo.data.repository;

import com.google.gson.Gson;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.net.LikeService;
import com.peldezo.domain.bean.LikeBean;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.LikeRepository;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class LikeDataRepository implements LikeRepository {
    /**
     * Proxy created from the "main_oauth" Retrofit; only the four remote like methods use it.
     */
    private LikeService serviceOauth;
    /**
     * Store holding the "user" JSON record; every local method reads it, and the save and delete
     * methods overwrite it.
     */
    private ISharedPreferences mSharedPreferences;
    /**
     * Converts MeUserBean to and from the stored JSON, so its mapping must match whatever wrote
     * the "user" value.
     */
    private Gson mGson;

    @Inject
    public LikeDataRepository(@Named("main_oauth") Retrofit retrofit, ISharedPreferences sharedPreferences,
                              Gson gson) {
        serviceOauth = retrofit.create(LikeService.class);
        mSharedPreferences = sharedPreferences;
        mGson = gson;
    }

    @Override
    public Observable<LikeBean> likeInfo(int id) {
        // Sends only the remote request; the local record stays unchanged until saveLikeInfoLocal
        // is subscribed as well.
        return serviceOauth.likeInfo(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<LikeBean> likeArticle(int id) {
        return serviceOauth.likeArticle(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<LikeBean> likeTreasure(int id) {
        return serviceOauth.likeTreasure(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<LikeBean> likeShop(int id) {
        return serviceOauth.likeShop(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<Void> saveLikeInfoLocal(int id) {
        // defer postpones the preference read and write until subscription, so calling this method
        // has no effect by itself and each subscription repeats the whole read-modify-write.
        return Observable.defer(() -> {
            // A missing key yields the empty default, which the next check treats as no stored
            // user, so nothing is written.
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                // Malformed JSON makes Gson throw; defer delivers that exception to the subscriber
                // as onError instead of throwing from the caller.
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                // Gson can return null, for example for the JSON literal null, and that case is
                // skipped like a missing record.
                if (meUserBean != null) {
                    meUserBean.addInfoIdOfLike(id);
                    // The entire record is re-serialized and stored, so only the fields MeUserBean
                    // maps survive the round trip.
                    mSharedPreferences.putString("user", mGson.toJson(meUserBean));
                }
            }
            // Emits one null item and completes, whether or not a record was updated, so
            // subscribers cannot tell from the result if anything changed.
            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> saveLikeArticleLocal(int id) {
        // Same read-modify-write as saveLikeInfoLocal, applied to the article id list.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    meUserBean.addArticleIdOfLike(id);
                    mSharedPreferences.putString("user", mGson.toJson(meUserBean));
                }
            }
            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> saveLikeTreasureLocal(int id) {
        // Same flow, applied to the treasure id list.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    meUserBean.addTreasureIdOfLike(id);
                    mSharedPreferences.putString("user", mGson.toJson(meUserBean));
                }
            }
            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> saveLikeShopLocal(int id) {
        // Same flow, applied to the shop id list.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    meUserBean.addShopIdOfLike(id);
                    mSharedPreferences.putString("user", mGson.toJson(meUserBean));
                }
            }
            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> deleteLikeInfoLocal(int id) {
        // Mirror of the save methods with removal in place of addition; the record is rewritten
        // even if the id was not in the list, because the removal's outcome is not checked.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    meUserBean.deleteInfoIdOfLike(id);
                    mSharedPreferences.putString("user", mGson.toJson(meUserBean));
                }
            }
            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> deleteLikeArticleLocal(int id) {
        // Removes the id from the article list through the same deferred read and rewrite.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    meUserBean.deleteArticleIdOfLike(id);
                    mSharedPreferences.putString("user", mGson.toJson(meUserBean));
                }
            }
            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> deleteLikeTreasureLocal(int id) {
        // Removes the id from the treasure list through the same deferred read and rewrite.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    meUserBean.deleteTreasureIdOfLike(id);
                    mSharedPreferences.putString("user", mGson.toJson(meUserBean));
                }
            }
            return Observable.just(null);
        });
    }

    @Override
    public Observable<Void> deleteLikeShopLocal(int id) {
        // Removes the id from the shop list through the same deferred read and rewrite.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    meUserBean.deleteShopIdOfLike(id);
                    mSharedPreferences.putString("user", mGson.toJson(meUserBean));
                }
            }
            return Observable.just(null);
        });
    }

    @Override
    public Observable<Boolean> containLikeInfoLocal(int id) {
        // Read-only: emits exactly one Boolean and never writes the preference back.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    if (meUserBean.containInfoOfLike(id)) {
                        return Observable.just(true);
                    }
                }
            }
            // Reached for a missing record, a null parse result or an absent id alike, so false
            // does not tell "no user" apart from "not liked".
            return Observable.just(false);
        });
    }

    @Override
    public Observable<Boolean> containLikeArticleLocal(int id) {
        // Same check as containLikeInfoLocal against the article list.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    if (meUserBean.containArticleOfLike(id)) {
                        return Observable.just(true);
                    }
                }
            }
            return Observable.just(false);
        });
    }

    @Override
    public Observable<Boolean> containLikeTreasureLocal(int id) {
        // Same check against the treasure list.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    if (meUserBean.containTreasureOfLike(id)) {
                        return Observable.just(true);
                    }
                }
            }
            return Observable.just(false);
        });
    }

    @Override
    public Observable<Boolean> containLikeShopLocal(int id) {
        // Same check against the shop list; a parse failure still arrives as onError rather than
        // false.
        return Observable.defer(() -> {
            String meUserBeanJson = mSharedPreferences.getString("user", "");
            if (!meUserBeanJson.isEmpty()) {
                MeUserBean meUserBean = mGson.fromJson(meUserBeanJson, MeUserBean.class);
                if (meUserBean != null) {
                    if (meUserBean.containShopOfLike(id)) {
                        return Observable.just(true);
                    }
                }
            }
            return Observable.just(false);
        });
    }
}
