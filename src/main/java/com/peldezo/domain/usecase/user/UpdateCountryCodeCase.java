/*
 * Sends the stored country code to the account and, for each bean the repository emits, writes it
 * as Gson JSON under "user", replacing the cached user.
 */
package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;
import com.peldezo.domain.utils.SharedPreferencesUtils;

import rx.Observable;
import rx.Scheduler;

/**
 * Sends the stored country to the account and caches the returned user under "user".
 */
public class UpdateCountryCodeCase extends UseCase {

    private UserRepository mUserRepository;
    private ISharedPreferences mPreferences;
    private Gson mGson;

    public UpdateCountryCodeCase(Scheduler executionThreadScheduler, UserRepository repository,
                                 ISharedPreferences preferences, Gson gson) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mGson = gson;
    }

    @Override
    protected Observable buildObservable() {
        // The code is read when the observable is built, and it is 0 when nothing is stored. The
        // cache is written in doOnNext, before the subscriber receives the bean, and is not
        // written at all when the call fails.
        return mUserRepository.updateCountryCode(SharedPreferencesUtils.getCountryCode(mPreferences))
                .doOnNext(bean -> mPreferences.putString("user", mGson.toJson(bean)));
    }
}
