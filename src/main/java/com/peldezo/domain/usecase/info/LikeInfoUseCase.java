/*
 * Wraps InfoRepository.like for one info id fixed at construction. The scheduler is handed to the
 * UseCase base class, and buildObservable returns the repository's Observable unchanged.
 */
package com.peldezo.domain.usecase.info;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * 喜欢消息
 */

public class LikeInfoUseCase extends UseCase {

    private InfoRepository mInfoRepository;
    private int mId;

    public LikeInfoUseCase(Scheduler postExecutionThread, InfoRepository infoRepository, int id) {
        super(postExecutionThread);
        mInfoRepository = infoRepository;
        mId = id;
    }


    @Override
    protected Observable buildObservable() {
        return mInfoRepository.like(mId);
    }
}
