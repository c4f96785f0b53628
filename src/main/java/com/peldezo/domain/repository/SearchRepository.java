/*
 * Declares keyword searches as RxJava Observables, plus two hot-keyword lists. Info, article,
 * secondhand and treasure searches each have a first-page call and a From variant that adds an int
 * after the keyword. Infos and articles also have WithHot calls that return their own wrapper
 * beans instead of a DataListBean.
 */
package com.peldezo.domain.repository;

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

import rx.Observable;

public interface SearchRepository {
    Observable<SearchBean> search(String keyword);

    Observable<SearchInfoBean> searchInfoWithHot(String keyword);

    Observable<DataListBean<InfoBean>> searchInfo(String keyword);

    Observable<DataListBean<InfoBean>> searchInfoFrom(String keyword, int from);

    Observable<SearchArticleBean> searchArticleWithHot(String keyword);

    Observable<DataListBean<ArticleBean>> searchArticle(String keyword);

    Observable<DataListBean<ArticleBean>> searchArticleFrom(String keyword, int from);

    /**
     * Secondhand search results are typed as SecondhandBean, not the nested SecondhandBeanBean
     * type used by FavoRepository.
     */
    Observable<DataListBean<SecondhandBean>> searchSecondhand(String keyword);

    Observable<DataListBean<SecondhandBean>> searchSecondhandFrom(String keyword, int from);
    Observable<DataListBean<TreasureBean>> searchTreasure(String keyword);

    Observable<DataListBean<TreasureBean>> searchTreasureFrom(String keyword, int from);

    Observable<ArrayList<KeywordBean>> hotKeywords();

    /**
     * glhotKeywords has the same signature as hotKeywords and is a separate call.
     */
    Observable<ArrayList<KeywordBean>> glhotKeywords();

}
