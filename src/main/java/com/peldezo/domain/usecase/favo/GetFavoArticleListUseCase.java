/*
 * Loads one page of favourite articles and turns it into the mapper's output. If the page is
 * empty, it loads hot articles instead. It reuses the paging and the favourite repository field of
 * GetFavoInfoListUseCase, but supplies its own article repository, mapper and per-page conversion.
 */
package com.peldezo.domain.usecase.favo;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.FavoBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.FavoRepository;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class GetFavoArticleListUseCase extends GetFavoInfoListUseCase {

    private ArticleRepository mArticleRepository;
    private Mapper mMapper;

    public GetFavoArticleListUseCase(Scheduler executionScheduler,
                                     FavoRepository favoRepository,
                                     ArticleRepository articleRepository,
                                     Mapper mapper) {
        // The parent gets null for its info repository and mapper. Those are read only by the
        // parent's buildObservable and its private get, and this class overrides buildObservable.
        super(executionScheduler, favoRepository, null, null);
        this.mFavoRepository = favoRepository;
        this.mArticleRepository = articleRepository;
        this.mMapper = mapper;
    }

    @Override
    protected Observable buildObservable() {
        // A from-id of -1 calls articles() with no start id. Any other value, for example 15,
        // calls articlesFrom(15).
        if (getFromId() == -1) {
            return mFavoRepository.articles().flatMap(this::get);
        } else {
            return mFavoRepository.articlesFrom(getFromId()).flatMap(this::get);
        }
    }

    private Observable get(DataListBean dataListBean) {
        FavoBean bean = new FavoBean();
        // An empty page makes a hotArticles request, and the bean then carries only the hot list,
        // with no article list set.
        if (dataListBean.getData().isEmpty()) {
            return mArticleRepository.hotArticles()
                    .map(hotArticleBean -> {
                        bean.setHotArticleBean(new ArrayList<>(hotArticleBean.getData()));
                        return mMapper.transform(bean);
                    });
        }
        // Copying into a new ArrayList means later changes to the page's list do not reach the
        // bean.
        bean.setArticleBeans(new ArrayList<>(dataListBean.getData()));
        return Observable.just(mMapper.transform(bean));
    }
}
