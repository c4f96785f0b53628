/*
 * Hands the two push ids held by this instance to the repository and returns the repository's
 * observable as it is, without writing any local state.
 */
package com.peldezo.domain.usecase.user;

import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * Registers the device's push ids for the current user on the server.
 */
public class UpdateGeTuiTagUseCase extends UseCase {

    private UserRepository mUserRepository;
    private String mGetuiId;
    private String mFcmToken;

    public UpdateGeTuiTagUseCase(Scheduler executionThreadScheduler, UserRepository repository) {
        super(executionThreadScheduler);
        mUserRepository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return mUserRepository.updateUserGetuiTag(mGetuiId, mFcmToken);
    }

    /**
     * Must be called before execute; until then both ids are null and are passed on as null.
     */
    public void setIds(String getuiId, String fcmToken) {
        mGetuiId = getuiId;
        mFcmToken = fcmToken;
    }
}
