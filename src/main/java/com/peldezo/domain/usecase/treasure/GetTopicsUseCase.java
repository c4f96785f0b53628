/*
 * Fetches all topics without using the pagination anchor and maps the list. The mapped result is
 * copied into a new ArrayList, so subscribers always receive an ArrayList whatever collection type
 * the mapper returns.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class GetTopicsUseCase extends PaginationUseCase {
    private TreasureRepository mRepository;
    private Mapper mMapper;

    public GetTopicsUseCase(Scheduler scheduler, TreasureRepository repository, Mapper mapper) {
        super(scheduler);
        this.mRepository = repository;
        this.mMapper = mapper;
    }

    @Override
    protected Observable buildObservable() {
        return mRepository.topics().map(list -> new ArrayList<>(mMapper.transform(list)));
    }

}
