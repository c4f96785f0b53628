/*
 * Loads the account status, then checks both whether notifications exist and whether system
 * messages are unread, and writes both answers into preferences before emitting the status bean
 * unchanged. The two checks are joined with zip, so the writes happen only once both have emitted.
 * An error in either check ends the stream without any write.
 */
package com.peldezo.domain.usecase.user;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;
import com.peldezo.domain.utils.SharedPreferencesUtils;

import rx.Observable;
import rx.Scheduler;

/**
 * Reads the account status, then stores whether notifications and system messages are unread.
 */
public class GetMsgWithAccountUseCase extends UseCase {

    private SystemMessageRepository mSystemMessageRepository;
    private UserRepository mUserRepository;
    private ISharedPreferences mPreferences;

    public GetMsgWithAccountUseCase(Scheduler executionThreadScheduler, SystemMessageRepository systemMessageRepository,
                                    UserRepository userRepository, ISharedPreferences preferences) {
        super(executionThreadScheduler);
        mSystemMessageRepository = systemMessageRepository;
        mUserRepository = userRepository;
        mPreferences = preferences;
    }

    @Override
    protected Observable buildObservable() {

        // Country and login state are read once, when the observable is built, so a change made
        // after execute is not seen by this run.
        int countryCode = SharedPreferencesUtils.getCountryCode(mPreferences);
        // A missing token reads as the empty default and so counts as logged out.
        boolean isLoggedIn = !mPreferences.getString("token", "").isEmpty();

        return mUserRepository.getAccountStatus()
                .flatMap(statusBean -> Observable.zip(
                        mUserRepository.messageExist(statusBean.getNotifCount()),
                        mSystemMessageRepository.hasUnreadMessage2(countryCode, statusBean.getSystemNotif().getIdList(), isLoggedIn),
                        (hasNotif, hasUnread) -> {
                            mPreferences.putBoolean("extra_has_unread", hasUnread);
                            mPreferences.putBoolean("extra_has_unread_notif", hasNotif);
                            return statusBean;
                        }
                ));
    }
}
