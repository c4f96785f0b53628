/*
 * Singleton use case, built through injection, that fetches the account status and then combines
 * two SystemMessageRepository checks with zip. One check covers the notification count, the other
 * covers unread system messages for the stored country, the notification id list and login state.
 * It stores both flags in preferences and emits the original status bean, without the extra status
 * fields that GetAccountMsgNotifUseCase writes.
 */
package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;
import com.peldezo.domain.utils.SharedPreferencesUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Scheduler;

/**
 * Get Account Status
 */

@Singleton
public class GetAccountStatusUseCase extends UseCase {

  private UserRepository mUserRepository;
  private ISharedPreferences mPreferences;
  private SystemMessageRepository mSystemMessageRepository;
  private Gson mGson;

  @Inject public GetAccountStatusUseCase(Scheduler executionThreadScheduler, UserRepository userRepository, SystemMessageRepository repository, ISharedPreferences preferences, Gson gson) {
    super(executionThreadScheduler);
    mUserRepository = userRepository;
    mSystemMessageRepository = repository;
    mPreferences = preferences;
    mGson = gson;
  }

  @Override
  protected Observable buildObservable() {

    // Read once per stream build, so a country or token change after that is not seen by the
    // stream.
    int countryCode = SharedPreferencesUtils.getCountryCode(mPreferences);
    // An empty or missing token counts as logged out.
    boolean isLoggedIn = !mPreferences.getString("token", "").isEmpty();

    return mUserRepository.getAccountStatus()
            .flatMap(statusBean -> Observable.zip(
                    mSystemMessageRepository.messageExist(statusBean.getNotifCount()),
                    mSystemMessageRepository.hasUnreadMessage2(countryCode, statusBean.getSystemNotif().getIdList(), isLoggedIn),
                    (hasNotif, hasUnread) -> {
                      // Both flags are written only after each inner check has emitted at least
                      // once. An error in either check skips both writes.
                      mPreferences.putBoolean("extra_has_unread", hasUnread);
                      mPreferences.putBoolean("extra_has_unread_notif", hasNotif);
                      return statusBean;
                    }
            ));
  }

}
