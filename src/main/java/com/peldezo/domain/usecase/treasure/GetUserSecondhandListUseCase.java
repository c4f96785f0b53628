/*
 * Loads one user's secondhand items page by page and maps each repository result through the
 * mapper.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetUserSecondhandListUseCase extends PaginationUseCase {
    private SecondhandRepository mRepository;
    private Mapper mMapper;
    /**
     * Null until setUserId runs; it is passed unchanged to both repository calls.
     */
    private String mUserId;

    public GetUserSecondhandListUseCase(Scheduler scheduler, SecondhandRepository repository, Mapper mapper) {
        super(scheduler);
        this.mRepository = repository;
        this.mMapper = mapper;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @Override
    protected Observable buildObservable() {
        // A fromId of -1 requests the user's list without an anchor. Otherwise, for example with
        // fromId 42, userSecondhandsFrom(mUserId, 42) is used.
        if (getFromId() == -1) {
            return mRepository.userSecondhands(mUserId).map(request -> mMapper.transform(request));
        } else {
            return mRepository.userSecondhandsFrom(mUserId, getFromId()).map(request -> mMapper.transform(request));
        }
    }

}
