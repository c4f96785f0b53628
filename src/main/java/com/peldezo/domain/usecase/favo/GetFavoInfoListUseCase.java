/*
 * Loads one page of favourite infos and turns it into the mapper's output. If the page is empty,
 * it loads hot infos instead. getFromId from the pagination base decides whether paging starts at
 * the beginning or from a given id. The article, treasure and secondhand subclasses keep this
 * paging and swap in their own list calls.
 */
package com.peldezo.domain.usecase.favo;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.FavoBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class GetFavoInfoListUseCase extends PaginationUseCase {

    /**
     * Protected so that subclasses can call their own list methods on the same repository.
     */
    protected FavoRepository mFavoRepository;
    private InfoRepository mInfoRepository;
    private Mapper mMapper;

    public GetFavoInfoListUseCase(Scheduler executionScheduler,
                                  FavoRepository favoRepository,
                                  InfoRepository infoRepository,
                                  Mapper mapper) {
        super(executionScheduler);
        this.mFavoRepository = favoRepository;
        this.mInfoRepository = infoRepository;
        this.mMapper = mapper;
    }

    @Override protected Observable buildObservable() {
        // A from-id of -1 calls infos() with no start id. Any other value, for example 15, calls
        // infosFrom(15).
        if (getFromId() == -1) {
            return mFavoRepository.infos().flatMap(this::get);
        } else {
            return mFavoRepository.infosFrom(getFromId()).flatMap(this::get);
        }
    }

    private Observable get(DataListBean dataListBean) {
        FavoBean bean = new FavoBean();
        // An empty page makes a hotInfos request, and the bean then carries only the hot list,
        // with no info list set.
        if (dataListBean.getData().isEmpty()) {
            return mInfoRepository.hotInfos()
                    .map(hotInfoBean -> {
                        bean.setHotInfoBean(new ArrayList<>(hotInfoBean.getData()));
                        return mMapper.transform(bean);
                    });
        }
        // Copying into a new ArrayList means later changes to the page's list do not reach the
        // bean.
        bean.setInfoBeans(new ArrayList<>(dataListBean.getData()));
        return Observable.just(mMapper.transform(bean));
    }
}
