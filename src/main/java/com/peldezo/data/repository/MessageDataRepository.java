/*
 * Reads the user's messages and marks them as read through a MessageService on the "main_oauth"
 * Retrofit. Each method passes the current language from CountryEndpoint and returns the service's
 * Observable unchanged.
 */
package com.peldezo.data.repository;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.net.MessageService;
import com.peldezo.domain.bean.MessageBean;
import com.peldezo.domain.bean.ResponseBean;
import com.peldezo.domain.repository.MessageRepository;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class MessageDataRepository implements MessageRepository {

    /**
     * Proxy built once in the constructor; all three methods share it.
     */
    MessageService mService;

    @Inject
    public MessageDataRepository(@Named("main_oauth") Retrofit retrofit) {
        mService = retrofit.create(MessageService.class);
    }

    @Override
    public Observable<ArrayList<MessageBean>> getMessages() {
        // Sends only the language; no country code is read here, unlike the info and search
        // repositories.
        return mService.getMessages(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<ResponseBean> readMessage(int id) {
        return mService.readMessage(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<ResponseBean> batchreadMessage(String ids) {
        // ids goes to the service as a single string exactly as the caller built it; this method
        // does not split or check it.
        return mService.batchReadMessage(CountryEndpoint.getLanguage(), ids);
    }

}
