/*
 * Fetches one secondhand item by id and passes the repository result through the mapper.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetSecondhandUseCase extends UseCase {
    private SecondhandRepository mRepository;
    private Mapper mMapper;
    private int mId;

    public GetSecondhandUseCase(Scheduler scheduler, SecondhandRepository repository, Mapper mapper, int id) {
        super(scheduler);
        this.mRepository = repository;
        this.mMapper = mapper;
        this.mId = id;
    }

    /**
     * Replaces the id given to the constructor, so one instance can be reused for another item.
     * The value is read when buildObservable runs, not when it is set.
     */
    public void setId(int id) {
        this.mId = id;
    }

    public int getId() {
        return mId;
    }

    @Override
    protected Observable buildObservable() {
        return mRepository.secondhand(mId).map(bean -> mMapper.transform(bean));
    }

}
