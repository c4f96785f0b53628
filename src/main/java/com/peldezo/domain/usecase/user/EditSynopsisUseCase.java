/*
 * Sends a new synopsis to the user repository and emits the mapped result. Unlike the sibling
 * profile edits, it writes nothing to preferences.
 */
package com.peldezo.domain.usecase.user;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class EditSynopsisUseCase extends UseCase {

    private String mSynopsis;
    private UserRepository mUserRepository;
    private Mapper mMapper;

    public EditSynopsisUseCase(Scheduler executionThreadScheduler, UserRepository repository, Mapper mapper) {
        super(executionThreadScheduler);
        mUserRepository = repository;

        mMapper = mapper;

    }

    @Override
    protected Observable buildObservable() {

        // With no doOnNext step here, the cached "user" entry is not updated by this use case.
        return mUserRepository.editSynopsis(mSynopsis).map(bean -> mMapper.transform(bean));
    }

    public void setSynopsis(String synopsis) {
        mSynopsis = synopsis;
    }
}
