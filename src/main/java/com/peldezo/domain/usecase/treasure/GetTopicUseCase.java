/*
 * Loads one topic's content page by page and maps each repository result through the mapper.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetTopicUseCase extends PaginationUseCase {
    private TreasureRepository mRepository;
    private Mapper mMapper;
    /**
     * No constructor argument sets it, so it stays 0 until setId is called.
     */
    private int mId;

    public GetTopicUseCase(Scheduler scheduler, TreasureRepository repository, Mapper mapper) {
        super(scheduler);
        this.mRepository = repository;
        this.mMapper = mapper;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getId() {
        return mId;
    }

    @Override
    protected Observable buildObservable() {
        // A fromId of -1 fetches the topic without an anchor. Another value, such as 30, calls
        // topicFrom(mId, 30) to load from that point.
        if (getFromId() == -1) {
            return mRepository.topic(mId).map(bean -> mMapper.transform(bean));
        } else {
            return mRepository.topicFrom(mId, getFromId()).map(bean -> mMapper.transform(bean));
        }
    }

}
