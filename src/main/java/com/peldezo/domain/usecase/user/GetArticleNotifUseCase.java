/*
 * Fetches the latest article id and, as a side effect, updates the "show_article_notif" flag and
 * "last_article_id" from two stored ids. The fetched bean is emitted unchanged to subscribers.
 */
package com.peldezo.domain.usecase.user;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetArticleNotifUseCase extends UseCase {

    private UserRepository mUserRepository;
    private ISharedPreferences mPreferences;

    public GetArticleNotifUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                                  ISharedPreferences preferences) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
    }

    @Override
    protected Observable buildObservable() {

        return mUserRepository.getLastArticleId().doOnNext(notifResponseBean -> {
            String localIdStr = mPreferences.getString("last_article_id", "");
            String remoteIdStr = mPreferences.getString("last_article_remote_id", "");

            // When both stored ids are non-empty, the flag is set to true and "last_article_id" is
            // overwritten with the fetched response. This is the only branch that reads the
            // response.
            if (!localIdStr.isEmpty() && !remoteIdStr.isEmpty()) {
                mPreferences.putBoolean("show_article_notif", true);
                mPreferences.putString("last_article_id", notifResponseBean.getResponse());
            } else {
                // Reached when at least one stored id is empty. Equal values mean both are empty,
                // which clears the flag. Otherwise the flag is set and the remote id is copied
                // locally, so local "" with remote "7" gives true and stores "7".
                if (remoteIdStr.equals(localIdStr)) {
                    mPreferences.putBoolean("show_article_notif", false);
                } else {
                    mPreferences.putBoolean("show_article_notif", true);
                    mPreferences.putString("last_article_id", remoteIdStr);
                }
            }
        });
    }
}
