/*
 * Declares the favourites store for articles, infos, treasures and secondhands, with every result
 * returned as an RxJava Observable. Each kind has a first-page list method and a From variant that
 * takes an int. Each kind has a save method, a matching Local save, a batch delete and a single
 * Local delete. Only articles and infos have a contains check.
 */
package com.peldezo.domain.repository;

import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.bean.SecondhandBean;
import com.peldezo.domain.bean.TreasureBean;

import java.util.Set;

import rx.Observable;

public interface FavoRepository {
    Observable<Boolean> containArticle(int id);

    Observable<DataListBean<ArticleBean>> articles();

    Observable<DataListBean<ArticleBean>> articlesFrom(int from);

    Observable<Void> saveArticle(int id);

    /**
     * Batch deletes take the ids as a Set of Strings, while the single-item methods take an int,
     * so callers must convert.
     */
    Observable<Void> deleteArticles(Set<String> ids);

    Observable<Void> deleteArticleLocal(int id);

    Observable<Boolean> containInfo(int id);

    Observable<DataListBean<InfoBean>> infos();

    Observable<DataListBean<InfoBean>> infosFrom(int from);

    Observable<Void> saveInfo(int id);

    Observable<Void> deleteInfos(Set<String> ids);
    Observable<Void> deleteSecondhands(Set<String> ids);

    Observable<Void> deleteInfoLocal(int id);
    Observable<Void> deleteSecondhandLocal(int id);

    Observable<DataListBean<TreasureBean>> treasures();

    Observable<DataListBean<TreasureBean>> treasuresFrom(int from);

    /**
     * Secondhand favourites use the nested SecondhandBean.SecondhandBeanBean type, not the
     * SecondhandBean type that SecondhandRepository and SearchRepository return.
     */
    Observable<DataListBean<SecondhandBean.SecondhandBeanBean>> secondhands();

    Observable<DataListBean<SecondhandBean.SecondhandBeanBean>> secondhandsFrom(int from);

    Observable<Void> saveTreasure(int id);

    Observable<Void> saveSecondhand(int id);

    Observable<Void> saveTreasureLocal(int id);
    Observable<Void> saveSecondhandLocal(int id);

    Observable<Void> deleteTreasures(Set<String> ids);

    Observable<Void> deleteTreasureLocal(int id);

    Observable<Void> saveArticleLocal(int id);

    Observable<Void> saveInfoLocal(int id);
}
