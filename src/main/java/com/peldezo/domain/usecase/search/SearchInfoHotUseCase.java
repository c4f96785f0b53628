/*
 * Fetches hot infos from the info repository and maps their data into a DataListBean. The
 * inherited cursor is not used, so paging calls repeat the same request.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class SearchInfoHotUseCase extends PaginationUseCase {

    private InfoRepository mInfoRepository;
    private Mapper mMapper;

    public SearchInfoHotUseCase(Scheduler scheduler,
                                InfoRepository repository,
                                Mapper mapper) {
        super(scheduler);
        mInfoRepository = repository;
        mMapper = mapper;
    }

    @Override
    protected Observable buildObservable() {

        // The same hotInfos source also fills in SearchUseCase results that have no infos.
        return mInfoRepository.hotInfos()
                .map(beans -> new DataListBean<>(mMapper.transform(beans.getData())));

    }

}
