/*
 * Narrows the secondhand list to selected items. It picks one of four repository calls from two
 * values inherited from the pagination base: the fromId anchor and the login value. Every result
 * goes through the inherited mapper.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.SecondhandRepository;

import rx.Observable;
import rx.Scheduler;

public class GetSecondhandSelectedListUseCase extends GetSecondhandListUseCase {

    public GetSecondhandSelectedListUseCase(Scheduler scheduler, SecondhandRepository treasureRepository, Mapper mapper) {
        super(scheduler, treasureRepository, mapper);

    }

    @Override
    protected Observable buildObservable() {
        if (getFromId() == -1) {
            // An isLogin() of 0 selects the call without login. Any other value, such as 1,
            // selects the Login variant; the same rule applies in the anchored branch below.
            if (isLogin() == 0) {
                return mSecondhandRepository.secondhandsSelected().map(request -> mMapper.transform(request));
            } else {
                return mSecondhandRepository.secondhandsSelectedLogin().map(request -> mMapper.transform(request));
            }
        } else {
            if (isLogin() == 0) {
                return mSecondhandRepository.secondhandsSelectedFrom(getFromId()).map(request -> mMapper.transform(request));
            } else {
                return mSecondhandRepository.secondhandsSelectedFromLogin(getFromId()).map(request -> mMapper.transform(request));
            }
        }
    }

}
