/*
 * Marks one message read through the repository using an int id; setId must come first, since the
 * id is read when buildObservable runs.
 */
package com.peldezo.domain.usecase.message;

import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class PostReadMessageUseCase extends UseCase {

    private MessageRepository mRepository;
    private int mId;

    public PostReadMessageUseCase(Scheduler scheduler, MessageRepository repository) {
        super(scheduler);
        mRepository = repository;
    }

    /**
     * Without a call, mId keeps the int default of 0 and that value is sent.
     */
    public void setId(int id) {
        mId = id;
    }

    @Override
    protected Observable buildObservable() {
        return mRepository.readMessage(mId);
    }
}
