package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class EditCityUseCase extends UseCase {

    private ISharedPreferences mPreferences;
    private String mCity;
    private UserRepository mUserRepository;
    private Gson mGson;
    private Mapper mMapper;

    public EditCityUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                           ISharedPreferences preferences, Gson gson, Mapper mapper) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mGson = gson;
        mMapper = mapper;

    }

    /**
     * Like the other edit use cases, this caches first and then maps, so "user" stores the
     * repository bean's JSON. Swapping the order changes what later readers of "user" get back.
     */
    @Override
    protected Observable buildObservable() {
        return mUserRepository.editCity(mCity).doOnNext(bean -> mPreferences.putString("user", mGson.toJson(bean))).map(bean -> mMapper.transform(bean));
    }

    public void setCity(String city) {
        mCity = city;
    }
}
