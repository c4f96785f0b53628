/*
 * Returns the repository's getLocalMe stream as it is, with no caching or mapping.
 */
package com.peldezo.domain.usecase.user;

import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetLocalMeUseInfoCase extends UseCase {

    private UserRepository mUserRepository;

    public GetLocalMeUseInfoCase(Scheduler executionThreadScheduler, UserRepository repository) {
        super(executionThreadScheduler);
        mUserRepository = repository;

    }

    @Override
    protected Observable buildObservable() {
        // No setters or state here, so every build gives the same repository call.
        return mUserRepository.getLocalMe();
    }
}
