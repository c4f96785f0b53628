/*
 * Declares Retrofit calls that list notifications and mark them read, either one by numeric id or
 * several at once, each returning an RxJava Observable.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.MessageBean;
import com.peldezo.domain.bean.ResponseBean;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface MessageService {
    @GET("api/notif/v2")
    Observable<ArrayList<MessageBean>> getMessages(@Header("Accept-Language") String language);

    @POST("api/notif/v2/read/{notifId}")
    Observable<ResponseBean> readMessage(@Header("Accept-Language") String language,
                                          @Path("notifId") int notifId);

    /**
     * The whole notifIds string fills one path segment. Retrofit percent-encodes characters such
     * as '/' or '?' in it, so the string cannot add extra segments.
     */
    @POST("api/notif/v2/batchRead/{notifIds}")
    Observable<ResponseBean> batchReadMessage(@Header("Accept-Language") String language,
                                              @Path("notifIds") String notifIds);
}
