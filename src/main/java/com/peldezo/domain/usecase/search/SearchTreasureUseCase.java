/*
 * Searches treasure items by keyword one page at a time. With the cursor at -1 it calls
 * searchTreasure; otherwise it calls searchTreasureFrom with that id. Both paths map the returned
 * data into a DataListBean.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class SearchTreasureUseCase extends PaginationUseCase {

    private SearchRepository mRepository;
    private String mKeyword;
    private Mapper mMapper;

    public SearchTreasureUseCase(Scheduler scheduler,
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

        // Only -1 selects the first page, and reset() restores that value, so any other number,
        // even 0, is sent as a cursor.
        if (getFromId() == -1)
            return mRepository.searchTreasure(mKeyword)
                    .map(beans -> new DataListBean<>(mMapper.transform(beans.getData())));

        return mRepository.searchTreasureFrom(mKeyword, getFromId())
                .map(beans -> new DataListBean<>(mMapper.transform(beans.getData())));

    }

}
