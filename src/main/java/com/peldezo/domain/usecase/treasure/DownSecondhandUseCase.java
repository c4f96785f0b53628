/*
 * Calls the secondhand repository's down operation for the id given at construction and emits its
 * result. It shares the DeleteMsgBean result type with the delete use cases, and the id is fixed
 * for the lifetime of the instance.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class DownSecondhandUseCase extends UseCase {
    private SecondhandRepository mRepository;
    private int mId;

    public DownSecondhandUseCase(Scheduler scheduler, SecondhandRepository repository, int id) {
        super(scheduler);
        this.mRepository = repository;
        this.mId = id;
    }

    @Override
    protected Observable<DeleteMsgBean> buildObservable() {
        return mRepository.down(mId);
    }

}
