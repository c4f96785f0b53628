/*
 * Exposes the repository's message synchronization as a paginated use case. buildObservable passes
 * the repository observable through untouched, so emissions and errors reach the subscriber
 * exactly as the repository produces them.
 */
package com.peldezo.domain.usecase.systemmessage;

import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class SynchronizeMessageUseCase extends PaginationUseCase {
    private SystemMessageRepository mRepository;

    public SynchronizeMessageUseCase(Scheduler scheduler, SystemMessageRepository repository) {
        super(scheduler);
        this.mRepository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return mRepository.synchronizeMessage();
    }

}
