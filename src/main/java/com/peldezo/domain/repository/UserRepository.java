/*
 * Declares account calls, each returning an RxJava Observable. It covers WeChat and Facebook
 * login, profile reads, single-field profile edits, the current user from the network or locally,
 * notification-count checks, push-tag updates and account status. Both logins return a TokenBean.
 * Most profile edits return the updated UserBean.
 */
package com.peldezo.domain.repository;

import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.bean.NotifResponseBean;
import com.peldezo.domain.bean.PushBean;
import com.peldezo.domain.bean.StatusBean;
import com.peldezo.domain.bean.SynopsisBean;
import com.peldezo.domain.bean.TokenBean;
import com.peldezo.domain.bean.UserBean;
import com.peldezo.domain.bean.WechatAccessTokenBean;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface UserRepository {
    Observable<TokenBean> loginWechat(String accessToken, String getuiId, String openId);

    /**
     * All eight arguments are Strings. getuiId comes last here but second in loginWechat, so the
     * two login calls cannot share argument order.
     */
    Observable<TokenBean> loginFacebook(String fbId, String name, String gender, String birthday, String hometown, String email, String img, String getuiId);

    Observable<UserBean> getProfile(String id);

    /**
     * Returns only the WeChat access token, not an app login; loginWechat then takes that token.
     */
    Observable<WechatAccessTokenBean> accessTokenWechat(String code, String wechatAppId, String wechatSecret);
    Observable<UserBean> updateCountryCode(int countryCode);

    Observable<UserBean> editName(String name);

    /**
     * The picture is sent as a java.io.File, while the other edits take primitive or String
     * values.
     */
    Observable<UserBean> editProfilePicture(File file);
    /**
     * Unlike the other edit calls, this one returns a SynopsisBean, not a UserBean.
     */
    Observable<SynopsisBean> editSynopsis(String synopsis);

    Observable<UserBean> editGender(int gender);

    Observable<UserBean> editBirthday(String birthday);

    Observable<UserBean> editCity(String city);

    Observable<MeUserBean> getMeUser();

    /**
     * Returns the same MeUserBean type as getMeUser, so callers can use either source.
     */
    Observable<MeUserBean> getLocalMe();

    //通知数量相关
    Observable<NotifResponseBean> getLastArticleId();

    /**
     * Takes an int count, not a message id, and returns a Boolean.
     */
    Observable<Boolean> messageExist(int counts);

    Observable<Boolean> systemMessageExist(List<Integer> messageIds);

    //个推相关
    Observable<PushBean> updateUserGetuiTag(String getuiId, String fcmToken);

    /**
     * Takes one client id, while the update call takes both a Getui id and a push token.
     */
    Observable<PushBean> deleteUserGetuiTag(String clientId);

    Observable<StatusBean> getAccountStatus();
}
