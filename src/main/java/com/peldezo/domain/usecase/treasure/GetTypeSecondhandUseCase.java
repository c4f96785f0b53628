/*
 * Fetches the secondhand type list from the repository and maps it through the mapper. As a plain
 * use case it takes no id or pagination anchor, so every build issues the same request.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetTypeSecondhandUseCase extends UseCase {
    private SecondhandRepository mSecondhandRepository;
    private Mapper mMapper;

    public GetTypeSecondhandUseCase(Scheduler scheduler, SecondhandRepository secondhandRepository, Mapper mapper) {
        super(scheduler);
        this.mSecondhandRepository = secondhandRepository;
        this.mMapper = mapper;
    }

    @Override
    protected Observable buildObservable() {
            return mSecondhandRepository.getTypeList().map(bean -> mMapper.transform(bean));
    }

}
