/*
 * Deletes one secondhand item by the id fixed at construction and emits the repository's
 * DeleteMsgBean result. There is no setter, so a different id needs a new instance.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class DeleteSecondhandUseCase extends UseCase {
    private SecondhandRepository mRepository;
    private int mId;

    public DeleteSecondhandUseCase(Scheduler scheduler, SecondhandRepository repository, int id) {
        super(scheduler);
        this.mRepository = repository;
        this.mId = id;
    }

    @Override
    protected Observable<DeleteMsgBean> buildObservable() {
        return mRepository.delete(mId);
    }

}
