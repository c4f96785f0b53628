/*
 * Declares like handling for infos, articles, shops and treasures. Each of these four kinds has
 * the same four calls: a like call that returns a LikeBean, plus Local contains, save and delete
 * calls keyed by the same int id.
 */
package com.peldezo.domain.repository;

import com.peldezo.domain.bean.LikeBean;

import rx.Observable;

public interface LikeRepository {
    Observable<LikeBean> likeInfo(int infoId);
    Observable<Boolean> containLikeInfoLocal(int infoId);
    Observable<Void> saveLikeInfoLocal(int infoId);
    Observable<Void> deleteLikeInfoLocal(int infoId);

    Observable<LikeBean> likeArticle(int articleId);
    Observable<Boolean> containLikeArticleLocal(int articleId);
    Observable<Void> saveLikeArticleLocal(int articleId);
    Observable<Void> deleteLikeArticleLocal(int articleId);

    Observable<LikeBean> likeShop(int shopId);
    Observable<Boolean> containLikeShopLocal(int shopId);
    Observable<Void> saveLikeShopLocal(int shopId);
    Observable<Void> deleteLikeShopLocal(int shopId);

    Observable<LikeBean> likeTreasure(int treasureId);
    Observable<Boolean> containLikeTreasureLocal(int treasureId);
    Observable<Void> saveLikeTreasureLocal(int treasureId);
    Observable<Void> deleteLikeTreasureLocal(int treasureId);
}
