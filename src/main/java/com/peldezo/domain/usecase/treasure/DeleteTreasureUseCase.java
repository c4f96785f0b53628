/*
 * Deletes one treasure through the treasure repository, using the id given at construction, and
 * emits the repository's DeleteMsgBean. The id cannot change afterwards, so each target needs its
 * own instance.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class DeleteTreasureUseCase extends UseCase {
    private TreasureRepository mRepository;
    private int mId;

    public DeleteTreasureUseCase(Scheduler scheduler, TreasureRepository repository, int id) {
        super(scheduler);
        this.mRepository = repository;
        this.mId = id;
    }

    @Override
    protected Observable<DeleteMsgBean> buildObservable() {
        return mRepository.delete(mId);
    }

}
