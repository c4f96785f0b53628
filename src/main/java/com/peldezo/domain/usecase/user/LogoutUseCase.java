package com.peldezo.domain.usecase.user;

import android.content.Context;

import com.peldezo.domain.content.IDBHelper;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * Removes the device's push tag from the account, then drops the stored login and local tables.
 */
public class LogoutUseCase extends UseCase {

    private UserRepository mUserRepository;
    private ISharedPreferences mPreferences;
    private IDBHelper mDBHelper;
    private Context mContext;

    public LogoutUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                         ISharedPreferences preferences, IDBHelper dbHelper, Context context) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mDBHelper = dbHelper;
        mContext = context;
    }

    /**
     * The repository reads the user id when called here, so before the login is cleared.
     */
    @Override
    protected Observable buildObservable() {
        return mUserRepository.deleteUserGetuiTag(LoginFacebookUseCase.getGetuiId(mContext))
                .doOnCompleted(() -> {
                    mPreferences.clear("token", "loginWay", "user", "user_id", "user_picture",
                            "bindingMobile", "bindingEmail", "safe", "isNew");
                    mDBHelper.clearAllTables();
                });
    }
}
