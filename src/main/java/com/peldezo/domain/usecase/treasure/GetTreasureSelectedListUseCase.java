/*
 * Restricts the treasure list to selected items. It picks one of four repository calls from the
 * inherited fromId anchor and login value, then maps the result with the inherited mapper.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.TreasureRepository;

import rx.Observable;
import rx.Scheduler;

public class GetTreasureSelectedListUseCase extends GetTreasureListUseCase {

    public GetTreasureSelectedListUseCase(Scheduler scheduler, TreasureRepository treasureRepository, Mapper mapper) {
        super(scheduler, treasureRepository, mapper);
    }

    @Override
    protected Observable buildObservable() {
        if (getFromId() == -1) {
            // An isLogin() of 0 uses the plain call; any non-zero value uses the Login variant.
            if (isLogin() == 0) {
                return mTreasureRepository.treasuresSelected().map(request -> mMapper.transform(request));
            } else {
                return mTreasureRepository.treasuresSelectedLogin().map(request -> mMapper.transform(request));
            }
        } else {
            // For example, fromId 42 with a login value of 1 reaches
            // treasuresSelectedFromLogin(42), while fromId 42 with 0 reaches
            // treasuresSelectedFrom(42).
            if (isLogin() == 0) {
                return mTreasureRepository.treasuresSelectedFrom(getFromId()).map(request -> mMapper.transform(request));
            } else {
                return mTreasureRepository.treasuresSelectedFromLogin(getFromId()).map(request -> mMapper.transform(request));
            }
        }
    }

}
