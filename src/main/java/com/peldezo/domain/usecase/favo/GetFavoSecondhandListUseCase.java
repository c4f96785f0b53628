/*
 * Loads one page of favourite secondhand items and turns it into the mapper's output. It reuses
 * the paging and the favourite repository field of its parent and supplies its own mapper.
 */
package com.peldezo.domain.usecase.favo;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.FavoBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.FavoRepository;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class GetFavoSecondhandListUseCase extends GetFavoInfoListUseCase {

    private Mapper mMapper;

    public GetFavoSecondhandListUseCase(Scheduler executionScheduler,
                                        FavoRepository favoRepository,
                                        Mapper mapper) {
        // The parent's info repository and mapper are null here. Only the parent's overridden
        // buildObservable and its private get use them.
        super(executionScheduler, favoRepository, null, null);
        this.mMapper = mapper;
    }

    @Override protected Observable buildObservable() {
        // A from-id of -1 calls secondhands(). Any other value pages from that id.
        if (getFromId() == -1) {
            return mFavoRepository.secondhands().flatMap(this::get);
        } else {
            return mFavoRepository.secondhandsFrom(getFromId()).flatMap(this::get);
        }
    }

    private Observable get(DataListBean dataListBean) {
        FavoBean bean = new FavoBean();
        // There is no hot-item fallback, so an empty page is mapped as an empty list.
        bean.setTreasureBeans(new ArrayList<>(dataListBean.getData()));
        return Observable.just(mMapper.transform(bean));
    }
}
