/*
 * Loads a page of secondhand items and passes each repository result through the mapper before it
 * reaches the subscriber.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetSecondhandListUseCase extends PaginationUseCase {

    /**
     * Package-private, so the selected-list subclass can reach the repository and mapper directly.
     */
    SecondhandRepository mSecondhandRepository;
    Mapper mMapper;

    public GetSecondhandListUseCase(Scheduler scheduler, SecondhandRepository secondhandRepository, Mapper mapper) {
        super(scheduler);
        this.mSecondhandRepository = secondhandRepository;
        this.mMapper = mapper;
    }

    @Override
    protected Observable buildObservable() {
        // A fromId of -1 requests the list without an anchor. Any other value, such as 42, is
        // passed as secondhandsFrom(42) to load from that point.
        if (getFromId() == -1) {
            return mSecondhandRepository.secondhands().map(request -> mMapper.transform(request));
        } else {
            return mSecondhandRepository.secondhandsFrom(getFromId()).map(request -> mMapper.transform(request));
        }
    }

}
