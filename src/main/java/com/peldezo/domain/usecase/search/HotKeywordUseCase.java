/*
 * Pages through results for a keyword by calling searchInfoFrom with the keyword and the current
 * cursor, then maps the data beans into a DataListBean. It has no first-page branch, so a cursor
 * of -1 goes to the repository as it is.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class HotKeywordUseCase extends PaginationUseCase {

    private SearchRepository mRepository;
    private String mKeyword;
    private Mapper mMapper;

    public HotKeywordUseCase(Scheduler scheduler,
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

        // setKeyword should be called before building; the keyword, even null, is passed straight
        // through.
        return mRepository.searchInfoFrom(mKeyword, getFromId())
                .map(beans -> new DataListBean<>(mMapper.transform(beans.getData())));

    }

}
