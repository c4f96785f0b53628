/*
 * First-run agreement dialog for GuideActivity. It shows a welcome text and two paragraphs whose
 * agreement and privacy phrases are coloured, sized and clickable, each opening
 * UserProtocolActivity with a document id. Declining closes it and opens YfqysDialog. Accepting
 * records the choice on the activity, grants all four Firebase consent types, seeds the ad
 * preference flags once and then registers for push. The push route is picked through OSUtils and
 * Google Play services availability among FCM, MiPush, HMS and the PushManager SDK, and the token
 * or client id obtained is handed to EventLogger as the user id.
 */
package fr.peldezo.peldezo.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.support.log.HMSLog;
import com.igexin.sdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.GuideActivity;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolActivity;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.service.notification.YFQIntentService;
import fr.peldezo.peldezo.service.notification.YFQPushService;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.EnumMap;
import java.util.Map;

import timber.log.Timber;

public class YfqxyDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "YfqxyDialog";
    private final Activity context;
    /**
     * Backs CountryEndpoint, whose country code picks the country part of the FCM topic name.
     */
    private ISharedPreferences mPreferences;
    private EventLogger mEventLogger;
    /**
     * Last HMS token, written on the worker thread in getToken and also saved to the token_hw
     * preferences.
     */
    private String mHwToken;
    /**
     * Last FCM token, set in the completion listener of getFCMToken and also saved to the
     * token_fcm preferences.
     */
    private String mFcmToken;
    /**
     * The ad_data preferences; its isSetValue entry records whether the three data_ flags have
     * already been seeded.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * The context must be a GuideActivity for the accept button to work, since that branch casts
     * it to call saveBoolean.
     */
    public YfqxyDialog(Activity context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.fragment_xy_one);
        this.context = context;
        //对话框居中显示
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        TextView tvXy = (TextView) findViewById(R.id.tv_xy);
        TextView tvYs = (TextView) findViewById(R.id.tv_ys);
        TextView tvCancel = (TextView) findViewById(R.id.vTCancel);
        TextView tvNext = (TextView) findViewById(R.id.vTNext);
        TextView tvWelcome = (TextView) findViewById(R.id.text_welcome);

        final TextView tvText1 = (TextView) findViewById(R.id.text1);
        final TextView tvText5 = (TextView) findViewById(R.id.text5);

        // info becomes the text of text1 and must contain both the agreement and privacy phrases;
        // info2 becomes the text of text5 and must contain the third phrase.
        String info = context.getString(R.string.fragment_me_new_text_379);
        String info2 = context.getString(R.string.fragment_me_new_text_383);

        //为了让链接文字显示不同的颜色，找到它们的目标位置
        String fwxy = context.getString(R.string.fragment_me_new_text_384);
        String ys = context.getString(R.string.fragment_me_new_text_395);
        String zcxy = context.getString(R.string.fragment_me_new_text_396);

        // indexOf returns -1 when a localised string lacks the phrase, and setSpan then throws for
        // the negative start, so every translation must contain its link text verbatim; only the
        // first occurrence is styled.
        int fwxy_target_start_pos = info.indexOf(fwxy);
        int ys_target_start_pos = info.indexOf(ys);

        int zcxy_target_start_pos = info2.indexOf(zcxy);

        mEventLogger = new EventLogger(context);
        mPreferences = new SharedPreferencesImpl(context);

        //为了让链接文字可以点击，给SpannableString设置相应的样式和点击事件
        SpannableString spannableString = new SpannableString(info);
        SpannableString spannableString2 = new SpannableString(info2);
        //ForegroundColorSpan(int color)
        //Sets the text color for the span
        ForegroundColorSpan fSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_blue_ys));
        // Each range gets its own span instance, because setting the same span object again moves
        // it to the new range instead of adding a second one.
        ForegroundColorSpan ysSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_blue_ys));

        ForegroundColorSpan gSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_blue_ys));
        //设置链接文字的颜色
        spannableString.setSpan(fSpan, fwxy_target_start_pos, fwxy_target_start_pos + fwxy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(ysSpan, ys_target_start_pos, ys_target_start_pos + ys.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString2.setSpan(gSpan, zcxy_target_start_pos, zcxy_target_start_pos + zcxy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        /**
         * public AbsoluteSizeSpan(int size, boolean dip)
         *
         * Set the text size to be a particular number of dip
         * if dip is true, or pixels if dip is false.
         */
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan ass3 = new AbsoluteSizeSpan(12, true);
        //将链接文字设置成12dp
        spannableString.setSpan(ass, fwxy_target_start_pos, fwxy_target_start_pos + fwxy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(ass2, ys_target_start_pos, ys_target_start_pos + ys.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString2.setSpan(ass3, zcxy_target_start_pos, zcxy_target_start_pos + zcxy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置点击效果
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, UserProtocolActivity.class)
                        .putExtra("title", context.getString(R.string.user_yhxy)).putExtra("id", 6L));
            }

            @Override
            public void updateDrawState(TextPaint ds) { //去掉下划线
                // The colour still comes from the ForegroundColorSpan; only the default link
                // underline is dropped.
                ds.setUnderlineText(false);
            }
        }, fwxy_target_start_pos, fwxy_target_start_pos + fwxy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, UserProtocolActivity.class)
                        .putExtra("title", context.getString(R.string.user_ystk)).putExtra("id", 5L));
            }

            @Override
            public void updateDrawState(TextPaint ds) { //去掉下划线
                ds.setUnderlineText(false);
            }
        }, ys_target_start_pos, ys_target_start_pos + ys.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, UserProtocolActivity.class)
                        .putExtra("title", context.getString(R.string.fragment_me_new_text_401)).putExtra("id", 7L));
            }

            @Override
            public void updateDrawState(TextPaint ds) { //去掉下划线
                ds.setUnderlineText(false);
            }
        }, zcxy_target_start_pos, zcxy_target_start_pos + zcxy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvText1.setHighlightColor(Color.TRANSPARENT); //设置点击后背景的颜色
        tvText5.setHighlightColor(Color.TRANSPARENT); //设置点击后背景的颜色

        // LinkMovementMethod routes touches to the ClickableSpans; without it the phrases would be
        // styled but not clickable.
        tvText1.setMovementMethod(LinkMovementMethod.getInstance());
        tvText5.setMovementMethod(LinkMovementMethod.getInstance());

        tvText1.setText(spannableString);
        tvText5.setText(spannableString2);


        String welcome = context.getString(R.string.fragment_me_new_text_378);
        tvWelcome.setText(welcome);

        tvXy.setOnClickListener(this);
        tvYs.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Back presses and outside taps are ignored, so the user has to pick decline or accept.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Normalises the flag: a missing or "0" value is written as "0" and any other value as
        // "1", so later reads only see those two.
        mSharedPreferences = context.getSharedPreferences("ad_data", Activity.MODE_PRIVATE);
        if (mSharedPreferences.getString("isSetValue", "0").equals("0")) {
            mSharedPreferences.edit().putString("isSetValue", "0").apply();
        } else {
            mSharedPreferences.edit().putString("isSetValue", "1").apply();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xy:
                context.startActivity(new Intent(context, UserProtocolActivity.class)
                        .putExtra("title", context.getString(R.string.user_yhxy)).putExtra("id", 6L));
                break;
            case R.id.tv_ys:
                context.startActivity(new Intent(context, UserProtocolActivity.class)
                        .putExtra("title", context.getString(R.string.user_ystk)).putExtra("id", 5L));
                break;
            // Declining replaces this dialog with YfqysDialog instead of only closing it.
            case R.id.vTCancel:
                dismiss();
                new YfqysDialog(context).show();
                break;
            case R.id.vTNext:
                // 设置广告选项，未曾同意过“隐私政策与条款”时，默认开启相关广告权限
                dismiss();
                ((GuideActivity) context).saveBoolean(true);
                // By this point the choice has been saved through GuideActivity; the four consent
                // types below are granted together in one EnumMap keyed by ConsentType.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
                consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
                consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
                consentSettings.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, FirebaseAnalytics.ConsentStatus.GRANTED);
                consentSettings.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, FirebaseAnalytics.ConsentStatus.GRANTED);
                firebaseAnalytics.setConsent(consentSettings);
                // Only the first acceptance sets data_one to data_three to true and flips
                // isSetValue to "1"; later acceptances leave those flags as they are.
                if ("0".equals(mSharedPreferences.getString("isSetValue", "0"))) {
                    mSharedPreferences.edit().putBoolean("data_one", true).apply();
                    mSharedPreferences.edit().putBoolean("data_two", true).apply();
                    mSharedPreferences.edit().putBoolean("data_three", true).apply();
                    mSharedPreferences.edit().putString("isSetValue", "1").apply();
                }

                // When isMiui is true and Play services are available, Firebase and Crashlytics
                // are also initialised before FCM; without Play services MiPush is used; isEmui or
                // isHarmonyOS selects HMS; any other system uses FCM when Play services are
                // available and otherwise only the PushManager SDK.
                if (OSUtils.isMiui()) {
                    if (GoogleApiUtils.isGooglePlayServicesAvailable(context)) {
                        firebase();
                        getFCMToken();
                        // Auto-init follows the agree flag in the onedata preferences, which reads
                        // false when unset, so FCM auto-init stays off until that flag is true.
                        setFCMAutoInitEnabled(context.getSharedPreferences("onedata", Activity.MODE_PRIVATE).getBoolean("agree", false));
                        getPushClientId();
                    } else {
                        // The MiPush registration id is logged and set as the user id as returned,
                        // with no emptiness check.
                        MiPushClient.enablePush(context);
                        Timber.tag(TAG).i("onCreate: =============%s", MiPushClient.getRegId(context));
                        if (mEventLogger != null) {
                            mEventLogger.setUserId(MiPushClient.getRegId(context));
                        }
                    }
                } else if (OSUtils.isEmui() || OSUtils.isHarmonyOS()) {
                    getToken();
                    setAutoInitEnabled(context.getSharedPreferences("onedata", Activity.MODE_PRIVATE).getBoolean("agree", false));
                } else {
                    if (GoogleApiUtils.isGooglePlayServicesAvailable(context)) {
                        getFCMToken();
                        setFCMAutoInitEnabled(context.getSharedPreferences("onedata", Activity.MODE_PRIVATE).getBoolean("agree", false));
                        // On this path both FCM and the PushManager SDK are started, and only the
                        // FCM token reaches EventLogger.
                        getPushClientId();
                    } else {
                        // OSUtils.getCid is read just after the PushManager start is handed to a
                        // thread, so the id used is whatever it holds at that moment.
                        getPushClientId();
                        Timber.tag(TAG).i("onCreate: =============%s", OSUtils.getCid());
                        if (mEventLogger != null) {
                            mEventLogger.setUserId(OSUtils.getCid());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Starts the PushManager SDK on a new thread: the intent service that receives its callbacks
     * is registered first, then the SDK is initialised with the push service class.
     */
    private void getPushClientId() {
        new Thread(() -> {
            PushManager.getInstance().registerPushIntentService(context, YFQIntentService.class);
            PushManager.getInstance().initialize(context, YFQPushService.class);
        }).start();
    }

    /**
     * 获取token
     */
    private void getToken() {
        // HmsInstanceId.getToken blocks, so it runs on a worker thread; the app id comes from the
        // AGConnect config key client/app_id, and the scope is HCM.
        new Thread(() -> {
            try {
                String appId = AGConnectServicesConfig.fromContext(context)
                        .getString("client/app_id");
                mHwToken = HmsInstanceId.getInstance(context)
                        .getToken(appId, "HCM");//参数（字符串appId，字符串scope）appId:从AppGallery Connect平台获取的appId设置参数。scope：设置为固定值HCM使用HMS Core应用ID动态获取令牌。
                // The token is saved to token_hw under token_id even when empty, while EventLogger
                // receives it only when non-empty.
                context.
                        getSharedPreferences("token_hw", Activity.MODE_PRIVATE)
                        .edit()
                        .putString("token_id", mHwToken)
                        .apply();
                Timber.tag(TAG).i("get token: %s", mHwToken);

                //判断token是否为空
                if (!TextUtils.isEmpty(mHwToken)) {
                    if (mEventLogger != null) {
                        mEventLogger.setUserId(mHwToken);
                    }
                }
            } catch (ApiException e) {
                // Only ApiException is caught here; updateHMS may start a resolution screen for
                // it.
                Timber.tag(TAG).e("get token failed, %s", e.toString());
                updateHMS(e);
            }
        }).start();
    }

    private void getFCMToken() {

        // The token fetch is asynchronous and the listener is tied to the activity, so it is
        // dropped if the activity stops first; the topic subscription below does not wait for the
        // token.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(context, task -> {
                    // On failure nothing is stored, so token_fcm and mFcmToken keep their previous
                    // values.
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    // Log
                    Log.d(TAG, "FCM Token: " + token);
                    context.
                            getSharedPreferences("token_fcm", Activity.MODE_PRIVATE)
                            .edit()
                            .putString("token_fcm_id", token)
                            .apply();
                    mFcmToken = token;
                    //判断token是否为空
                    if (!TextUtils.isEmpty(mFcmToken)) {
                        if (mEventLogger != null) {
                            mEventLogger.setUserId(mFcmToken);
                        }
                    }
                });
        // The topic is all_user_ plus a country part and a language part: country codes 0 to 5 map
        // to fr, de, es, it, nl and uk, language zh gives _cn and any other stored language gives
        // _en; for example, language en with code 3 subscribes to all_user_it_en, and a code
        // outside 0 to 5 subscribes to nothing.
        String language = SpUtil.getInstance(context).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
                    subscribeTopics("all_user_fr_cn");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
                    subscribeTopics("all_user_de_cn");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
                    subscribeTopics("all_user_es_cn");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
                    subscribeTopics("all_user_it_cn");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {
                    subscribeTopics("all_user_nl_cn");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                    subscribeTopics("all_user_uk_cn");
                }
            } else {
                if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
                    subscribeTopics("all_user_fr_en");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
                    subscribeTopics("all_user_de_en");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
                    subscribeTopics("all_user_es_en");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
                    subscribeTopics("all_user_it_en");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {
                    subscribeTopics("all_user_nl_en");
                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                    subscribeTopics("all_user_uk_en");
                }
            }
        } else {
            // With no stored language the _cn topics are used, the same as for zh.
            if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
                subscribeTopics("all_user_fr_cn");
            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
                subscribeTopics("all_user_de_cn");
            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
                subscribeTopics("all_user_es_cn");
            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
                subscribeTopics("all_user_it_cn");
            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {
                subscribeTopics("all_user_nl_cn");
            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                subscribeTopics("all_user_uk_cn");
            }
        }
    }

    /**
     * 调用getToken失败时调用该方法处理
     *
     * @param e ApiException
     */
    private static void updateHMS(ApiException e) {
        // Only ResolvableApiException is acted on: a PendingIntent resolution is sent if present,
        // otherwise a resolution Intent is launched if present; any other ApiException ends with
        // the log line in getToken.
        if (e instanceof ResolvableApiException) {
            ResolvableApiException resolutionFailure = (ResolvableApiException) e;
            PendingIntent resolution = resolutionFailure.getResolution();
            if (resolution != null) {
                try {
                    HMSLog.e("HmsInstanceId", "has resolution by pendingIntent");
                    resolution.send();
                } catch (PendingIntent.CanceledException es) {
                    Timber.tag(TAG).i("Failed to resolve, %s", e.getMessage());
                }
            } else {
                Intent intent = resolutionFailure.getResolutionIntent();
                if (intent != null) {
                    HMSLog.e("HmsInstanceId", "has resolution by intent");
                    // The method is static and has no activity at hand, so it starts the intent
                    // from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PeldezoApplication.getInstance().startActivity(intent);
                }
            }
        }
    }

    /**
     * HMS auto-init is driven by the same onedata agree flag that controls FCM auto-init.
     */
    private void setAutoInitEnabled(boolean enabled) {
        HmsMessaging.getInstance(context).setAutoInitEnabled(enabled);
    }

    private void setFCMAutoInitEnabled(boolean enabled) {
        FirebaseMessaging.getInstance().setAutoInitEnabled(enabled);
    }

    /**
     * The subscription is fire-and-forget: the completion listener only logs success or failure,
     * and nothing retries.
     */
    private void subscribeTopics(String topic) {
        Log.i(TAG, "subscribeTopics: =======" + topic);
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(task -> {
                    String msg = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
                    Log.d(TAG, msg);
                });
    }

    private void firebase() {

        // Firebase is initialised explicitly before Crashlytics is requested on this path.
        FirebaseApp.initializeApp(context);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // A non-empty user_id from the default preferences is attached to crash reports;
        // collection is then enabled either way.
        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", ""))) {
            crashlytics.setUserId(PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", ""));
        }
        crashlytics.setCrashlyticsCollectionEnabled(true);

    }
}
