/*
 * Declares message listing and marking messages read, either one int id or a batch given as one
 * String.
 */
package com.peldezo.domain.repository;

import com.peldezo.domain.bean.MessageBean;
import com.peldezo.domain.bean.ResponseBean;

import java.util.ArrayList;

import rx.Observable;

public interface MessageRepository {
    Observable<ArrayList<MessageBean>> getMessages();

    Observable<ResponseBean> readMessage(int messageId);
    Observable<ResponseBean> batchreadMessage(String messageIds);
}
