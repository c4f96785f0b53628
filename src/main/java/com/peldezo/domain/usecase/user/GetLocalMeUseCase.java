/*
 * Fetches the current user from the repository. Before subscribers receive it, stores its JSON
 * plus its avatar, id, bound mobile, bound email and two int fields under separate preference
 * keys. Every write happens in doOnNext, so a failed fetch leaves all stored values as they were.
 */
package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetLocalMeUseCase extends UseCase {

    private UserRepository mUserRepository;
    private ISharedPreferences mPreferences;
    private Gson mGson;

    public GetLocalMeUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                             ISharedPreferences preferences, Gson gson) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mGson = gson;
    }

    @Override
    protected Observable buildObservable() {
        // doOnNext runs before the bean reaches subscribers, so these keys already hold the new
        // values when onNext is called.
        return mUserRepository.getMeUser().doOnNext(meUserBean -> {
            mPreferences.putString("user", mGson.toJson(meUserBean));
            mPreferences.putString("user_picture", meUserBean.getAvatarImageUrl());
            mPreferences.putString("user_id", meUserBean.getId());
            mPreferences.putString("bindingMobile", meUserBean.getBindingMobile());
            mPreferences.putString("bindingEmail", meUserBean.getBindingEmail());
            // "safe" and "isNew" are stored with putInt, and every other key with putString, so
            // readers must use the matching getter type.
            mPreferences.putInt("safe", meUserBean.getSafe());
            mPreferences.putInt("isNew", meUserBean.getIsNew());
        });
    }
}
