/*
 * Deletes one locally stored message by id through the repository, as a paginated use case. The id
 * must be set through setId before the observable is built.
 */
package com.peldezo.domain.usecase.systemmessage;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class DeleteSystemMessageUseCase extends PaginationUseCase {
    private SystemMessageRepository mRepository;
    private ISharedPreferences mPreferences;
    private int mId;

    public DeleteSystemMessageUseCase(Scheduler scheduler, SystemMessageRepository repository, ISharedPreferences preferences) {
        super(scheduler);
        this.mRepository = repository;
        this.mPreferences = preferences;
    }

    /**
     * The id defaults to 0 if never set. It is read each time buildObservable runs, so setting it
     * again changes the target of the next deletion only.
     */
    public void setId(int id) {
        this.mId = id;
    }

    @Override
    protected Observable buildObservable() {
        return mRepository.deleteMessageLocal(mId);
    }

}
