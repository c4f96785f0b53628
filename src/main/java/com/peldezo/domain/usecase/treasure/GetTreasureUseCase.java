/*
 * Fetches one treasure by id, passing the country code, a fixed string argument and the ui value
 * to the repository, then maps the result.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetTreasureUseCase extends UseCase {
    private TreasureRepository mRepository;
    private Mapper mMapper;
    private int mId;
    /**
     * No constructor argument sets it, so it is 0 unless setCountryCode runs before building.
     */
    private int countryCode;
    /**
     * Null until setUi is called; it is passed to the repository as is.
     */
    private String mUi;

    public GetTreasureUseCase(Scheduler scheduler, TreasureRepository repository, Mapper mapper, int id) {
        super(scheduler);
        this.mRepository = repository;
        this.mMapper = mapper;
        this.mId = id;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public int getId() {
        return mId;
    }

    public String getUi() {
        return mUi;
    }

    public void setUi (String ui) {
        this.mUi = ui;
    }

    @Override
    protected Observable buildObservable() {
        // All four arguments are read at build time, so setters called after a build affect only
        // later builds.
        return mRepository.treasure(mId, countryCode, "AND", mUi).map(bean -> mMapper.transform(bean));
    }

}
