package com.peldezo.domain.repository;

import com.peldezo.domain.bean.NotifResponseBean;
import com.peldezo.domain.bean.SystemMessageBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * System notifications kept both remotely and locally; the Remote and Local methods do not touch
 * each other's store.
 */
public interface SystemMessageRepository {
    /**
     * countryID picks the country whose messages are requested.
     */
    Observable<ArrayList<SystemMessageBean>> getMessagesRemote(int countryID);
    Observable<NotifResponseBean> synchronizeMessage();
    Observable<List<SystemMessageBean>> getMessagesLocal(boolean isToAll);
    /**
     * countryID picks the country whose stored messages are updated and for which new ones are
     * flagged.
     */
    Observable<Void> saveMessages(List<SystemMessageBean> messages, int countryID,boolean isToAll);
    Observable<Void> readMessageLocal(int messageId);
    Observable<NotifResponseBean> readMessageRemote(List<Integer> messageIds);
    Observable<NotifResponseBean> deleteMessageRemote(List<Integer> messageIds);
    Observable<Void> deleteMessageLocal(int messageId);
    Observable<Void> clearExpiredMessages();
    Observable<Void> mergeMessageLocal();
    Observable<Boolean> messageExist(int messageId);
    /**
     * Checks a whole id list at once, answering true when they are absent.
     */
    Observable<Boolean> messagesNotExist(List<Integer> messageIds);
    Observable<Boolean> hasUnreadMessage(int countryCode, boolean isToAll);
    /**
     * Same check as hasUnreadMessage with an extra list of message ids.
     */
    Observable<Boolean> hasUnreadMessage2(int countryID, List<Integer> messageList, boolean isToAll);
}
