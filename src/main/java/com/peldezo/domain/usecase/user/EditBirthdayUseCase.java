/*
 * Sends a new birthday to the user repository, stores the returned user as JSON under the "user"
 * preference key, then maps that user for subscribers. setBirthday must run before the stream is
 * built.
 */
package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class EditBirthdayUseCase extends UseCase {

    private ISharedPreferences mPreferences;
    private String mBirthday;
    private UserRepository mUserRepository;
    private Gson mGson;
    private Mapper mMapper;

    public EditBirthdayUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                               ISharedPreferences preferences, Gson gson, Mapper mapper) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mGson = gson;
        mMapper = mapper;

    }

    @Override
    protected Observable buildObservable() {
        // The JSON is written in doOnNext before map runs, so "user" holds the repository bean and
        // not the mapped result. If editBirthday fails, nothing is written.
        return mUserRepository.editBirthday(mBirthday)
                .doOnNext(bean -> mPreferences.putString("user", mGson.toJson(bean)))
                .map(bean -> mMapper.transform(bean));
    }

    public void setBirthday(String birthday) {
        mBirthday = birthday;
    }
}
