/*
 * Marks messages read in one batch call, passing a string id to the repository; setId must be
 * called before the observable is built, since the id is read then.
 */
package com.peldezo.domain.usecase.message;

import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class PostBatchReadMessageUseCase extends UseCase {

    private MessageRepository mRepository;
    private String mId;

    public PostBatchReadMessageUseCase(Scheduler scheduler, MessageRepository repository) {
        super(scheduler);
        mRepository = repository;
    }

    /**
     * Until this is called mId stays null, and that null is what batchreadMessage receives.
     */
    public void setId(String id) {
        mId = id;
    }

    @Override
    protected Observable buildObservable() {
        return mRepository.batchreadMessage(mId);
    }
}
