/*
 * Wraps the repository's cleanup of expired messages as a paginated use case. buildObservable
 * returns the repository's observable unchanged, so the scheduler given to the superclass
 * constructor is the only thing this class adds.
 */
package com.peldezo.domain.usecase.systemmessage;

import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class ClearSystemMessageUseCase extends PaginationUseCase {
    private SystemMessageRepository mRepository;

    public ClearSystemMessageUseCase(Scheduler scheduler, SystemMessageRepository repository) {
        super(scheduler);
        this.mRepository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return mRepository.clearExpiredMessages();
    }

}
