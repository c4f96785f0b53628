/*
 * Wraps TreasureRepository.like for one treasure id given at construction. The scheduler goes to
 * the UseCase base class, and buildObservable returns the repository's Observable without change.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * 喜欢宝物
 */

public class LikeTreasureUseCase extends UseCase {

    private TreasureRepository mRepository;
    private int mId;

    public LikeTreasureUseCase(Scheduler postExecutionThread, TreasureRepository repository, int id) {
        super(postExecutionThread);
        mRepository = repository;
        mId = id;
    }


    @Override
    protected Observable buildObservable() {
        return mRepository.like(mId);
    }
}
