/*
 * Declares Retrofit calls that fetch system notifications for a language and country, mark them
 * read, and delete them. The read and delete calls are both keyed by a notifIds string placed in
 * the path.
 */
package com.peldezo.data.net;

import com.peldezo.domain.bean.NotifResponseBean;
import com.peldezo.domain.bean.SystemMessageBean;

import java.util.ArrayList;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

public interface SystemMessageService {
    /**
     * The response is converted directly into a list, with no wrapper bean, and countryCode goes
     * as a header.
     */
    @GET("api/system-notif")
      Observable<ArrayList<SystemMessageBean>> getMessages(@Header("Accept-Language") String language, @Header("countryCode") int countryCode);

    /**
     * 单个已读消息
     */
    @GET("api/system-notif/read/{notifIds}")
    Observable<NotifResponseBean> readMessageRemote(@Header("Accept-Language") String language, @Path("notifIds") String notifIds);

    /**
     * 删除消息
     */
    @DELETE("api/system-notif/batch/ids={notifIds}")
    Observable<NotifResponseBean> deleteMessageRemote(@Header("Accept-Language") String language, @Path("notifIds") String notifIds);

}
