/*
 * Stores system messages in a local table through an ORMLite Dao and fetches them remotely through
 * a service built from the named Retrofit instance. Each local operation is wrapped in
 * Observable.defer, so the database work runs only at subscription, and it runs again on every
 * subscription. A SQLException is emitted as onError rather than thrown to the caller. Remote
 * results are written in with saveMessages, which keeps the local read and deleted flags of rows
 * already stored.
 */
package com.peldezo.data.repository;

import com.j256.ormlite.dao.Dao;
import com.peldezo.data.content.DatabaseHelper;
import com.peldezo.data.net.SystemMessageService;
import com.peldezo.domain.bean.SystemMessageBean;
import com.peldezo.domain.repository.SystemMessageRepository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class SystemMessageDateRepository implements SystemMessageRepository {
    /**
     * Thirty days in milliseconds: 30 × 24 × 3,600 × 1,000 = 2,592,000,000. Used as the age limit
     * in clearExpiredMessages.
     */
    final long DAYS_30 = 2592000000L;
    SystemMessageService mService;
    final DatabaseHelper mDatabaseHelper;
    Dao<SystemMessageBean, Integer> mDao;

    @Inject
    public SystemMessageDateRepository(@Named("main_oauth_cache") Retrofit retrofit, DatabaseHelper databaseHelper) {
        mService = retrofit.create(SystemMessageService.class);
        mDatabaseHelper = databaseHelper;
        try {
            mDao = mDatabaseHelper.getDao(SystemMessageBean.class);
        } catch (SQLException e) {
        }
    }

    @Override
    public Observable<List<SystemMessageBean>> getMessagesLocal() {
        return Observable.defer(() -> {
            try {
                return Observable.just(mDao.queryForAll());
            } catch (SQLException e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<ArrayList<SystemMessageBean>> getMessagesRemote() {
        // Returned as is, with nothing written locally; callers store the result with
        // saveMessages.
        return mService.getMessages();
    }

    @Override
    public Observable<Void> deleteMessage(int id) {
        return Observable.defer(() -> {
            try {
                SystemMessageBean message = mDao.queryForId(id);
                // Deletion only sets a flag: isDeleted becomes 1 and the row is updated in place,
                // not removed. Success emits a single null item.
                message.setIsDeleted(1);
                mDao.update(message);
                return Observable.just(null);
            } catch (SQLException e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Void> readMessage(int id) {
        return Observable.defer(() -> {
            try {
                SystemMessageBean message = mDao.queryForId(id);
                // Same update-in-place pattern as deleteMessage, here setting readStatus to 1.
                message.setReadStatus(1);
                mDao.update(message);
                return Observable.just(null);
            } catch (SQLException e) {
                return Observable.error(e);
            }
        });
    }


    @Override
    public Observable<Void> saveMessages(List<SystemMessageBean> messageBeans) {
        return Observable.defer(() -> {
            try {
                for (SystemMessageBean messageBean : messageBeans) {
                    // Looks up the stored row with the same id so that its local readStatus and
                    // isDeleted survive a refresh. Without this step, createOrUpdate would replace
                    // them with whatever the incoming bean carries.
                    SystemMessageBean oldBean = mDao.queryForId(messageBean.getId());
                    if(oldBean!=null){
                        messageBean.setReadStatus(oldBean.getReadStatus());
                        messageBean.setIsDeleted(oldBean.getIsDeleted());
                    }
                    // Inserts new ids and updates existing ones. Beans written before a failing
                    // one stay written.
                    mDao.createOrUpdate(messageBean);
                }
                return Observable.just(null);
            } catch (SQLException e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Void> clearExpiredMessages() {
        return Observable.defer(() -> {
            try {
                List<SystemMessageBean> messageBeans = mDao.queryForAll();
                for (SystemMessageBean messageBean : messageBeans) {
                    // A message is deleted once createTime plus 30 days is earlier than now. For
                    // example, createTime 1,000,000,000,000 gives a cutoff of 1,002,592,000,000
                    // ms.
                    if (messageBean.getCreateTime() + DAYS_30 < System.currentTimeMillis()) {
                        mDao.delete(messageBean);
                    }
                }
                return Observable.just(null);
            } catch (SQLException e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Boolean> messageExist(int id) {
        return Observable.defer(() -> {
            try {
                return Observable.just(mDao.idExists(id));
            } catch (SQLException e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Boolean> messagesNotExist(List<Integer> ids) {
        return Observable.defer(() -> {
            try {
                // Emits true as soon as one id has no row, and stops scanning there. An empty list
                // emits false.
                boolean anyMissing = false;
                for (Integer id : ids) {
                    if (!mDao.idExists(id)) {
                        anyMissing = true;
                        break;
                    }
                }
                return Observable.just(anyMissing);
            } catch (SQLException e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Boolean> hasUnreadMessage() {
        return Observable.defer(() -> {
            try {
                // Unread means the mReadStatus column equals 0. Rows flagged as deleted are still
                // counted.
                List<SystemMessageBean> unreads = mDao.queryForEq("mReadStatus", 0);
                if (unreads != null && !unreads.isEmpty()) {
                    return Observable.just(true);
                } else {
                    return Observable.just(false);
                }
            } catch (SQLException e) {
                return Observable.error(e);
            }
        });
    }
}
