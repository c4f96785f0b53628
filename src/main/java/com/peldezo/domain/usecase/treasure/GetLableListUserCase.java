/*
 * Returns the treasure repository's label observable unchanged as a paginated use case. It never
 * reads the pagination anchor, so every build issues the same request, and subscribers receive the
 * repository's own item type.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetLableListUserCase extends PaginationUseCase {
    private TreasureRepository mRepository;
    private Mapper mMapper;

    public GetLableListUserCase(Scheduler scheduler, TreasureRepository repository, Mapper mapper) {
        super(scheduler);
        this.mRepository = repository;
        this.mMapper = mapper;
    }
    @Override
    protected Observable buildObservable() {
        return mRepository.lables();
    }
}
