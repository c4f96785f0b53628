/*
 * Removes one favourite article by id. It first calls the set-based deleteArticles, then calls
 * deleteArticleLocal with the int id for each value that call emits.
 */
package com.peldezo.domain.usecase.favo;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.Scheduler;

public class DeleteFavoArticleUseCase extends UseCase {

    private FavoRepository mFavoRepository;
    private int mId;
    /**
     * Holds the single id as a decimal string, for example 42 becomes "42", because deleteArticles
     * takes a set of strings.
     */
    private Set<String> mIds = new HashSet<>();

    public DeleteFavoArticleUseCase(Scheduler executionScheduler, FavoRepository favoRepository, int id) {
        super(executionScheduler);
        this.mFavoRepository = favoRepository;
        this.mId = id;
        mIds.add(String.valueOf(mId));
    }

    @Override protected Observable buildObservable() {
        // If deleteArticles errors or completes without emitting, deleteArticleLocal is never
        // subscribed.
        return mFavoRepository.deleteArticles(mIds).flatMap(success -> mFavoRepository.deleteArticleLocal(mId));
    }
}
