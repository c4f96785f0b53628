/*
 * Loads one user's treasures page by page and maps each repository result through the mapper.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetUserTreasureListUseCase extends PaginationUseCase {
    private TreasureRepository mRepository;
    private Mapper mMapper;
    /**
     * Null until setUserId runs; both repository calls receive it unchanged.
     */
    private String mUserId;

    public GetUserTreasureListUseCase(Scheduler scheduler, TreasureRepository repository, Mapper mapper) {
        super(scheduler);
        this.mRepository = repository;
        this.mMapper = mapper;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @Override
    protected Observable buildObservable() {
        // A fromId of -1 requests the user's treasures without an anchor. Otherwise, for example
        // with fromId 42, userTreasuresFrom(mUserId, 42) is used.
        if (getFromId() == -1) {
            return mRepository.userTreasures(mUserId).map(request -> mMapper.transform(request));
        } else {
            return mRepository.userTreasuresFrom(mUserId, getFromId()).map(request -> mMapper.transform(request));
        }
    }

}
