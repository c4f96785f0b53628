/*
 * Sends a new gender value to the user repository, stores the returned user as JSON under "user"
 * in preferences, and emits the mapped result. The value must be set before the stream is built.
 */
package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class EditGenderUseCase extends UseCase {

    private ISharedPreferences mPreferences;
    /**
     * An int field, so if setGender is never called, 0 is what gets sent.
     */
    private int mGender;
    private UserRepository mUserRepository;
    private Gson mGson;
    private Mapper mMapper;

    public EditGenderUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                             ISharedPreferences preferences, Gson gson, Mapper mapper) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mGson = gson;
        mMapper = mapper;

    }

    @Override
    protected Observable buildObservable() {
        // The cache write comes before the mapping, so readers of "user" get the repository bean's
        // JSON. On a repository error, the stored user stays as it was.
        return mUserRepository.editGender(mGender)
                .doOnNext(bean -> mPreferences.putString("user", mGson.toJson(bean)))
                .map(bean -> mMapper.transform(bean));
    }

    public void setGender(int gender) {
        mGender = gender;
    }
}
