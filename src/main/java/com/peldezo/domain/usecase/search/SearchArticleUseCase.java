/*
 * Searches articles by keyword one page at a time: with the cursor at -1 it calls the plain
 * search, otherwise it asks for results from that id. Both paths map the data into a DataListBean.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class SearchArticleUseCase extends PaginationUseCase {

    private SearchRepository mRepository;
    private String mKeyword;
    private Mapper mMapper;

    public SearchArticleUseCase(Scheduler scheduler,
                                SearchRepository repository,
                                Mapper mapper) {
        super(scheduler);
        mRepository = repository;
        mMapper = mapper;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    protected Observable buildObservable() {

        // Example: after reset() the cursor is -1 and searchArticle(keyword) runs; after
        // setFromId(120) the call is searchArticleFrom(keyword, 120).
        if (getFromId() == -1)
            return mRepository.searchArticle(mKeyword)
                    .map(beans -> new DataListBean<>(mMapper.transform(beans.getData())));

        return mRepository.searchArticleFrom(mKeyword, getFromId())
                .map(beans -> new DataListBean<>(mMapper.transform(beans.getData())));

    }

}
