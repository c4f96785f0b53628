package fr.peldezo.peldezo.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.support.log.HMSLog;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;
import com.peldezo.lottiebottomnav.MenuItem;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.SignBean;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfilePresenter;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.service.notification.YFQIntentService;
import fr.peldezo.peldezo.service.notification.YFQPushService;
import fr.peldezo.peldezo.tabfragment.TabFragment;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UserExitHandler;
import java.util.List;

import javax.inject.Inject;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Home screen that hosts the bottom navigation, asks for location on first launch, registers push
 * channels (Getui, Huawei and Firebase) and subscribes to Firebase topics by country and language.
 */
@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback , NewUserTaskUI, MyProfileContract.View, UserExitHandler {

    private EasyPermission mEasyPermissionLocation;
    private static String[] PERMISSIONS_LOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private SharedPreferences mIsFirstOpenAppLocationSp;
    private TabFragment infoListFragment;
    private String mFcmToken , mHwToken;
    private int mCountryCode;

    @Inject
    ISharedPreferences mPreferences;

    @Inject
    public EventLogger mEventLogger;

    @Inject
    MyProfilePresenter mPresenter;

    private Handler backgroundHandler;
    private HandlerThread handlerThread;

    private int mNewIndex = 0;
    private int mOldIndex = 0;

    /**
     * Runs the first-launch location flow once. The "isFirstOpenApp" flag defaults to false, so
     * the dialog branch runs until the flag has been written.
     */
    private void getLocation() {
        boolean isFirstOpenAppLocation = mIsFirstOpenAppLocationSp.getBoolean("isFirstOpenApp", false);
        // The dialog has already been shown on an earlier launch. The earlier answer and the
        // current permission state decide what happens now.
        if (isFirstOpenAppLocation) {

            boolean isAgreeLocation = mPreferences.getBoolean("isAgreeLocation", false);
            if (isAgreeLocation) {
                int CoarseLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
                int FineLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
                // Falls back to unLocation only when both the coarse and the fine permission are
                // missing. Holding either one counts as having location.
                if (CoarseLocation != PackageManager.PERMISSION_GRANTED && FineLocation != PackageManager.PERMISSION_GRANTED) {
                    unLocation(mCountryCode);
                } else {
                    // Background location is asked for only above Q, so API 30 and later. Request
                    // code 3 keeps this result apart from the foreground request, which uses code
                    // 1.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        String Q_PERMISSIONS_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
                        String[] perms = new String[]{Q_PERMISSIONS_LOCATION};
                        ActivityCompat.requestPermissions(HomeActivity.this, perms, 3);
                    }
                }
            } else {
                unLocation(mCountryCode);
            }

            // Rabbit status is fetched when no language is saved or the saved language is "zh".
            // Any other saved language skips it. The same check is repeated in both dialog
            // buttons.
            String ecentime_language = SpUtil.getInstance(HomeActivity.this).getString("ecentime_language");
            if (!TextUtils.isEmpty(ecentime_language)) {
                if (ecentime_language.equals("zh")) {
                    getRabbitStatus();
                }
            } else {
                getRabbitStatus();
            }
        } else {
            // The flag is written before the dialog opens, so a later launch skips the dialog even
            // if this one is closed before an answer. The dialog is not cancelable, so one of its
            // two buttons must be pressed.
            mIsFirstOpenAppLocationSp.edit().putBoolean("isFirstOpenApp", true).apply();
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog
                    .setCancelable(false)
                    .setTitle(getString(R.string.resale_fragment_me_new_text_location))
                    .setMessage(getString(R.string.resale_fragment_me_new_text_location_tips))
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {

                        // The answer is stored before the system prompt appears. A later launch
                        // then takes the isAgreeLocation branch even if the system permission is
                        // refused.
                        mPreferences.putBoolean("isAgreeLocation", true);
                        PermissionAlertInfo info = new PermissionAlertInfo(getString(R.string.resale_fragment_me_new_text_location), getString(R.string.resale_fragment_me_new_text_location_tips));
                        mEasyPermissionLocation = EasyPermission.build()
                                .mRequestCode(1)
                                .mAlertInfo(info)
                                .setAutoOpenAppDetails(true)
                                .mPerms(PERMISSIONS_LOCATION)
                                .mResult(new EasyPermissionResult() {
                                    @Override
                                    public void onPermissionsAccess(int requestCode) {
                                        // Foreground location was granted. Background location is
                                        // requested next, and only on API levels above Q.
                                        super.onPermissionsAccess(requestCode);
                                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                            String Q_PERMISSIONS_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
                                            String[] perms = new String[]{Q_PERMISSIONS_LOCATION};
                                            ActivityCompat.requestPermissions(HomeActivity.this, perms, 3);
                                        }
                                    }

                                    @Override
                                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                                        super.onPermissionsDismiss(requestCode, permissions);
                                        // The permissions were refused, so the country code is
                                        // used instead of a location.
                                        unLocation(mCountryCode);
                                        ToastUtils.showShort(HomeActivity.this, getString(R.string.fragment_me_new_text_462));
                                    }

                                    @Override
                                    public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                        // The user refused to be asked again. A toast is shown and
                                        // the country code is used instead.
                                        ToastUtils.showShort(HomeActivity.this, getString(R.string.fragment_me_new_text_463));
                                        unLocation(mCountryCode);
                                        return super.onDismissAsk(requestCode, permissions);
                                    }

                                    @Override
                                    public void openAppDetails() {
                                        super.openAppDetails();
                                    }
                                })
                                .requestPermission();
                        dialog.dismiss();

                        String ecentime_language = SpUtil.getInstance(this).getString("ecentime_language");
                        if (!TextUtils.isEmpty(ecentime_language)) {
                            if (ecentime_language.equals("zh")) {
                                getRabbitStatus();
                            }
                        } else {
                            getRabbitStatus();
                        }
                    })
                    .setNegativeButton(getString(R.string.no_confirm), (dialog, which) -> {
                        unLocation(mCountryCode);
                        // Refusing here stores false, so later launches go straight to unLocation
                        // without asking again.
                        mPreferences.putBoolean("isAgreeLocation", false);
                        dialog.dismiss();

                        String ecentime_language = SpUtil.getInstance(this).getString("ecentime_language");
                        if (!TextUtils.isEmpty(ecentime_language)) {
                            if (ecentime_language.equals("zh")) {
                                getRabbitStatus();
                            }
                        } else {
                            getRabbitStatus();
                        }
                    }).show();

        }
    }

    /**
     * Pending work is cleared before the thread quits, so queued messages do not run after
     * shutdown. join blocks the calling thread until the looper ends. Both fields are set to null
     * so a new thread can be created later.
     */
    private void stopHandlerThread() {
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            try {
                handlerThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        backgroundHandler = null;
        handlerThread = null;
    }

    /**
     * Fetches the sign-in details and stores the modelShow value as a string under "ModelShow". If
     * "host" is not saved, the base URL is empty and the request path becomes relative.
     */
    private void saveModelShow(String token) {
        String baseUrl = getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
        OkGo.<String>get(baseUrl + "api/award/sign/details")//
                .tag("award_sign_details")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String Body = response.body();

                        if (!TextUtils.isEmpty(Body)) {
                            try {
                                JSONObject jsonObject = new JSONObject(Body);
                                // Only a body with code 0 is treated as success. The stored value
                                // is written before getLocalMe, so the profile reload can read the
                                // new value.
                                if (jsonObject.has("code") && jsonObject.optInt("code") == 0) {
                                    if (jsonObject.has("data")) {
                                        SignBean signBean = new Gson().fromJson(jsonObject.optString("data"), SignBean.class);
                                        mPreferences.putString("ModelShow", signBean.getModelShow() + "");
                                        mPresenter.getLocalMe();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    private void getPushClientId() {
        PushManager.getInstance().registerPushIntentService(this, YFQIntentService.class);
        PushManager.getInstance().initialize(this, YFQPushService.class);
    }

    /**
     * HmsInstanceId.getToken blocks, so it runs on a separate thread. The token is saved under
     * "token_hw"/"token_id", and a non-empty token becomes the event logger's user id.
     */
    private void getToken() {
        new Thread(() -> {
            try {
                String appId = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
                mHwToken = HmsInstanceId.getInstance(getApplicationContext()).getToken(appId, "HCM");
                getSharedPreferences("token_hw", 0).edit().putString("token_id", mHwToken).apply();
                Timber.tag("HomeActivity").i("get token: %s", mHwToken);

                if (!TextUtils.isEmpty(mHwToken)) {
                    if (mEventLogger != null) {
                        mEventLogger.setUserId(mHwToken);
                    }
                }
            } catch (ApiException e) {
                Timber.tag("HomeActivity").e("get token failed, %s", e.toString());
                updateHMS(e);
            }
        }).start();
    }

    /**
     * Passing the activity to the listener ties the callback to its lifecycle. The topic
     * subscription below runs right away and does not wait for the token.
     */
    private void getFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(this, task -> {
                    if (!task.isSuccessful()) {
                        Log.w("HomeActivity", "Fetching FCM registration token failed", task.getException());
                    } else {
                        // Get new FCM registration token
                        String token = task.getResult();
                        Log.d("HomeActivity", "FCM Token: " + token);

                        // The token is saved before the logger is updated. Each new token is also
                        // set as the event logger's user id, so whichever token arrives last is
                        // the one kept.
                        getSharedPreferences("token_fcm", 0).edit().putString("token_fcm_id", token).apply();
                        mFcmToken = token;

                        if (!TextUtils.isEmpty(mFcmToken)) {
                            if (mEventLogger != null) {
                                mEventLogger.setUserId(mFcmToken);
                            }
                        }
                    }
                });

        // Country codes 0 to 5 map to the fr, de, es, it, nl and uk topics, and any other code
        // subscribes to nothing. A saved "zh" gives the _cn suffix, another saved language gives
        // _en, and no saved language is treated like "zh". For example, code 2 with "zh"
        // subscribes to "all_user_es_cn".
        String ecentime_language = SpUtil.getInstance(HomeActivity.this).getString("ecentime_language");
        if (!TextUtils.isEmpty(ecentime_language)) {
            if (ecentime_language.equals("zh")) {
                if (mCountryCode == 0) {
                    subscribeTopics("all_user_fr_cn");
                } else if (mCountryCode == 1) {
                    subscribeTopics("all_user_de_cn");
                } else if (mCountryCode == 2) {
                    subscribeTopics("all_user_es_cn");
                } else if (mCountryCode == 3) {
                    subscribeTopics("all_user_it_cn");
                } else if (mCountryCode == 4) {
                    subscribeTopics("all_user_nl_cn");
                } else if(mCountryCode == 5){
                    subscribeTopics("all_user_uk_cn");
                }
            } else {

                if (mCountryCode == 0) {
                    subscribeTopics("all_user_fr_en");
                } else if (mCountryCode == 1) {
                    subscribeTopics("all_user_de_en");
                } else if (mCountryCode == 2) {
                    subscribeTopics("all_user_es_en");
                } else if (mCountryCode == 3) {
                    subscribeTopics("all_user_it_en");
                } else if (mCountryCode == 4) {
                    subscribeTopics("all_user_nl_en");
                } else if(mCountryCode == 5){
                    subscribeTopics("all_user_uk_en");
                }
            }
        }else {
            if (mCountryCode == 0) {
                subscribeTopics("all_user_fr_cn");
            } else if (mCountryCode == 1) {
                subscribeTopics("all_user_de_cn");
            } else if (mCountryCode == 2) {
                subscribeTopics("all_user_es_cn");
            } else if (mCountryCode == 3) {
                subscribeTopics("all_user_it_cn");
            } else if (mCountryCode == 4) {
                subscribeTopics("all_user_nl_cn");
            } else if(mCountryCode == 5){
                subscribeTopics("all_user_uk_cn");
            }
        }
    }

    /**
     * The method is static and has no activity context. A resolution intent is therefore started
     * from the application context, which needs FLAG_ACTIVITY_NEW_TASK. Exceptions that cannot be
     * resolved are ignored.
     */
    private static void updateHMS(ApiException exception) {
        if (exception instanceof ResolvableApiException) {
            ResolvableApiException resolver = (ResolvableApiException) exception;
            PendingIntent pendingIntent = resolver.getResolution();
            // The PendingIntent is tried first. The plain Intent is used only when no
            // PendingIntent is given.
            if (pendingIntent != null) {
                try {
                    HMSLog.e("HmsInstanceId", "has resolution by pendingIntent");
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException canceledException) {
                    Timber.tag("HomeActivity").i("Failed to resolve, %s", exception.getMessage());
                }
            } else {
                Intent intent = resolver.getResolutionIntent();
                if (intent != null) {
                    HMSLog.e("HmsInstanceId", "has resolution by intent");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PeldezoApplication.getInstance().startActivity(intent);
                }
            }
        }
    }

    private void setAutoInitEnabled(final boolean autoInitEnabled) {
        HmsMessaging.getInstance(this).setAutoInitEnabled(autoInitEnabled);
    }

    private void setFCMAutoInitEnabled(final boolean autoInitEnabled) {
        FirebaseMessaging.getInstance().setAutoInitEnabled(autoInitEnabled);
    }

    /**
     * Subscribes to one Firebase topic. The result is only logged, and a failed subscription is
     * not retried.
     */
    private void subscribeTopics(String message) {
        //订阅渠道
        Log.i("HomeActivity", "subscribeTopics: =======" + message);
        FirebaseMessaging.getInstance().subscribeToTopic(message)
                .addOnCompleteListener(task -> {
                    String msg = "Subscribed";
                    if (!task.isSuccessful()) {
                        msg = "Subscribe failed";
                    }
                    Log.d("HomeActivity", msg);
                });
    }

    /**
     * Firebase is set up before Crashlytics is used. The user id is attached only when a non-empty
     * "user_id" is saved. Collection is then enabled in every case.
     */
    private void firebase() {
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();

        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""))) {
            firebaseCrashlytics.setUserId(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""));
        }
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true);
    }

    /**
     * Gives weighted luma on a 0 to 255 scale. For example, white (255,255,255) gives 255.0, pure
     * red gives 0.299 × 255 = 76.245, and black gives 0.
     */
    private double getPerceivedBrightness(int color) {
        int red   = Color.red(color);
        int green = Color.green(color);
        int blue  = Color.blue(color);
        return 0.299 * red + 0.587 * green + 0.114 * blue;
    }

    /**
     * Returns the text before the first '&'. For example, "a=1&b=2" gives "a=1". Null or empty
     * input gives "", and input without '&' is returned unchanged.
     */
    private String extractBeforeAmpersand(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        int ampersandIndex = input.indexOf("&");
        if (ampersandIndex != -1) {
            return input.substring(0, ampersandIndex);
        } else {
            return input;
        }
    }

    /**
     * Returns the text before the first '?'. For example, "/path?x=1" gives "/path". Null or empty
     * input gives "", and input without '?' is returned unchanged.
     */
    public String extractBeforeQuestionMark(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        int questionMarkIndex = input.indexOf("?");

        if (questionMarkIndex != -1) {
            return input.substring(0, questionMarkIndex);
        } else {
            return input;
        }
    }

    @Override
    public void getNewUserTaskStatus(int newUserTaskStatus) {

    }

    @Override
    public void pickPicture() {

    }

    @Override
    public void takePicture() {

    }

    @Override
    public void cropPicture(String path, Uri imageUri) {

    }

    @Override
    public void showPhoto(String photoUrl) {

    }

    @Override
    public void showConfirmLogout() {

    }

    /**
     * Reports the exit to Firebase only when the current tab index is not 0 and the previous one
     * is 0. The clicked-deal flag is reset before the fragment's listener is called.
     */
    @Override
    public void onUserExit(String reason) {
        Log.d("HomeActivity", "putExitFirebase called due to: " + reason);
        if (mNewIndex != 0 && mOldIndex == 0) {
            PeldezoApplication.getInstance().setClickedDeal(false);
            infoListFragment.putFirebaseListener();


        }
    }

    @Override
    public void onAnimationStart(int oldEntryIndex, MenuItem newMenuItem) {

    }

    @Override
    public void onAnimationEnd(int newEntryIndex, MenuItem oldMenuItem) {

    }

    @Override
    public void onAnimationCancel(int oldEntryIndex, MenuItem oldMenuItem) {

    }

}
