/*
 * Fetches the current user and, before emitting it, stores its JSON, avatar URL and id in
 * preferences. No other keys are touched.
 */
package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetMeUseCase extends UseCase {

    private UserRepository mUserRepository;
    private ISharedPreferences mPreferences;
    private Gson mGson;

    public GetMeUseCase(Scheduler executionThreadScheduler, UserRepository repository, ISharedPreferences preferencesHelper, Gson gson) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferencesHelper;
        mGson = gson;
    }

    @Override
    protected Observable buildObservable() {
        // Writes three of the keys that GetLocalMeUseCase writes. The binding and int keys keep
        // whatever values they held before, and nothing is written if getMeUser errors.
        return mUserRepository.getMeUser().doOnNext(meUserBean -> {
            mPreferences.putString("user", mGson.toJson(meUserBean));
            mPreferences.putString("user_picture", meUserBean.getAvatarImageUrl());
            mPreferences.putString("user_id", meUserBean.getId());
        });
    }
}
