/*
 * Keeps per-country system messages in a local ORMLite table and exchanges them with a remote
 * service built from the injected Retrofit. Fetched lists go through saveMessages, which refreshes
 * the text of known rows and inserts unknown ones flagged for a single country. Reads and
 * deletions are first flagged locally by readMessageLocal and deleteMessageLocal, and
 * synchronizeMessage then sends the ids of rows whose read or delete status column is 1. Queries
 * pick a country by column name through getCountry or the matching switch in getMessagesLocal, so
 * both must name the same six columns. The local methods returning Observable wrap their work in
 * Observable.defer so it runs on subscription, except synchronizeMessage and mergeMessageLocal,
 * which query at call time.
 */
package com.peldezo.data.repository;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.DatabaseHelper;
import com.peldezo.data.net.SystemMessageService;
import com.peldezo.data.util.CollectionUtils;
import com.peldezo.domain.bean.NotifResponseBean;
import com.peldezo.domain.bean.SystemMessageBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

import timber.log.Timber;

@Singleton
public class SystemMessageDataRepository implements SystemMessageRepository {
    /**
     * Supplies the current country through CountryEndpoint.get and receives the extra_has_unread
     * flag written by both unread checks.
     */
    private final ISharedPreferences mSharedPreferences;
    /**
     * DAO for the message table keyed by message id; it stays null if getDao throws in the
     * constructor.
     */
    Dao<SystemMessageBean,Integer> mDao;

    /**
     * Remote endpoints built by Retrofit; each call here passes CountryEndpoint.getLanguage()
     * along with its ids or country.
     */
    SystemMessageService mService;
    final DatabaseHelper mDatabaseHelper;
    /**
     * Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. The L suffixes keep
     * the product in long arithmetic; as an int it would pass Integer.MAX_VALUE (2,147,483,647)
     * and wrap to -1,702,967,296.
     */
    final long DAYS_30 = 30L * 24L * 60L * 60L * 1000L;

    @Inject
    public SystemMessageDataRepository(@Named("main_oauth_cache") Retrofit retrofit, DatabaseHelper databaseHelper,ISharedPreferences sharedPreferences) {
        mService = retrofit.create(SystemMessageService.class);
        mDatabaseHelper = databaseHelper;
        mSharedPreferences=sharedPreferences;
        // A SQLException from getDao is only logged, so the repository is still built and later
        // methods run against a null mDao.
        try {
            mDao = mDatabaseHelper.getDao(SystemMessageBean.class);
        } catch (SQLException e) {
            Timber.e(e);
        }
    }

    @Override
    public Observable<List<SystemMessageBean>> getMessagesLocal(final boolean isToAll) {
        // The country is read from preferences at subscription time, so a country change after
        // this call still applies to a later subscriber. A code matching none of the six cases
        // falls through to return null.
        return Observable.defer(new Func0<Observable<List<SystemMessageBean>>>() {
            @Override
            public Observable<List<SystemMessageBean>> call() {
                // country codes: 0 France, 1 Germany, 2 Spain, 3 Italy, 4 Netherlands, 5 United Kingdom
                switch (CountryEndpoint.get(mSharedPreferences).getCountryCode()) {
                    // queryByCountryAndDelete returns null when its query throws, and that null is
                    // then emitted as the list.
                    case CountryEndpoint.FR:
                        // When isToAll is false, only rows with isToAll = 1 are returned.
                        return Observable.just(queryByCountryAndDelete("mFrance",isToAll));
                    case CountryEndpoint.DE:
                        return Observable.just(queryByCountryAndDelete("mGerman",isToAll));
                    case CountryEndpoint.ES:
                        return Observable.just(queryByCountryAndDelete("mSpain",isToAll));
                    case CountryEndpoint.IT:
                        return Observable.just(queryByCountryAndDelete("mItaly",isToAll));
                    case CountryEndpoint.NL:
                        return Observable.just(queryByCountryAndDelete("mNetherlands",isToAll));
                    case CountryEndpoint.UK:
                        return Observable.just(queryByCountryAndDelete("mUnitedKingdom",isToAll));
                }
                return null;
            }
        });
    }


    @Override
    public Observable<ArrayList<SystemMessageBean>> getMessagesRemote(int countryID) {
        // Not deferred: the log line is written when this method is called, and the service's
        // Observable is returned as built.
        Timber.tag("system-notify").i("true");

        return mService.getMessages(CountryEndpoint.getLanguage(),countryID);

    }


    @Override
    public Observable<Void> deleteMessageLocal(final int messageId) {
        // The row stays in the table with its delete flag set to 1 so that synchronizeMessage can
        // still report it. A SQLException becomes onError; success emits one null as a completion
        // signal.
        return Observable.defer(new Func0<Observable<Void>>() {
            @Override
            public Observable<Void> call() {

                SystemMessageBean bean;
                try {
                    bean = mDao.queryForId(messageId);
                    bean.setIsDeleted(1);

                    mDao.update(bean);

                } catch (SQLException e) {
                    return Observable.error(e);
                }

                return Observable.just(null);
            }
        });
    }

    @Override
    public Observable<NotifResponseBean> deleteMessageRemote(List<Integer> deleteList) {
        List<String> list = new ArrayList<>(deleteList.size());
        for (Integer messageId : deleteList) {
            list.add(messageId.toString());
        }
        // All ids go in one comma-separated string, e.g. [3, 17, 42] becomes "3,17,42". An empty
        // list would give an empty string, which synchronizeMessage avoids by substituting
        // Observable.empty().
        String ids = TextUtils.join(",", list);

        return mService.deleteMessageRemote(CountryEndpoint.getLanguage(),ids);
    }


    @Override
    public Observable<Void> readMessageLocal(final int messageId) {
        return Observable.defer(new Func0<Observable<Void>>() {
            @Override
            public Observable<Void> call() {
                SystemMessageBean messageBean;
                try {
                    messageBean = mDao.queryForId(messageId);
                    // Same pattern as deleteMessageLocal, but setting the read status to 1 instead
                    // of the delete flag.
                    messageBean.setReadStatus(1);

                    mDao.update(messageBean);

                } catch (SQLException e) {
                    return Observable.error(e);
                }

                return Observable.just(null);
            }
        });
    }

    @Override
    public Observable<NotifResponseBean> synchronizeMessage() {
        // Both queries run immediately when this method is called, not on subscription, and only
        // for the country currently stored in preferences.
        List<Integer> readList = new ArrayList<Integer>();
        List<Integer> deleteList = new ArrayList<Integer>();
        try {
            QueryBuilder<SystemMessageBean, Integer> deleteQueryBuilder = mDao.queryBuilder();
            QueryBuilder<SystemMessageBean, Integer> readQueryBuilder = mDao.queryBuilder();

            // Both filters use the column from getCountry, so only rows flagged for the current
            // country are reported. A message marked both read and deleted appears in both lists
            // and is sent in both requests.
            deleteQueryBuilder.where().eq("mDeleteStatus", 1).and().eq(getCountry(CountryEndpoint.get(mSharedPreferences).getCountryCode()),true);
            readQueryBuilder.where().eq("mReadStatus", 1).and().eq(getCountry(CountryEndpoint.get(mSharedPreferences).getCountryCode()),true);

            List<SystemMessageBean> deleteMessageBeanList = mDao.query(deleteQueryBuilder.prepare());
            List<SystemMessageBean> readMessageBeanList = mDao.query(readQueryBuilder.prepare());

            for (SystemMessageBean bean : deleteMessageBeanList) {
                deleteList.add(bean.getId());
            }
            for (SystemMessageBean bean : readMessageBeanList) {
                readList.add(bean.getId());
            }
        } catch (SQLException e) {
            // Ids are copied only after both queries succeed, so on a SQLException both lists stay
            // empty and the result completes without any request.
            e.printStackTrace();
        }
        Observable<NotifResponseBean> read=Observable.empty();
        Observable<NotifResponseBean> delete=Observable.empty();
        // concat subscribes to the delete request only after the read request completes, so an
        // error in the read request means the delete request is never sent. Empty lists are
        // replaced by Observable.empty(), and with both empty the result completes at once.
        return Observable.concat(CollectionUtils.isNotEmpty(readList)?readMessageRemote(readList):read,   CollectionUtils.isNotEmpty(deleteList)?deleteMessageRemote(deleteList):delete);
    }

    @Override
    public Observable<Void> mergeMessageLocal() {
        // Snapshot of every local id from all countries, taken at call time; it is not extended
        // while the responses are processed.
        final List<Integer> localList = new ArrayList<Integer>();
        try {
            List<SystemMessageBean> messageBeanList = mDao.queryForAll();
            for (SystemMessageBean bean : messageBeanList) {
                localList.add(bean.getId());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // With no local rows nothing is fetched and a single null is emitted.
        if (CollectionUtils.isNotEmpty(localList)) {


            // The six fetches run one after another in the order FR, DE, ES, IT, NL, UK, each
            // starting after the previous completes; an error in one stops the rest.
            return Observable.concat(getMessagesRemote(CountryEndpoint.FR), getMessagesRemote(CountryEndpoint.DE), getMessagesRemote(CountryEndpoint.ES), getMessagesRemote(CountryEndpoint.IT), getMessagesRemote(CountryEndpoint.NL), getMessagesRemote(CountryEndpoint.UK))
                    .doOnNext(new Action1<ArrayList<SystemMessageBean>>() {

                        @Override
                        public void call(ArrayList<SystemMessageBean> systemMessageBeans) {
                            for (SystemMessageBean bean : systemMessageBeans) {
                                // Only a remote message whose id matches no local id is flagged
                                // and written, once; stored messages keep their local state.
                                if (!localList.contains(bean.getId())) {
                                    // Because localList is not extended here, a new id that comes
                                    // back for two countries passes the check both times, and
                                    // createOrUpdate runs for it twice, the second write replacing
                                    // the first.
                                    bean.setIsDeleted(1);
                                    try {
                                        mDao.createOrUpdate(bean);
                                    } catch (SQLException e) {
                                        // A failed write is printed and the loop moves on to the
                                        // next bean.
                                        e.printStackTrace();
                                    }

                                }
                            }
                        }
                    })
                    .flatMap(new Func1<ArrayList<SystemMessageBean>, Observable<? extends Void>>() {
                        // Each country's list is turned into one null, so a full run emits six
                        // nulls, one per response, before completing.
                        @Override
                        public Observable<? extends Void> call(ArrayList<SystemMessageBean> systemMessageBeans) {

                            return Observable.just(null);
                        }
                    });
        }

        return Observable.just(null);
    }

    @Override
    public Observable<NotifResponseBean> readMessageRemote(List<Integer> readList) {
        List<String> list = new ArrayList<>(readList.size());
        for (Integer messageId : readList) {
            list.add(messageId.toString());
        }
        // Same comma joining as deleteMessageRemote, e.g. [8] becomes "8".
        String ids = TextUtils.join(",", list);
        return mService.readMessageRemote(CountryEndpoint.getLanguage(),ids);
    }


    @Override
    public Observable<Void> saveMessages(final List<SystemMessageBean> messageBeans, final int countryID, final boolean isToAll) {
        return Observable.defer(new Func0<Observable<Void>>() {
            @Override
            public Observable<Void> call() {
                try {
                    // Loads only rows already flagged for countryID, so rows of other countries
                    // are never touched by the update loop below.
                    List<SystemMessageBean> localList = mDao.queryForEq(getCountry(countryID),true);
                    for (SystemMessageBean bean : localList) {
                        for (SystemMessageBean newBean : messageBeans) {
                            // Every stored row is compared with every fetched bean, e.g. 40 stored
                            // and 25 fetched give 1,000 checks; each match costs one UPDATE.
                            if (bean.getId()==newBean.getId())
                            {

                                UpdateBuilder<SystemMessageBean, Integer> updateBuilder = mDao.updateBuilder();

                                // Only title, intro and content are overwritten, so the read,
                                // delete and country flags of a known message survive a refresh.
                                updateBuilder.updateColumnValue("title",newBean.getTitle());
                                updateBuilder.updateColumnValue("intro",newBean.getIntro());
                                updateBuilder.updateColumnValue("content",newBean.getContent());
                                updateBuilder.where().idEq(bean.getId());
                                mDao.update(updateBuilder.prepare());
                            }

                        }
                    }




                    List<Integer> localMessages = new ArrayList<Integer>();
                    List<Integer> remoteMessages = new ArrayList<Integer>();

                    for (SystemMessageBean bean : localList)
                    {
                        localMessages.add(bean.getId());
                    }
                    for (SystemMessageBean bean : messageBeans)
                    {
                        remoteMessages.add(bean.getId());
                    }

                    Timber.tag("size").i("%s",localList.size());
                    Timber.tag("size").i("%s",remoteMessages.size());

                    {
                        // An empty list skips the insert pass, and the call still emits null.
                        if (CollectionUtils.isNotEmpty(messageBeans)){
                            for (SystemMessageBean bean : messageBeans) {
                                // queryForId searches across all countries, so a fetched id
                                // already stored for another country is neither inserted nor
                                // reflagged here.
                                SystemMessageBean newBean = mDao.queryForId(bean.getId());
                                // new messages are flagged for the requested country only
                                if (newBean == null) {
                                    // For a countryID outside the six cases no flag is set here,
                                    // and the bean is stored with the flags it arrived with.
                                    switch (countryID) {
                                        case CountryEndpoint.FR:
                                            bean.setIsFrance(true);
                                            bean.setIsGerman(false);
                                            bean.setIsSpain(false);
                                            bean.setIsItaly(false);
                                            bean.setIsNetherlands(false);
                                            bean.setIsUnitedKingdom(false);
                                            break;
                                        case CountryEndpoint.DE:
                                            bean.setIsFrance(false);
                                            bean.setIsGerman(true);
                                            bean.setIsSpain(false);
                                            bean.setIsItaly(false);
                                            bean.setIsNetherlands(false);
                                            bean.setIsUnitedKingdom(false);
                                            break;
                                        case CountryEndpoint.ES:
                                            bean.setIsFrance(false);
                                            bean.setIsGerman(false);
                                            bean.setIsSpain(true);
                                            bean.setIsItaly(false);
                                            bean.setIsNetherlands(false);
                                            bean.setIsUnitedKingdom(false);
                                            break;
                                        case CountryEndpoint.IT:
                                            bean.setIsFrance(false);
                                            bean.setIsGerman(false);
                                            bean.setIsSpain(false);
                                            bean.setIsItaly(true);
                                            bean.setIsNetherlands(false);
                                            bean.setIsUnitedKingdom(false);
                                            break;
                                        case CountryEndpoint.NL:
                                            bean.setIsFrance(false);
                                            bean.setIsGerman(false);
                                            bean.setIsSpain(false);
                                            bean.setIsItaly(false);
                                            bean.setIsNetherlands(true);
                                            bean.setIsUnitedKingdom(false);
                                            break;
                                        case CountryEndpoint.UK:
                                            bean.setIsFrance(false);
                                            bean.setIsGerman(false);
                                            bean.setIsSpain(false);
                                            bean.setIsItaly(false);
                                            bean.setIsNetherlands(false);
                                            bean.setIsUnitedKingdom(true);
                                            break;

                                    }
                                    // No row with this id exists at this point, so createOrUpdate
                                    // inserts it.
                                    mDao.createOrUpdate(bean);
                                }
                            }

                        }
                    }


                } catch (SQLException e) {
                    // Any SQLException ends the whole pass with onError, even after some rows were
                    // already updated or inserted.
                    return Observable.error(e);
                }
                return Observable.just(null);
            }
        });
    }

    @Override
    public Observable<Void> clearExpiredMessages() {
        return Observable.defer(new Func0<Observable<Void>>() {
            @Override
            public Observable<Void> call() {
                try {
                    // Scans every row of every country, read or not, and hard-deletes old ones,
                    // unlike the flag-only deleteMessageLocal.
                    List<SystemMessageBean> list = mDao.queryForAll();
                    for (SystemMessageBean bean : list) {
                        // The publish time must be in milliseconds, like currentTimeMillis.
                        // Example: a message published at 1,700,000,000,000 has a cutoff of
                        // 1,702,592,000,000 and is removed once the clock passes it.
                        if ((bean.getPublishTime() + DAYS_30) < System.currentTimeMillis()) {
                            mDao.delete(bean);
                        }
                    }

                } catch (SQLException e) {
                    return Observable.error(e);
                }
                return Observable.just(null);
            }
        });
    }

    @Override
    public Observable<Boolean> messageExist(final int messageID) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                // No database lookup: only the sign of the id decides, e.g. 7 gives true while 0
                // or -3 give false.
                return Observable.just(messageID > 0);
            }
        });
    }

    @Override
    public Observable<Boolean> messagesNotExist(final List<Integer> messageIDList) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {

                // Emits true when the list has at least one element and false when it is empty;
                // the ids themselves are never checked against the table.
                if (CollectionUtils.isNotEmpty(messageIDList)) {
                    return Observable.just(true);
                } else {
                    return Observable.just(false);
                }
            }
        });
    }

    @Override
    public Observable<Boolean> hasUnreadMessage(final int countryCode, final boolean isToAll) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {

                // queryByRead returns unread rows of all countries; the switch then keeps the rows
                // not flagged deleted and flagged for countryCode. It returns null on a query
                // error, which the null checks below treat like no rows.
                List<SystemMessageBean> list = queryByRead(isToAll);
                List<SystemMessageBean> localList = new ArrayList<SystemMessageBean>();
                // A countryCode outside the six cases leaves localList empty, so false is stored
                // and emitted.
                switch (countryCode)
                {
                    case CountryEndpoint.FR:
                        if (list != null && !list.isEmpty()) {
                            for (SystemMessageBean bean : list) {
                                if (bean.getIsDeleted() != 1 && bean.getIsFrance()) {
                                    localList.add(bean);
                                }
                            }
                        }
                        break;
                    case CountryEndpoint.DE:

                        if (list != null && !list.isEmpty()) {
                            for (SystemMessageBean bean : list) {
                                if (bean.getIsDeleted() != 1 && bean.getIsGerman()) {
                                    localList.add(bean);
                                }
                            }
                        }

                        break;
                    case CountryEndpoint.ES:

                        if (list != null && !list.isEmpty()) {
                            for (SystemMessageBean bean : list) {
                                if (bean.getIsDeleted() != 1 && bean.getIsSpain()) {
                                    localList.add(bean);
                                }
                            }
                        }
                        break;
                    case CountryEndpoint.IT:

                        if (list != null && !list.isEmpty()) {
                            for (SystemMessageBean bean : list) {
                                if (bean.getIsDeleted() != 1 && bean.getIsItaly()) {
                                    localList.add(bean);
                                }
                            }
                        }
                        break;
                    case CountryEndpoint.NL:

                        if (list != null && !list.isEmpty()) {
                            for (SystemMessageBean bean : list) {
                                if (bean.getIsDeleted() != 1 && bean.getIsNetherlands()) {
                                    localList.add(bean);
                                }
                            }
                        }
                        break;
                    case CountryEndpoint.UK:

                        if (list != null && !list.isEmpty()) {
                            for (SystemMessageBean bean : list) {
                                if (bean.getIsDeleted() != 1 && bean.getIsUnitedKingdom()) {
                                    localList.add(bean);
                                }
                            }
                        }
                        break;
                }




                // The answer is stored under extra_has_unread in preferences before it is emitted,
                // whichever branch is taken.
                if (CollectionUtils.isNotEmpty(localList)) {
                    mSharedPreferences.putBoolean("extra_has_unread",true);
                    return Observable.just(true);
                } else {
                    mSharedPreferences.putBoolean("extra_has_unread",false);
                    return Observable.just(false);
                }

            }
        });
    }

    @Override
    public Observable<Boolean> hasUnreadMessage2(final int countryID, final List<Integer> messageList, final boolean isToAll) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {


                // queryForAll returns only rows flagged for countryID, so an id stored only for
                // another country counts as missing below.
                List<SystemMessageBean> unreadMessages = queryByRead(isToAll);
                List<SystemMessageBean> localList = queryForAll(countryID);
                // any message id not stored locally yet counts as unread
                for (int i = 0; i < messageList.size(); i++) {
                    boolean isContain = false;
                    for (int j = 0; j < localList.size(); j++) {
                        if (localList.get(j).getId() == messageList.get(i)) {
                            isContain = true;
                        }
                    }
                    if (!isContain) {
                       // This early return skips the extra_has_unread write at the end, so the
                       // stored flag keeps its previous value. Example: messageList [5, 9] with
                       // local ids 5 and 12 emits true because 9 matches nothing; an empty
                       // messageList skips this check.
                       return Observable.just(true);
                    }
                }


                // From here the logic matches hasUnreadMessage: unread, not deleted, flagged for
                // countryID, with the result also written to extra_has_unread.
                List<SystemMessageBean> countryUnread = new ArrayList<SystemMessageBean>();
                switch (countryID) {
                    case CountryEndpoint.FR:
                        if (unreadMessages != null && !unreadMessages.isEmpty()) {
                            for (SystemMessageBean bean : unreadMessages) {
                                if (bean.getIsDeleted() != 1 && bean.getIsFrance()) {
                                    countryUnread.add(bean);
                                }
                            }
                        }
                        break;
                    case CountryEndpoint.DE:

                        if (unreadMessages != null && !unreadMessages.isEmpty()) {
                            for (SystemMessageBean bean : unreadMessages) {
                                if (bean.getIsDeleted() != 1 && bean.getIsGerman()) {
                                    countryUnread.add(bean);
                                }
                            }
                        }

                        break;
                    case CountryEndpoint.ES:

                        if (unreadMessages != null && !unreadMessages.isEmpty()) {
                            for (SystemMessageBean bean : unreadMessages) {
                                if (bean.getIsDeleted() != 1 && bean.getIsSpain()) {
                                    countryUnread.add(bean);
                                }
                            }
                        }
                        break;
                    case CountryEndpoint.IT:

                        if (unreadMessages != null && !unreadMessages.isEmpty()) {
                            for (SystemMessageBean bean : unreadMessages) {
                                if (bean.getIsDeleted() != 1 && bean.getIsItaly()) {
                                    countryUnread.add(bean);
                                }
                            }
                        }
                        break;
                    case CountryEndpoint.NL:

                        if (unreadMessages != null && !unreadMessages.isEmpty()) {
                            for (SystemMessageBean bean : unreadMessages) {
                                if (bean.getIsDeleted() != 1 && bean.getIsNetherlands()) {
                                    countryUnread.add(bean);
                                }
                            }
                        }
                        break;
                    case CountryEndpoint.UK:

                        if (unreadMessages != null && !unreadMessages.isEmpty()) {
                            for (SystemMessageBean bean : unreadMessages) {
                                if (bean.getIsDeleted() != 1 && bean.getIsUnitedKingdom()) {
                                    countryUnread.add(bean);
                                }
                            }
                        }
                        break;
                }



                if (CollectionUtils.isNotEmpty(countryUnread)) {
                    mSharedPreferences.putBoolean("extra_has_unread",true);
                    return Observable.just(true);
                } else {
                    mSharedPreferences.putBoolean("extra_has_unread",false);
                    return Observable.just(false);
                }

            }
        });
    }

    /**
     * Returns the beans of set2 that equal some bean of set1, using SystemMessageBean's equals and
     * hashCode. Duplicates collapse in the HashSet, and the array order follows HashSet iteration
     * rather than either input; LinkedList.contains makes the cost grow with the product of the
     * two lengths.
     */
    private SystemMessageBean[] intersect(SystemMessageBean[] set1, SystemMessageBean[] set2) {
        java.util.List<SystemMessageBean> returnList = new LinkedList<SystemMessageBean>();
        Set<SystemMessageBean> tempSet = new HashSet<SystemMessageBean>();
        for (SystemMessageBean s : set1) {
            if (!returnList.contains(s))
                returnList.add(s);
        }
        for (SystemMessageBean t : set2) {
            if (returnList.contains(t))
                tempSet.add(t);
        }
        return tempSet.toArray(new SystemMessageBean[] {});
    }

    /**
     * Returns rows of the given country column with delete status 0, newest publish time first,
     * since orderBy with false sorts descending. It only reads. country must be one of the column
     * names from getCountry; the result is null when the query throws and empty when nothing
     * matches.
     */
    public List<SystemMessageBean> queryByCountryAndDelete(String country,boolean isToAll)
    {
        List<SystemMessageBean> returnList = null;
        try {
            QueryBuilder<SystemMessageBean, Integer> queryBuilder = mDao.queryBuilder();
            if (isToAll)
            {
                queryBuilder.where().eq("mDeleteStatus", 0).and().eq(country, true);
            }
            else
            {
                queryBuilder.where().eq("mDeleteStatus", 0).and().eq(country, true).and().eq("isToAll", 1);
            }
            queryBuilder.orderBy("mPublishTime", false);

            returnList = queryBuilder.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return returnList;
    }

    /**
     * Unread rows (read status 0) of every country, deleted ones included, newest first; with
     * isToAll false they are also limited to isToAll = 1. Callers filter by country and deletion
     * in memory. Null on SQLException.
     */
    public List<SystemMessageBean> queryByRead(boolean isToAll) {
        List<SystemMessageBean> returnList = null;
        try {
            QueryBuilder<SystemMessageBean, Integer> queryBuilder = mDao.queryBuilder();
            if (isToAll)
            {
                queryBuilder.where().eq("mReadStatus", 0);
            } else
            {
                queryBuilder.where().eq("mReadStatus", 0).and().eq("isToAll", 1);
            }
            queryBuilder.orderBy("mPublishTime", false);



            returnList = queryBuilder.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return returnList;
    }

    /**
     * Every row flagged for countryID, whatever its read or delete state, newest first; null on
     * SQLException.
     */
    public List<SystemMessageBean> queryForAll(int countryID) {
        List<SystemMessageBean> returnList = null;
        try {
            QueryBuilder<SystemMessageBean, Integer> queryBuilder = mDao.queryBuilder();

            queryBuilder.where().eq(getCountry(countryID),true);
            queryBuilder.orderBy("mPublishTime",false);

            returnList = queryBuilder.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return returnList;
    }

    /**
     * Maps a country code to the boolean column that marks a message as belonging to that country,
     * and returns null for any other code. These strings must stay equal to those in
     * getMessagesLocal's switch, which passes them straight to queryByCountryAndDelete.
     */
    private String getCountry(int countryCode)
    {
        if (countryCode== CountryEndpoint.FR){
            return "mFrance";
        }else if (countryCode==CountryEndpoint.DE)
        {
            return "mGerman";
        }else if (countryCode==CountryEndpoint.ES)
        {
            return "mSpain";
        }
        else if (countryCode==CountryEndpoint.IT)
        {
            return "mItaly";
        }
        else if (countryCode==CountryEndpoint.NL)
        {
            return "mNetherlands";
        }
        else if (countryCode==CountryEndpoint.UK)
        {
            return "mUnitedKingdom";
        }
        else {
            return null;
        }

    }




}
