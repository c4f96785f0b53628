/*
 * Fetches one user's profile from the repository and passes it through the mapper before emitting
 * it.
 */
package com.peldezo.domain.usecase.user;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads the public profile of the user whose id was set last and maps it.
 */
public class GetProfileUseCase extends UseCase {

    private UserRepository mUserRepository;
    private Mapper mMapper;
    /**
     * Must be set through setId before execute. It is read when execute builds the observable, so
     * a later setId changes only the next run.
     */
    private String mId;

    public GetProfileUseCase(Scheduler executionThreadScheduler, UserRepository repository, Mapper mapper) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mMapper = mapper;
    }

    @Override
    protected Observable buildObservable() {
        return mUserRepository.getProfile(mId).map(bean -> mMapper.transform(bean));
    }

    public void setId(String id) {
        mId = id;
    }
}
