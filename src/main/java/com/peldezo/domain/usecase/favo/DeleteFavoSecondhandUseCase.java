/*
 * Removes one favourite secondhand item by id. It first calls the set-based deleteSecondhands,
 * then calls deleteSecondhandLocal with the int id for each value that call emits.
 */
package com.peldezo.domain.usecase.favo;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.Scheduler;

public class DeleteFavoSecondhandUseCase extends UseCase {

    private FavoRepository mFavoRepository;
    private int mId;
    /**
     * Holds the single id as a decimal string, for example 42 becomes "42", because
     * deleteSecondhands takes a set of strings.
     */
    private Set<String> mIds = new HashSet<>();

    public DeleteFavoSecondhandUseCase(Scheduler executionScheduler, FavoRepository favoRepository, int id) {
        super(executionScheduler);
        this.mFavoRepository = favoRepository;
        this.mId = id;
        mIds.add(String.valueOf(mId));
    }

    @Override
    protected Observable buildObservable() {
        // If deleteSecondhands errors or completes without emitting, deleteSecondhandLocal is
        // never subscribed.
        return mFavoRepository.deleteSecondhands(mIds).flatMap(success -> mFavoRepository.deleteSecondhandLocal(mId));
    }
}
