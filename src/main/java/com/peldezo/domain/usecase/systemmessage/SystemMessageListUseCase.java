/*
 * Builds the displayed message list in stages. It fetches remote messages for the stored country,
 * saves them and refreshes the cached unread flag. It then reads local messages, drops deleted
 * ones, sorts them and wraps the mapped result in a DataListBean. Each stage waits for the
 * previous one through flatMap, so the local read starts only after the save and the unread check
 * have emitted.
 */
package com.peldezo.domain.usecase.systemmessage;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;
import com.peldezo.domain.utils.SharedPreferencesUtils;

import rx.Observable;
import rx.Scheduler;

public class SystemMessageListUseCase extends PaginationUseCase {
    private SystemMessageRepository mRepository;
    private Mapper mMapper;
    private ISharedPreferences mPreferences;
    boolean hasUnread;


    public SystemMessageListUseCase(Scheduler scheduler, SystemMessageRepository repository, ISharedPreferences sharedPreferences, Mapper mapper) {
        super(scheduler);
        this.mRepository = repository;
        this.mMapper = mapper;
        this.mPreferences = sharedPreferences;
    }

    @Override
    protected Observable buildObservable() {
        int countryCode = SharedPreferencesUtils.getCountryCode(mPreferences);
        boolean isLogin = !mPreferences.getString("token", "").isEmpty();
        // The save is called here with true as its login argument; the unread check and the local
        // read below use the computed isLogin.
        return mRepository.getMessagesRemote(countryCode).flatMap(list -> mRepository.saveMessages(list, countryCode, true))
                .flatMap(aVoid -> mRepository.hasUnreadMessage(countryCode, isLogin).map(hasUnread ->{
                    mPreferences.putBoolean("extra_has_unread", hasUnread);
                    return hasUnread;
                })).flatMap(hasUnread ->  mRepository.getMessagesLocal(isLogin).flatMap(list -> Observable.from(list))
                .filter(bean -> bean.getIsDeleted() == 0)
                .toSortedList()
                .map(list -> new DataListBean<>(mMapper.transform(list))));
    }

}
