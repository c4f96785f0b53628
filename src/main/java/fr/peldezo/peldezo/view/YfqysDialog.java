/*
 * Shows a modal consent dialog whose text holds two blue, tappable phrases that open a protocol
 * screen, and handles its two buttons. Cancel needs two taps: the first only shows a toast, and
 * the second reports refusal to the hosting GuideActivity, resets the "isSetValue" flag and
 * finishes that activity. Accept reports consent, grants all four Firebase Analytics consent types
 * and seeds three flags in the "ad_data" preferences when "isSetValue" is "0". It then sets up
 * push based on the ROM and on Google Play services availability. Tokens arrive on worker threads
 * or Firebase callbacks, are saved to their own preference files and become the event logger's
 * user id.
 */
package fr.peldezo.peldezo.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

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

/**
 * onClick casts the context to GuideActivity, so this dialog must be shown from that activity or a
 * ClassCastException follows on any button tap.
 */
public class YfqysDialog extends Dialog implements View.OnClickListener {

    /**
     * The activity that starts the protocol screens, owns every preference file used here and is
     * finished when the user refuses.
     */
    private final Activity context;
    private static final String TAG = "YfqysDialog";
    private String mFcmToken;
    /**
     * Written from the worker thread in getToken, never read on the main thread in this class.
     */
    private String mHwToken;
    private EventLogger mEventLogger;
    private ISharedPreferences mPreferences;
    private SharedPreferences mSharedPreferences;
    private ClickableSpan privacyClick;
    private ClickableSpan agreementClick;
    /**
     * Counts Cancel taps; only zero versus non-zero matters, and it is never reset while this
     * dialog instance lives.
     */
    private int count = 0;


    public YfqysDialog(Activity activity) {
        super(activity, R.style.CustomProgressDialog);

        // Must come before the findViewById calls, because a Dialog without content returns null
        // for every lookup.
        setContentView(R.layout.fragment_ys_two);
        context = activity;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        TextView cancel = findViewById(R.id.vTCancel);
        TextView vTNext = findViewById(R.id.vTNext);
        TextView text = findViewById(R.id.text1);
        mEventLogger = new EventLogger(context);
        mPreferences = new SharedPreferencesImpl(context);

        String starClickText = context.getString(R.string.fragment_me_new_text_400);
        String endClickText = context.getString(R.string.user_yhxy);
        String content = context.getString(R.string.fragment_me_new_text_392);
        SpannableString spannedString = new SpannableString(content);
// 获取要设置颜色的字符串的起始和结束位置
        int startIndex = content.indexOf(starClickText);
        // indexOf gives -1 when a phrase is missing from the content, so a 5-character phrase
        // yields the range -1..4. setSpan then throws IndexOutOfBoundsException, which is caught
        // below, and the text shows unstyled.
        int endIndex = startIndex + starClickText.length();
        int startIndex1 = content.indexOf(endClickText);
        int endIndex1 = startIndex1 + endClickText.length();
        int beforeIfColor = Color.parseColor("#3475EB");
        // An ARGB value with zero alpha, used below as the span background so the tappable phrases
        // get no background fill.
        int afterIfColor = Color.parseColor("#00000000");
// 创建 ForegroundColorSpan 对象，并设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(beforeIfColor);
        // A second span object is needed because attaching one span instance to a new range moves
        // it rather than copying it.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(beforeIfColor);

// 应用颜色到指定范围
        try {
            // Both calls share one try block, so if the first range is invalid the second phrase
            // is left uncolored as well.
            spannedString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedString.setSpan(colorSpan1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            Log.e("SpanError", "Failed to set span", e);
        }
        // Opens UserProtocolActivity with the R.string.user_ystk title and id 5L; agreementClick
        // below does the same with the user_yhxy title and id 6L.
        privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                context.startActivity(new Intent(context, UserProtocolActivity.class)
                        .putExtra("title", context.getString(R.string.user_ystk))
                        .putExtra("id", 5L));
            }
            // Runs after super, so the blue color, transparent background and lack of underline
            // replace the default link styling.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(beforeIfColor);
                ds.bgColor = afterIfColor;
                ds.setUnderlineText(false);
            }
        };
        agreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                context.startActivity(new Intent(context, UserProtocolActivity.class)
                        .putExtra("title", context.getString(R.string.user_yhxy))
                        .putExtra("id", 6L));
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(beforeIfColor);
                ds.bgColor = afterIfColor;
                ds.setUnderlineText(false);
            }
        };
        // The clickable spans cover exactly the same ranges as the color spans and fail the same
        // way when a phrase is absent.
        try {
            spannedString.setSpan(privacyClick, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedString.setSpan(agreementClick, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            Log.e("SpanError", "Failed to set span", e);
        }

        text.setText(spannedString);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        vTNext.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Back presses and outside taps cannot close the dialog, so the user has to press one of
        // the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mSharedPreferences = context.getSharedPreferences("ad_data", Context.MODE_PRIVATE);
        // A missing key is stored as "0" and any value other than "0" is rewritten as "1", so the
        // key always exists after construction.
        String isSet = mSharedPreferences.getString("isSetValue", "0");
        if (isSet.equals("0")) {
            mSharedPreferences.edit().putString("isSetValue", "0").apply();
        } else {
            mSharedPreferences.edit().putString("isSetValue", "1").apply();
        }

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.vTCancel) {
            // The first tap only warns with a toast; each later tap reports false to
            // GuideActivity.saveBoolean, dismisses, resets the flag and finishes the host.
            if (count == 0) {
                Toast.makeText(context, context.getString(R.string.fragment_me_new_text_30), Toast.LENGTH_SHORT).show();
                count++;
            } else {
                ((GuideActivity) context).saveBoolean(false);
                YfqysDialog.this.dismiss();
                // 下次启动app，重新设置and重新实例化
                mSharedPreferences.edit().putString("isSetValue", "0").apply();
                // Finishing the host is what closes the screen, since the dialog was made
                // non-cancelable.
                context.finish();
            }
        } else if (viewId == R.id.vTNext) {
            // Dismisses first and then reports true through GuideActivity.saveBoolean before any
            // SDK setup runs.
            YfqysDialog.this.dismiss();
            ((GuideActivity) context).saveBoolean(true);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

            // All four consent types are granted before Firebase is initialized further down.
            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
            consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            consentSettings.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, FirebaseAnalytics.ConsentStatus.GRANTED);
            consentSettings.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, FirebaseAnalytics.ConsentStatus.GRANTED);

            firebaseAnalytics.setConsent(consentSettings);
            // The three data flags are written only while the flag is "0", and the flag is then
            // set to "1". For example, after a refusal has reset it to "0", the next acceptance
            // writes them again.
            String isSet = mSharedPreferences.getString("isSetValue", "0");
            if (isSet.equals("0")) {
                mSharedPreferences.edit().putBoolean("data_one", true).apply();
                mSharedPreferences.edit().putBoolean("data_two", true).apply();
                mSharedPreferences.edit().putBoolean("data_three", true).apply();
                mSharedPreferences.edit().putString("isSetValue", "1").apply();
            }
            // isGms is filled only on the MIUI path here and reused by the MIUI check below; the
            // final else computes it again for itself.
            boolean isGms = false;
            // On MIUI Firebase starts only when Play services are available; every other ROM,
            // including EMUI and HarmonyOS, always calls firebase().
            if (OSUtils.isMiui()) {
                // MIUI
                isGms = GoogleApiUtils.isGooglePlayServicesAvailable(context);
                if (isGms) {
                    firebase();
                }
            } else {//其他机型，初始化sdk
                firebase();
            }
            // Push routing: MIUI with Play services uses an FCM token plus PushManager; MIUI
            // without them uses MiPush and its reg id as user id; EMUI or HarmonyOS use an HMS
            // token; other ROMs use FCM plus PushManager, or without Play services PushManager
            // alone with OSUtils.getCid() as user id.
            if (OSUtils.isMiui()) {
                // MIUI
                if (isGms) {
                    getFCMToken();
                    // Auto-init follows the "agree" boolean in the "onedata" file, default false;
                    // this class never writes that key.
                    boolean isAgreed = context.getSharedPreferences("onedata", Context.MODE_PRIVATE).getBoolean("agree", false);
                    setFCMAutoInitEnabled(isAgreed);
                    getPushClientId();
                } else {
                    MiPushClient.enablePush(context);
                    Timber.tag(TAG).i("onCreate: =============%s", MiPushClient.getRegId(context));
                    if (mEventLogger != null) {
                        mEventLogger.setUserId(MiPushClient.getRegId(context));
                    }
                }
            } else if (OSUtils.isEmui() || OSUtils.isHarmonyOS()) {
                // EMUI
                getToken();
                boolean isAgreed = context.getSharedPreferences("onedata", Context.MODE_PRIVATE).getBoolean("agree", false);
                setAutoInitEnabled(isAgreed);
            } else {
                // OTHER
                isGms = GoogleApiUtils.isGooglePlayServicesAvailable(context);
                if (isGms) {
                    getFCMToken();
                    boolean isAgreed = context.getSharedPreferences("onedata", Context.MODE_PRIVATE).getBoolean("agree", false);
                    setFCMAutoInitEnabled(isAgreed);

                    getPushClientId();
                } else {
                    getPushClientId();
                    Timber.tag(TAG).i("onCreate: =============%s", OSUtils.getCid());
                    if (mEventLogger != null) {
                        mEventLogger.setUserId(OSUtils.getCid());
                    }
                }
            }

        }
    }

    /**
     * Registers YFQIntentService and then initializes PushManager with YFQPushService, in that
     * order, on a new background thread; no id is returned to the caller.
     */
    private void getPushClientId() {

        new Thread(() -> {

            PushManager.getInstance().registerPushIntentService(context, YFQIntentService.class);
            PushManager.getInstance().initialize(context, YFQPushService.class);
        }).start();
    }

    /**
     * Fetches the HMS token on a worker thread because HmsInstanceId.getToken blocks. The app id
     * comes from the "client/app_id" entry of the AGConnect config, and the scope is "HCM".
     */
    private void getToken() {
        new Thread(() -> {
            try {
                String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                String tokenScope = "HCM";
                mHwToken = HmsInstanceId.getInstance(context).getToken(appId, tokenScope);
                // The token is saved under "token_id" even when empty; only a non-empty token
                // becomes the event logger's user id.
                context.getSharedPreferences("token_hw", Context.MODE_PRIVATE).edit().putString("token_id", mHwToken).apply();
                Timber.tag(TAG).i("get token: %s", mHwToken);
                if (!TextUtils.isEmpty(mHwToken)) {
                    if (mEventLogger != null) {
                        mEventLogger.setUserId(mHwToken);
                    }
                }
            } catch (ApiException e) {
                // Failures are logged and passed to updateHMS, which acts only when the exception
                // is resolvable.
                Timber.tag(TAG).e("get token failed, %s", e.toString());
                updateHMS(e);
            }
        }).start();
    }

    /**
     * Starts an asynchronous FCM token request, then, without waiting for it, subscribes to one
     * topic picked from language and country code.
     */
    private void getFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(context, task -> {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    String token = task.getResult();
                    String msg = "FCM Token: " + token;
                    Log.d(TAG, msg);
                    context.getSharedPreferences("token_fcm", Context.MODE_PRIVATE).edit().putString("token_fcm_id", token).apply();
                    mFcmToken = token;
                    if (!TextUtils.isEmpty(mFcmToken)) {
                        if (mEventLogger != null) {
                            mEventLogger.setUserId(mFcmToken);
                        }
                    }
                });
        // A language of "zh" selects the "_cn" suffix, any other non-empty language selects "_en",
        // and an empty or missing language falls back to "_cn". Country codes 0 to 5 pick the
        // prefix, and any other code subscribes to nothing. For example, language "fr" with code 3
        // gives "all_user_it_en".
        String languageNew = SpUtil.getInstance(context).getString("ecentime_language");
        if (!TextUtils.isEmpty(languageNew)) {
            if (languageNew.equals("zh")) {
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
     * Runs on getToken's worker thread. A resolution PendingIntent is tried first; otherwise the
     * resolution Intent is started from the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
     */
    private static void updateHMS(ApiException e) {
        if (e instanceof ResolvableApiException) {
            ResolvableApiException resolvable = (ResolvableApiException) e;
            PendingIntent pendingIntent = resolvable.getResolution();
            if (pendingIntent != null) {
                try {
                    HMSLog.e("HmsInstanceId", "has resolution by pendingIntent");
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException canceledException) {
                    Timber.tag(TAG).i("Failed to resolve, %s", e.getMessage());
                }
            } else {
                Intent intent = resolvable.getResolutionIntent();
                if (intent != null) {
                    HMSLog.e("HmsInstanceId", "has resolution by intent");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PeldezoApplication.getInstance().startActivity(intent);
                }
            }
        }
    }

    /**
     * Applies the HMS auto-init setting with the same "agree" value that the FCM paths use.
     */
    private void setAutoInitEnabled(boolean enable) {
        HmsMessaging.getInstance(context).setAutoInitEnabled(enable);
    }

    private void setFCMAutoInitEnabled(boolean enable) {
        FirebaseMessaging.getInstance().setAutoInitEnabled(enable);
    }

    /**
     * The subscription is fire-and-forget; success or failure is only logged and never retried.
     */
    private void subscribeTopics(String topic) {
        Log.i(TAG, "subscribeTopics: =======" + topic);
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(task -> {
                    String msg = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
                    Log.d(TAG, msg);
                });
    }

    /**
     * Initializes the default FirebaseApp, tags Crashlytics with the "user_id" value from the
     * default preferences only when it is non-empty, and then turns crash collection on.
     */
    private void firebase() {
        FirebaseApp.initializeApp(context);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", ""))) {
            crashlytics.setUserId(PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", ""));
        }
        crashlytics.setCrashlyticsCollectionEnabled(true);
    }

}
