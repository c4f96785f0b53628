/*
 * Fetches the account status, then uses zip to combine two checks: one on the status's
 * notification count, and one on unread system messages for the country, notification id list and
 * login state. Once both results arrive, the combiner stores the two flags and several status
 * fields in preferences. It then emits the status bean unchanged.
 */
package com.peldezo.domain.usecase.user;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;
import com.peldezo.domain.utils.SharedPreferencesUtils;

import rx.Observable;
import rx.Scheduler;

public class GetAccountMsgNotifUseCase extends UseCase{

    private UserRepository mUserRepository;
    private SystemMessageRepository mRepository;
    private ISharedPreferences mPreferences;

    public GetAccountMsgNotifUseCase(Scheduler executionThreadScheduler, UserRepository userRepository,
                                     SystemMessageRepository repository, ISharedPreferences preferences) {
        super(executionThreadScheduler);
        mUserRepository = userRepository;
        mRepository = repository;
        mPreferences = preferences;
    }

    @Override
    protected Observable buildObservable() {

        // The country code and login state are captured once, when the stream is built, not when
        // the status response arrives.
        int countryCode = SharedPreferencesUtils.getCountryCode(mPreferences);
        // A missing token reads as "", so the user counts as logged out.
        boolean isLoggedIn = !mPreferences.getString("token", "").isEmpty();

        return mUserRepository.getAccountStatus()
                .flatMap(statusBean -> Observable.zip(
                        mUserRepository.messageExist(statusBean.getNotifCount()),
                        mRepository.hasUnreadMessage2(countryCode, statusBean.getSystemNotif().getIdList(), isLoggedIn),
                        (hasNotif, hasUnread) -> {
                            // zip calls this combiner only after both inner streams have emitted,
                            // pairing their first items. If either stream errors, none of these
                            // keys are written.
                            mPreferences.putBoolean("extra_has_unread", hasUnread);
                            mPreferences.putBoolean("extra_has_unread_notif", hasNotif);
                            mPreferences.putBoolean("NewTestin", statusBean.getNewTestin());
                            mPreferences.putInt("gz_status", statusBean.id);
                            mPreferences.putString("hd_status", statusBean.lastDiscountId);
                            mPreferences.putInt("invite", statusBean.invite);
                            // Returns the status bean rather than the two booleans, so subscribers
                            // get the account data.
                            return statusBean;
                        }
                ));
    }
}
