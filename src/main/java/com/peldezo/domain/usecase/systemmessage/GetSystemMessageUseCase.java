/*
 * Fetches messages from the remote source for the stored country code and saves them. It then asks
 * the repository whether any are unread, writes that answer to preferences and emits it. Each step
 * starts only after the previous one emits, because the steps are chained with flatMap.
 */
package com.peldezo.domain.usecase.systemmessage;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.UseCase;
import com.peldezo.domain.utils.SharedPreferencesUtils;

import rx.Observable;
import rx.Scheduler;

public class GetSystemMessageUseCase extends UseCase {
    private SystemMessageRepository mRepository;
    private ISharedPreferences mPreferences;

    public GetSystemMessageUseCase(Scheduler scheduler, SystemMessageRepository repository, ISharedPreferences preferences) {
        super(scheduler);
        this.mRepository = repository;
        this.mPreferences = preferences;
    }

    @Override
    protected Observable buildObservable() {
        int countryCode = SharedPreferencesUtils.getCountryCode(mPreferences);
        // Login state is inferred from a non-empty "token" preference; a missing token yields the
        // default "" and so false.
        boolean isLogin = !mPreferences.getString("token", "").isEmpty();
        return mRepository.getMessagesRemote(countryCode).flatMap(list -> mRepository.saveMessages(list, countryCode, isLogin))
                .flatMap(aVoid -> mRepository.hasUnreadMessage(countryCode, isLogin).map(hasUnread -> {
                    // Side effect inside map: the cached "extra_has_unread" flag is overwritten on
                    // every emission, so it follows the latest answer from the repository.
                    mPreferences.putBoolean("extra_has_unread", hasUnread);
                    return hasUnread;
                }));
    }

}
