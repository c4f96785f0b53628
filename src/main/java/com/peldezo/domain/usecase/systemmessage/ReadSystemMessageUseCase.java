/*
 * Marks one local message as read, then checks whether unread messages remain for the current
 * country and login state, and stores and emits that result. The id must be set through setId
 * before building.
 */
package com.peldezo.domain.usecase.systemmessage;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;
import com.peldezo.domain.utils.SharedPreferencesUtils;

import rx.Observable;
import rx.Scheduler;

public class ReadSystemMessageUseCase extends PaginationUseCase {
    private SystemMessageRepository mRepository;
    private ISharedPreferences mPreferences;
    private int mId;

    public ReadSystemMessageUseCase(Scheduler scheduler, SystemMessageRepository repository, ISharedPreferences preferences) {
        super(scheduler);
        this.mRepository = repository;
        this.mPreferences = preferences;
    }

    public void setId(int id) {
        this.mId = id;
    }

    @Override
    protected Observable buildObservable() {
        int countryCode = SharedPreferencesUtils.getCountryCode(mPreferences);
        boolean isLogin = !mPreferences.getString("token", "").isEmpty();
        // Clears the unread flag as soon as the observable is built, before the read step runs;
        // the map below later overwrites it with the repository's answer.
        mPreferences.putBoolean("extra_has_unread", false);
        // hasUnreadMessage is only reached after readMessageLocal emits, so the unread check
        // always follows the local read step.
        return mRepository.readMessageLocal(mId).flatMap(aVoid -> mRepository.hasUnreadMessage(countryCode, isLogin).map(hasUnread -> {
            mPreferences.putBoolean("extra_has_unread", hasUnread);
            return hasUnread;
        }));
    }

}
