/*
 * Handles user accounts: the WeChat token exchange, WeChat and Facebook sign-in, account status,
 * profile reads and edits, avatar upload and push tag registration. Three services are built from
 * the "main", "main_oauth" and "wechat" Retrofit instances. The edit and account calls use the
 * oauth one, while sign-in, profile reads and push tags use the main one. Shared preferences give
 * the country code and the cached "user" JSON, which Gson parses for the local profile and for the
 * uuid sent with push tags. Several methods return Observable.empty() without making a request
 * when a required id or token is missing.
 */
package com.peldezo.data.repository;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.net.UserService;
import com.peldezo.data.util.CollectionUtils;
import com.peldezo.data.util.OSUtils;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.bean.NotifResponseBean;
import com.peldezo.domain.bean.PushBean;
import com.peldezo.domain.bean.StatusBean;
import com.peldezo.domain.bean.SynopsisBean;
import com.peldezo.domain.bean.TokenBean;
import com.peldezo.domain.bean.UserBean;
import com.peldezo.domain.bean.WechatAccessTokenBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.UserRepository;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class UserDataRepository implements UserRepository {
    private static final String TAG = "UserDataRepository";

    private Gson mGson;
    private Context mContext;



    private UserService service;
    private UserService serviceOauth;
    /**
     * Used only by accessTokenWechat for the token exchange.
     */
    private UserService serviceWechat;

    private ISharedPreferences mSharedPreferences;

    @Inject
    public UserDataRepository(@Named("main") Retrofit retrofit, @Named("main_oauth") Retrofit retrofitOauth, @Named("wechat") Retrofit retrofitWechat,
                              ISharedPreferences sharedPreferences, Gson gson,
                              Context context) {
        mSharedPreferences = sharedPreferences;

        serviceWechat = retrofitWechat.create(UserService.class);
        serviceOauth = retrofitOauth.create(UserService.class);
        service = retrofit.create(UserService.class);
        mGson = gson;
        mContext = context;
    }

    /**
     * 微信accessTokens
     */
    @Override
    public Observable<WechatAccessTokenBean> accessTokenWechat(String code, String appid, String secret) {

        // The grant type "authorization_code" marks this as an exchange of the login code. The
        // service takes appid, secret and code in that order.
        return serviceWechat.wechatAccessToken(CountryEndpoint.getLanguage(), appid, secret, code,
                "authorization_code");
    }

    /**
     * 微信登入认证
     */
    @Override
    public Observable<TokenBean> loginWechat(String accessToken, String getuiId, String openId) {

        // The country code is read from the saved endpoint at call time, so a country change takes
        // effect on the next login.
        int cc = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        String getuiIdTemp = getuiId;
        // A null getuiId is sent as an empty string so the request always carries the field.
        if (getuiId == null) {
            getuiIdTemp = "";
        }
        return service.loginWechat(CountryEndpoint.getLanguage(), cc, accessToken, getuiIdTemp, openId);
    }


    /**
     * facebook登入认证
     */
    @Override
    public Observable<TokenBean> loginFacebook(String fbId, String name, String gender, String birthday, String hometown,
                                               String email, String img, String getuiId) {

        int cc = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        String getuiIdTemp = getuiId;
        // Only getuiId is defaulted to "". The other Facebook fields are passed through as given.
        if (getuiId == null) {
            getuiIdTemp = "";
        }

        return service.loginFacebook(CountryEndpoint.getLanguage(), cc, fbId, name, gender, birthday, hometown, email, img, getuiIdTemp);
    }

    /**
     * 判断是否登入
     */
    @Override
    public Observable<StatusBean> getAccountStatus() {
        Log.i(TAG, "getAccountStatus: ======== api/account/status/v2");
        int cc = CountryEndpoint.get(mSharedPreferences).getCountryCode();

        return serviceOauth.getAccountStatus(CountryEndpoint.getLanguage(),cc);
    }

    @Override
    public Observable<MeUserBean> getMeUser() {
        Log.i(TAG, "getMeUser: ======== api/account/me");

        return serviceOauth.getMeUser(CountryEndpoint.getLanguage());
    }

    /**
     * 获取用户信息本地
     */
    @Override
    public Observable<MeUserBean> getLocalMe() {
        // defer reads the preference when subscribed, not when this method is called, so each
        // subscriber sees the current cache. An empty value completes with no item. Malformed JSON
        // makes Gson throw, and defer passes that on as onError.
        return Observable.defer(() -> {
            String userinfo = mSharedPreferences.getString("user", "");

            if (!userinfo.isEmpty()) {
                return Observable.just(mGson.fromJson(userinfo, MeUserBean.class));
            } else {
                return Observable.empty();
            }

        });
    }

    /**
     * 用户名编辑
     */
    @Override
    public Observable<UserBean> editName(String name) {

        return serviceOauth.editName(CountryEndpoint.getLanguage(), name);
    }

    /**
     * 个人简介编辑
     */
    @Override
    public Observable<SynopsisBean> editSynopsis(String synopsis) {

        return serviceOauth.editSynopsis(CountryEndpoint.getLanguage(), synopsis);
    }

    /**
     * 城市名
     */
    @Override
    public Observable<UserBean> editCity(String city) {

        return serviceOauth.editCity(CountryEndpoint.getLanguage(), city);
    }

    /**
     * 修改性别
     */
    @Override
    public Observable<UserBean> editGender(int gender) {

        return serviceOauth.editGender(CountryEndpoint.getLanguage(), gender);
    }

    /**
     * 修改生日
     */
    @Override
    public Observable<UserBean> editBirthday(String birthday) {
        return serviceOauth.editBirthday(CountryEndpoint.getLanguage(), birthday);
    }


    /**
     * 上传头像
     */
    @Override
    public Observable<UserBean> editProfilePicture(File file) {
        // The file is sent as-is with no scaling, as a part named "file" carrying the file's own
        // name.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        new MultipartBody.Builder()
                .addPart(requestFile)
                .build();


// add another part within the multipart request
        String descriptionString = "hello, this is description speaking";
        // A second part carrying this fixed text goes with the image.
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), descriptionString);

        return serviceOauth.uploadProfilePicture(CountryEndpoint.getLanguage(), description, body);

    }

    /**
     * 获取用户资料
     */
    @Override
    public Observable<UserBean> getProfile(String uid) {
        // Passes the fixed string "1.0" as the second argument.
        return service.getProfile(CountryEndpoint.getLanguage(), "1.0", uid);
    }

    @Override
    public Observable<UserBean> updateCountryCode(int cc) {
        return serviceOauth.updateCountryCode(CountryEndpoint.getLanguage(), cc);
    }

    /**
     * 系统消息是否存在
     */
    @Override
    public Observable<NotifResponseBean> getLastArticleId() {
        return service.getLastArticleId(CountryEndpoint.getLanguage());
    }

    /**
     * 消息
     *
     * @param counts 消息数据
     * @return true 红点显示
     */
    @Override
    public Observable<Boolean> messageExist(int counts) {
        // Emits true only for a positive count, so zero and negative counts both emit false.
        return Observable.defer(() -> Observable.just(counts > 0));
    }

    /**
     * 系统消息
     */
    @Override
    public Observable<Boolean> systemMessageExist(List<Integer> messageIds) {
        return Observable.defer(() -> {
            // Emits true whenever CollectionUtils.isNotEmpty accepts the list; the ids themselves
            // are not inspected.
            if (CollectionUtils.isNotEmpty(messageIds))
                return Observable.just(true);
            else
                return Observable.just(false);
        });
    }

    /**
     * 更新用户的tag
     */
    @Override
    public Observable<PushBean> updateUserGetuiTag(String getuiId, String fcmToken) {

        // The country code and the endpoint's name are passed as separate arguments, besides
        // getLanguage().
        int cc = CountryEndpoint.get(mSharedPreferences).getCountryCode();

        String language = CountryEndpoint.get(mSharedPreferences).name;
        Map<String, String> map = new HashMap<String, String>();

        // phoneType depends on the ROM and on which tokens are present. MIUI without Play Services
        // needs getuiId and sends "2". EMUI or HarmonyOS needs fcmToken and sends "3". Other ROMs
        // without Play Services need getuiId and send "1". With Play Services, on MIUI or any
        // other ROM, the request always goes out: "5" with fbToken when fcmToken is present, else
        // "1". When a required token is missing, Observable.empty() is returned and no request is
        // made.
        if (OSUtils.isMiui()) {
            if (OSUtils.isGooglePlayServicesAvailable(mContext)) {


                // With Play Services present, getuiId is put even when null. Log.i is always
                // given a non-null message.
                map.put("getuiId", getuiId);
                Log.i("getuiId==", String.valueOf(getuiId));
                // An empty fcmToken still sends the request, with phoneType "1" and no fbToken
                // key.
                if (fcmToken == null || TextUtils.isEmpty(fcmToken)) {
                    Log.w("updateUserGetuiTag", "getuiId 或 tuiSongToken 为空，停止请求");
                    map.put("phoneType", "1");

                } else {//fcmToken可用


                    map.put("phoneType", "5");
                    map.put("fbToken", fcmToken);
                    Log.i("fbToken==", fcmToken);

                }
            } else {
                if (getuiId == null || TextUtils.isEmpty(getuiId)) {
                    Log.w("updateUserGetuiTag", "getuiId为空，停止请求");
                    return Observable.empty();
                } else {//getuiId可用
                    map.put("phoneType", "2");
                    map.put("getuiId", getuiId);
                    Log.i("getuiId==", getuiId);

                }

            }
        } else if (OSUtils.isEmui() || OSUtils.isHarmonyOS()) {

            if (fcmToken == null || TextUtils.isEmpty(fcmToken)) {
                return Observable.empty();
            }
            map.put("phoneType", "3");
            // On these ROMs the fcmToken value is sent under the "getuiId" key, and the getuiId
            // argument is not used.
            map.put("getuiId", fcmToken);
            Log.i("getuiId==", fcmToken);


        } else {//其他机型
            if (OSUtils.isGooglePlayServicesAvailable(mContext)) {


                map.put("getuiId", getuiId);
                Log.i("getuiId==", String.valueOf(getuiId));
                if (fcmToken == null || TextUtils.isEmpty(fcmToken)) {
                    Log.w("updateUserGetuiTag", "getuiId 或 tuiSongToken 为空，停止请求");
                    map.put("phoneType", "1");

                } else {//fcmToken可用


                    map.put("phoneType", "5");
                    map.put("fbToken", fcmToken);
                    Log.i("fbToken==", fcmToken);


                }
            } else {
                if (getuiId == null || TextUtils.isEmpty(getuiId)) {
                    Log.w("updateUserGetuiTag", "getuiId为空，停止请求");
                    return Observable.empty();
                } else {
                    map.put("phoneType", "1");
                    map.put("getuiId", getuiId);
                    Log.i("getuiId==", getuiId);
                }


            }
        }



        // Gson returns null for the empty default, which is why userBean is null-checked. A stored
        // user without an id also leaves "uuid" out.
        String userinfo = mSharedPreferences.getString("user", "");
        UserBean userBean = mGson.fromJson(userinfo, UserBean.class);

        if (userBean != null && !TextUtils.isEmpty(userBean.getId())) {
            map.put("uuid", userBean.getId());
        }


        return service.updateGetuiTag(CountryEndpoint.getLanguage(), cc, language, map);
    }

    /**
     * 退出登入接口需要删除个推的tag
     */
    @Override
    public Observable<PushBean> deleteUserGetuiTag(String getuiId) {
        // Reads "user_id", not the "user" JSON that updateUserGetuiTag parses.
        String uid = mSharedPreferences.getString("user_id", "");
        if (!TextUtils.isEmpty(uid)) {
            // A signed-in user with a null getuiId also skips the request, while an empty string
            // is still sent.
            if (getuiId == null) {
                return Observable.empty();
            }

            return service.deleteUserGetuiTag(CountryEndpoint.getLanguage(), getuiId, uid);
        } else {//未登录时uid为空
            return Observable.empty();
        }


    }
}
