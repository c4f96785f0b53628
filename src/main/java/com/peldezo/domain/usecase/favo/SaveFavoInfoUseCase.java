/*
 * Marks one info as a favourite by calling saveInfo and then saveInfoLocal with the same id.
 */
package com.peldezo.domain.usecase.favo;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class SaveFavoInfoUseCase extends UseCase {

    private FavoRepository mFavoRepository;
    private int mId;

    public SaveFavoInfoUseCase(Scheduler executionScheduler, FavoRepository favoRepository, int id) {
        super(executionScheduler);
        this.mFavoRepository = favoRepository;
        this.mId = id;
    }

    @Override protected Observable buildObservable() {
        // saveInfoLocal runs once per value saveInfo emits. If saveInfo errors or emits nothing,
        // the local save is skipped.
        return mFavoRepository.saveInfo(mId).flatMap(success -> mFavoRepository.saveInfoLocal(mId));
    }
}
