package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * Sends a new display name to the user repository, stores the returned user as JSON under "user",
 * and emits the mapper's view of it. setName must run before the stream is built.
 */
public class EditNameUseCase extends UseCase {

    private ISharedPreferences mPreferences;
    private String mName;
    private UserRepository mUserRepository;
    private Gson mGson;
    private Mapper mMapper;

    public EditNameUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                           ISharedPreferences preferences, Gson gson, Mapper mapper) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mGson = gson;
        mMapper = mapper;

    }

    @Override
    protected Observable buildObservable() {
        // doOnNext runs before map, so the unmapped bean is serialised. If the order were
        // reversed, "user" would hold the mapped object's JSON instead.
        return mUserRepository.editName(mName).doOnNext(bean -> mPreferences.putString("user", mGson.toJson(bean)))
                .map(bean -> mMapper.transform(bean));
    }

    public void setName(String name) {
        mName = name;
    }

}
