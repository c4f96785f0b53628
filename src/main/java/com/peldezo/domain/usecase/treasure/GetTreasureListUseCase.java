/*
 * Loads a page of treasures and passes each repository result through the mapper before it reaches
 * the subscriber.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetTreasureListUseCase extends PaginationUseCase {

    /**
     * Package-private, so GetTreasureSelectedListUseCase can reuse the repository and mapper.
     */
    TreasureRepository mTreasureRepository;
    Mapper mMapper;

    public GetTreasureListUseCase(Scheduler scheduler, TreasureRepository treasureRepository, Mapper mapper) {
        super(scheduler);
        this.mTreasureRepository = treasureRepository;
        this.mMapper = mapper;
    }

    @Override
    protected Observable buildObservable() {
        // A fromId of -1 loads the list without an anchor. Any other value, such as 42, is passed
        // as treasuresFrom(42).
        if (getFromId() == -1) {
            return mTreasureRepository.treasures().map(request -> mMapper.transform(request));
        } else {
            return mTreasureRepository.treasuresFrom(getFromId()).map(request -> mMapper.transform(request));
        }
    }

}
