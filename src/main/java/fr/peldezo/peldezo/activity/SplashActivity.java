/*
 * Runs the app's launch screen. When the "agree" flag in the "onedata" preferences is false, it
 * opens GuideActivity after 300 ms and does nothing else. When the flag is true, it injects
 * dependencies, starts Firebase and takes one of two paths. On a first run it derives a country
 * code from the time zone, stores it and opens the home page. On later runs it shows a
 * country-specific ad for a computed time, then opens HomeActivity, with a skip button and a
 * caption whose click target depends on the ad link. It then registers for push on the channel the
 * device supports. All delayed navigation goes through mHandler, and countryType carries the
 * chosen code into next().
 */
package fr.peldezo.peldezo.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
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
import com.xiaomi.mipush.sdk.MiPushClient;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.ActivitySplashBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivitySignNew;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.service.notification.YFQIntentService;
import fr.peldezo.peldezo.service.notification.YFQPushService;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.Utils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Fields injected here (mNavigator, mApiEndpoint, mSharedPreferences) are only filled in onCreate
 * when the consent flag is true, so they stay null on the guide path.
 */
public class SplashActivity extends BaseActivitySignNew {
    private static final String TAG = "SplashActivity";

    /**
     * Inflated in onCreate only after the task-root check, so it is null if the activity finished
     * early.
     */
    private ActivitySplashBinding binding;
    // 存放获取到的华为推送 token
    private String mHwToken;
    // 存放被动获取到的Firebase token的字符串变量。
    private String mFcmToken;
    /**
     * Bundle key under which support fragment state is saved; removing it keeps the base class
     * from restoring old fragments into a recreated splash.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    /**
     * Extra flag set to true by getCallingIntent.
     */
    protected static final String EXTRA_CALLING_INTENT = "extra_calling_intent";

    /**
     * Created in onCreate before either consent branch, so it is non-null for the rest of the
     * activity's life once the task-root check passes.
     */
    private EventLogger mEventLogger;

    /**
     * HomeActivity intent shared by the delayed launch and the skip button, so both open the same
     * screen with the same "content" extra.
     */
    private Intent intent;

    /**
     * Separate preferences wrapper built directly in onCreate; getFCMToken reads the country code
     * through it rather than through the injected instance.
     */
    private ISharedPreferences mPreferences;

    /**
     * Null when injection did not run; onBackPressed checks for this, but jumpHomePage and next()
     * assume it is set.
     */
    @Inject
    Navigator mNavigator;

    @Inject
    public ApiEndpoint mApiEndpoint;

    @Inject
    ISharedPreferences mSharedPreferences;

    /**
     * Country code passed to CountryEndpoint.set and GuideActivity: 0 for France or unknown, 1
     * Germany, 2 Spain, 3 Italy, 4 Netherlands, 5 United Kingdom, as set by the time-zone switch
     * and the server callback.
     */
    private int countryType = 0;

    /**
     * Single handler for every delayed navigation, so removeCallbacksAndMessages(null) on it
     * cancels all pending jumps at once.
     */
    private Handler mHandler;


    /**
     * Builds an explicit intent for this activity, marked with EXTRA_CALLING_INTENT so a receiver
     * can tell it was started through this helper.
     */
    public static Intent getCallingIntent(Activity activity) {
        final Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra(EXTRA_CALLING_INTENT, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragments key must be removed before super.onCreate, because the base class restores
        // fragments from this bundle during that call.
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        super.onCreate(savedInstanceState);
        // When the launcher re-delivers the launch intent to an existing task, the splash is not
        // the root; finishing at once avoids a second splash on top of the running app.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mEventLogger = new EventLogger(this);
        mPreferences = new SharedPreferencesImpl(this);

        //设置启动倒计时跳转handler
        mHandler = new Handler();

        // Read up front because both the ad setup and the caption text at the end of onCreate
        // depend on it, whatever the consent state.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if(getSharedPreferences("onedata",MODE_PRIVATE).getBoolean("agree",false)) {
            // Injection must precede every use of mSharedPreferences, mNavigator and mApiEndpoint
            // below.
            getApplicationComponent().inject(this);
            ((PeldezoApplication) getApplicationContext()).init();
            // On MIUI, Firebase starts only when Play Services are present; on every other system
            // it always starts.
            if (OSUtils.isMiui()) {
                if (GoogleApiUtils.isGooglePlayServicesAvailable(SplashActivity.this)) {
                    firebase();
                }
            } else {
                firebase();
            }
            mEventLogger.logFirebase("start_app", null);
            // Writes the current time only when a non-zero value is already stored; with the
            // default 0 this branch never creates the key.
            if (mSharedPreferences.getLong("has_app_open_time", 0) != 0) {
                mSharedPreferences.putLong("has_app_open_time", DateUtil.getCurrentTime());
            }
            // The previous show time is read before being overwritten; on a first run the default
            // is the current time, so showAgainAds compares now with now.
            long lastAdsShowTime = mSharedPreferences.getLong("ads_last_show_time", DateUtil.getCurrentTime());
            mSharedPreferences.putLong("ads_last_show_time", DateUtil.getCurrentTime());
            // The first run has no stored country, so the ad path is skipped and the time-zone
            // mapping chooses the country and goes straight home.
            if (!mSharedPreferences.getBoolean("country_selected", false)) {
                showCountrySelectDialog();
            } else {
                //新广告
                binding.imageAds.setVisibility(View.VISIBLE);
                binding.skip.setVisibility(View.VISIBLE);
                String imageUrl = null;
                String appClickUrl = null;
                int appDuration = 0;
                // Checked in this order, and the first true flag picks the key suffix; when none
                // is true, imageUrl stays null and appDuration stays 0.
                boolean france = CountryEndpoint.get(mSharedPreferences).isFrance();
                boolean germany = CountryEndpoint.get(mSharedPreferences).isGermany();
                boolean spain = CountryEndpoint.get(mSharedPreferences).isSpain();
                boolean italy = CountryEndpoint.get(mSharedPreferences).isItaly();
                boolean netherlands = CountryEndpoint.get(mSharedPreferences).isNetherlands();
                boolean unitedKingdom = CountryEndpoint.get(mSharedPreferences).isUnitedKingdom();
                // Keys use a per-country suffix, with "hl" for the Netherlands; the defaults ""
                // and 0 mean no ad image and no configured duration.
                if (france) {
                    imageUrl = mSharedPreferences.getString("ads_image_fr", "");
                    appDuration = mSharedPreferences.getInt("ads_duration_fr", 0);
                } else if (germany) {
                    imageUrl = mSharedPreferences.getString("ads_image_de", "");
                    appDuration = mSharedPreferences.getInt("ads_duration_de", 0);
                } else if (spain) {
                    imageUrl = mSharedPreferences.getString("ads_image_es", "");
                    appDuration = mSharedPreferences.getInt("ads_duration_es", 0);
                } else if (italy) {
                    imageUrl = mSharedPreferences.getString("ads_image_it", "");
                    appDuration = mSharedPreferences.getInt("ads_duration_it", 0);
                } else if (netherlands) {
                    imageUrl = mSharedPreferences.getString("ads_image_hl", "");
                    appDuration = mSharedPreferences.getInt("ads_duration_hl", 0);
                } else if (unitedKingdom) {
                    imageUrl = mSharedPreferences.getString("ads_image_uk", "");
                    appDuration = mSharedPreferences.getInt("ads_duration_uk", 0);
                }
                // Computed from the previous show time read above, before the stored value is
                // refreshed again further down.
                boolean showAdsAgain = DateUtil.showAgainAds(lastAdsShowTime, DateUtil.getCurrentTime());
                // With a stored language, the bundled splash drawable is shown; any language other
                // than "zh" also clears imageUrl, so the remote ad is not loaded. With no stored
                // language, the remote image is kept.
                if (!TextUtils.isEmpty(language)) {
                    if(!language.equals("zh")){
                        binding.imageAds.setImageResource(R.drawable.splashscreen);
                        imageUrl = null;
                    }else {
                        binding.imageAds.setImageResource(R.drawable.splashscreen);
                    }
                }
                // Only a non-empty URL is loaded through Glide and counted as an ad impression in
                // Firebase.
                if (!TextUtils.isEmpty(imageUrl)) {
                    //显示广告图片
                    loadFullScreenAds(binding.imageAds, imageUrl);
                    Bundle bundle = new Bundle();
                    bundle.putString("Show Pub", "Number of times");
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("additional_interactions", bundle);
                    }
                }
                //更新广告显示时间
                mSharedPreferences.putLong("ads_last_show_time", DateUtil.getCurrentTime());
                // A separate handler is used, so clearing mHandler on skip does not cancel the
                // zoom; a 0 ms delay still runs it after onCreate returns.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    Animation animation = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.zoom_in);
                    binding.imageAds.startAnimation(animation);
                }, 0);
                // Without an image the wait is a fixed 3000 ms and the stored duration is ignored;
                // with an image the stored value is in seconds, e.g. 4 gives 4000 ms, while 0 or a
                // negative value gives 5000 ms.
                if (TextUtils.isEmpty(imageUrl)) {
                    getWindow().setNavigationBarColor(getResources().getColor(R.color.text_yellow));
                    appDuration = 3000;
                } else {
                    getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
                    if (appDuration < 1) {
                        appDuration = 5000;
                    } else {
                        appDuration = appDuration * 1000;
                    }
                }

                // The "content" extra is "customType:customValue" when both extras exist, e.g.
                // "deal" and "42" give "deal:42"; otherwise the incoming "content" extra is passed
                // on as it is.
                intent = new Intent(this, HomeActivity.class);
                Intent intent2 = this.getIntent();
                if (intent2 != null && intent2.getExtras() != null) {
                    String customType = intent2.getStringExtra("customType");
                    String customValue = intent2.getStringExtra("customValue");
                    if (customType != null && customValue != null) {
                        intent.putExtra("content", customType + ":" + customValue);
                        Log.i(TAG, "onCreate: ========" + customType + ":" + customValue);
                    } else {
                        intent.putExtra("content", intent2.getStringExtra("content"));
                        Log.i(TAG, "onCreate: ========" + intent2.getStringExtra("content"));
                    }
                } else {
                    intent.putExtra("content", intent2.getStringExtra("content"));
                    Log.i(TAG, "onCreate: ========" + intent2.getStringExtra("content"));
                }
                // Clearing the task removes the splash from the back stack, which is why the skip
                // and delayed launches do not call finish().
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Lambdas need an effectively final copy of the duration computed above.
                int finalAppDuration = appDuration;

                // When showAdsAgain is true, the intent is first resolved; if no activity matches,
                // the splash closes after ten times the wait, e.g. 3000 ms becomes 30000 ms, and
                // otherwise HomeActivity opens after the normal wait.
                if (!showAdsAgain) {
                    mHandler.postDelayed(() -> startActivity(intent), finalAppDuration);
                } else {
                    // 判断有没有 app 可以打开
                    List<ResolveInfo> resList = this.getPackageManager().queryIntentActivities(intent, 0);
                    if (resList.size() == 0) {
                        mHandler.postDelayed(this::finish, finalAppDuration * 10L);
                    } else {
                        mHandler.postDelayed(() -> startActivity(intent), finalAppDuration);
                    }
                }

                // Skip drops every pending post on mHandler first, so the timed launch cannot open
                // HomeActivity a second time.
                binding.skip.setOnClickListener(v -> {
                    mHandler.removeCallbacksAndMessages(null);
                    startActivity(intent);
                });
                // Same country order as the image lookup, so the link always belongs to the same
                // country as the picture.
                if (france) {
                    appClickUrl = mSharedPreferences.getString("ads_link_fr", "");
                } else if (germany) {
                    appClickUrl = mSharedPreferences.getString("ads_link_de", "");
                } else if (spain) {
                    appClickUrl = mSharedPreferences.getString("ads_link_es", "");
                } else if (italy) {
                    appClickUrl = mSharedPreferences.getString("ads_link_it", "");
                } else if (netherlands) {
                    appClickUrl = mSharedPreferences.getString("ads_link_hl", "");
                } else if (unitedKingdom) {
                    appClickUrl = mSharedPreferences.getString("ads_link_uk", "");
                }
                //链接跳转
                if (!TextUtils.isEmpty(appClickUrl)) {
                    // Skip was made visible above; it stays visible only when there is a click
                    // link, and the caption gets its listener from jumpHomePage.
                    binding.skip.setVisibility(View.VISIBLE);
                    jumpHomePage(appClickUrl);
                } else {
                    binding.skip.setVisibility(View.GONE);
                }
            }
            // Push channel choice: MIUI with Play Services uses FCM plus PushManager; MIUI without
            // them uses MiPush and its registration id as the analytics user id; EMUI or HarmonyOS
            // use the HMS token; other systems use FCM when available and otherwise PushManager
            // with OSUtils.getCid as user id.
            if (OSUtils.isMiui()) {
                if (GoogleApiUtils.isGooglePlayServicesAvailable(SplashActivity.this)) {
                    getFCMToken();
                    // Auto-init mirrors the consent flag, which is always true inside this branch.
                    setFCMAutoInitEnabled(getSharedPreferences("onedata", MODE_PRIVATE).getBoolean("agree", false));
                    getPushClientId();
                } else {
                    MiPushClient.enablePush(SplashActivity.this);
                    Timber.tag(TAG).i("onCreate: =============%s", MiPushClient.getRegId(SplashActivity.this));
                    if (mEventLogger != null) {
                        mEventLogger.setUserId(MiPushClient.getRegId(SplashActivity.this));
                    }
                }
            } else {
                if (OSUtils.isEmui() || OSUtils.isHarmonyOS()) {
                    getToken();
                    setAutoInitEnabled(getSharedPreferences("onedata", MODE_PRIVATE).getBoolean("agree", false));
                } else if (GoogleApiUtils.isGooglePlayServicesAvailable(SplashActivity.this)) {
                    getFCMToken();
                    setFCMAutoInitEnabled(getSharedPreferences("onedata", MODE_PRIVATE).getBoolean("agree", false));
                    getPushClientId();
                } else {
                    getPushClientId();
                    Timber.tag(TAG).i("onCreate: =============%s", OSUtils.getCid());
                    if (mEventLogger != null) {
                        mEventLogger.setUserId(OSUtils.getCid());
                    }
                }
            }
        } else {
            // Without consent nothing has set countryType, so GuideActivity always receives 0
            // here; the 300 ms post lets the first frame draw before leaving.
            mHandler.postDelayed(() -> {
                Intent intent1 = new Intent(SplashActivity.this, GuideActivity.class);
                intent1.putExtra("country", countryType);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mHandler.removeCallbacksAndMessages(null);
                startActivity(intent1);
            }, 300);
        }

        // Captions are shown in Chinese when the stored language is "zh" or no language is stored;
        // any other stored language hides both captions.
        if (!TextUtils.isEmpty(language)) {
            if(language.equals("zh")){
                binding.vAdsTv.setText("点击跳转至详情页或第三方应用");
                binding.vSkipTv.setText("跳过");
                binding.vAdsTv.setVisibility(View.VISIBLE);
                binding.vSkipTv.setVisibility(View.VISIBLE);
            }else {
                binding.vAdsTv.setVisibility(View.GONE);
                binding.vSkipTv.setVisibility(View.GONE);
            }
        }else {
            binding.vAdsTv.setText("点击跳转至详情页或第三方应用");
            binding.vSkipTv.setText("跳过");
            binding.vAdsTv.setVisibility(View.VISIBLE);
            binding.vSkipTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches a click listener to the ad caption according to the first substring the link
     * contains, so branch order decides overlaps: "treasure_article" precedes "treasure",
     * "offline/" precedes "offline", "goods/type/" precedes "goods/", and any link URLUtil accepts
     * as a URL is caught before the invitation and group checks. Most branches cancel mHandler,
     * open HomeActivity with the raw link under "link", clear the task and finish. Only runs on
     * the consent path, where mNavigator has been injected.
     */
    private void jumpHomePage(String appClickUrl) {
        // Search links are URL-decoded before "searchKey" and "category" are read. The category is
        // matched by substring against article, deal and treasure, and any other category, or a
        // link that cannot be decoded, leaves the caption without a listener.
        if (appClickUrl.contains("searchKey")) {
            String push;
            try {
                // Decoding exposes percent-encoded query parameters such as category; a malformed
                // escape throws IllegalArgumentException, and the early return leaves the caption
                // without a listener.
                push = URLDecoder.decode(appClickUrl, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
            String searchKey = getSearchKeyWord(push, "searchKey");
            String search = getSearchKeyWord(push, "category");
            // Category is matched by substring in the order article, deal, treasure, and each
            // match opens the home page with a matching tab title and the search keyword.
            if (search.contains("article")) {
                binding.vAdsTv.setOnClickListener(v -> {
                    mHandler.removeCallbacksAndMessages(null);
                    mNavigator.homePage(SplashActivity.this, getString(R.string.nav_title_article), searchKey);
                });
            } else if (search.contains("deal")) {
                binding.vAdsTv.setOnClickListener(v -> {
                    mHandler.removeCallbacksAndMessages(null);
                    mNavigator.homePage(SplashActivity.this, getString(R.string.nav_title_info), searchKey);
                });
            } else if (search.contains("treasure")) {
                binding.vAdsTv.setOnClickListener(v -> {
                    mHandler.removeCallbacksAndMessages(null);
                    mNavigator.homePage(SplashActivity.this, getString(R.string.nav_title_treasure), searchKey);
                });
            }
        } else if (appClickUrl.contains("articleid")) {
            // Article links are not opened here; HomeActivity receives the raw link and decides
            // what to show.
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("resale")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                // Resale links also carry "source" set to "splash_screen", so HomeActivity can
                // tell that the click came from this screen.
                intent.putExtra("source", "splash_screen");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("treasure_article")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("deal")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("aiDealChannel")) {
            // The listener is attached only when the application says the real position should be
            // used; otherwise the caption stays inert for this link.
            if (PeldezoApplication.getInstance().shouldUseRealPosition()){
                binding.vAdsTv.setOnClickListener(v -> {
                    mHandler.removeCallbacksAndMessages(null);
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    intent.putExtra("link", appClickUrl);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                });
            }
        } else if (appClickUrl.contains("shopid")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("topicid")) { // 专题频道
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("offline/")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("offline")) {
            binding.vAdsTv.setOnClickListener(v -> {
                // Plain "offline" links, without the slash, also record "hdimg" through
                // Utils.setContent before leaving.
                Utils.setContent(SplashActivity.this, "hdimg");
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("goods/type/")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("goods/")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("dg/index")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("treasure")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("epidemic")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("couponDetail/")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("year-of-snake")) {
            Timber.tag(TAG).i("onCreate: ==========%s", appClickUrl);
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (URLUtil.isValidUrl(appClickUrl)) { //网页地址
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else if (appClickUrl.contains("/invitation")) {
            if (appClickUrl.contains("/award")) {
                binding.vAdsTv.setOnClickListener(v -> {
                    Intent mIntent = new Intent(this, CouponActivity.class);
                    mIntent.putExtra("type", "invite");
                    startActivity(mIntent);
                });
            } else if (appClickUrl.contains("/list")) {
                binding.vAdsTv.setOnClickListener(v -> {
                    Intent mIntent = new Intent(this, NewUserYqListActivity.class);
                    startActivity(mIntent);
                });
            } else {
                // The stored user id is added to the analytics event only when non-empty; the
                // new-user page then opens through the navigator.
                binding.vAdsTv.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""))) {
                        bundle.putString("userId", PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""));
                    }
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("invitation_activity_info", bundle);
                    }
                    mNavigator.newUser(this);
                });
            }
        } else if (appClickUrl.contains("www.shop.example/group/amazon")) {
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else {
            // Any other non-empty link still reaches HomeActivity as a raw "link" extra.
            binding.vAdsTv.setOnClickListener(v -> {
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.putExtra("link", appClickUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        }
    }

    /**
     * Since clearFragmentsTag always returns true in this class, all saved state is wiped, not
     * only the fragment key, so a recreated splash starts fresh.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (outState != null) {
            if (clearFragmentsTag()) {
                outState.remove(BUNDLE_FRAGMENTS_KEY);
                outState.clear();
            }
        }
    }

    /**
     * No dialog is shown: the default time-zone ID is matched literally and next() is called
     * exactly once. E.g. "Europe/Madrid" gives 2 and "Europe/Zurich" gives 1, while any unlisted
     * ID, including "Europe/Paris", falls to 0.
     */
    private void showCountrySelectDialog() {
        TimeZone timeZone = TimeZone.getDefault();
        Timber.tag("ssss").e(timeZone.getID());

        switch (timeZone.getID()){
            case "Europe/London":
            case "Europe/Gibraltar":
            case "Europe/Cardiff":
            case "Europe/Belfast":
            case "Europe/Edinburgh":
            case "Europe/Glasgow":
            case "Europe/Manchester":
            case "Europe/Birmingham":
            case "Europe/Leeds":
            case "Europe/Liverpool":
            case "Europe/Aberdeen":
                countryType = 5;
                next();
                break;
            case "Europe/Berlin":
            case "Europe/Bonn":
            case "Europe/Zurich":
            case "Europe/Frankfurt":
            case "Europe/Hamburg":
            case "Europe/Leipzig":
            case "Europe/Munich":
                countryType = 1;
                next();
                break;
            case "Europe/Amsterdam":
                countryType = 4;
                next();
                break;
            case "Europe/Madrid":
            case "Europe/Barcelona":
            case "Europe/Canary":
            case "Europe/Ceuta":
                countryType = 2;
                next();
                break;
            case "Europe/Bologna":
            case "Europe/Bari":
            case "Europe/Catanzaro":
            case "Europe/Genoa":
            case "Europe/Messina":
            case "Europe/Milan":
            case "Europe/Naples":
            case "Europe/Palermo":
            case "Europe/Turin":
            case "Europe/Verona":
            case "Europe/Rome":
            case "Europe/Crotone":
            case "Europe/Florence":
            case "Europe/San Marino":
                countryType = 3;
                next();
                break;
            default:
                countryType = 0;
                next();
                break;
        }
    }

    /**
     * The flag defaults to true, so the first call logs "first_launch" and clears it; every later
     * call does nothing.
     */
    private void logFirstLaunch() {
        if (mSharedPreferences.getBoolean("first_launch", true)) {
            mSharedPreferences.putBoolean("first_launch", false);
            mEventLogger.logFirebase("first_launch", null);
        }
    }

    /**
     * Glide loads the remote image asynchronously, so the view keeps the previous drawable until
     * the download completes.
     */
    private void loadFullScreenAds(ImageView bg, String screenAdImage) {
        Glide.with(this)
                .load(screenAdImage)
                .centerCrop()
                .into(bg);
    }

    /**
     * Reads the query parameter key from the given URL through UrlUtils.
     */
    private String getSearchKeyWord(String url, String key) {
        return UrlUtils.getQueryString(url, key);
    }

    /**
     * The default back handling finishes the splash; the home page opens afterwards only when
     * injection ran.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mNavigator != null) {
            mNavigator.homePage(this);
        }
    }

    /**
     * Reverse-geocodes one result and returns its ISO country code, or an empty string when there
     * is no result or the lookup throws IOException. Parameters arrive as longitude then latitude,
     * while Geocoder takes latitude first.
     */
    public String getAddress(double longitude, double latitude) {
        Geocoder geocoder = new Geocoder(this);
        StringBuilder sb = new StringBuilder();
        List<Address> addList = null;
        try {
            addList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addList.size() > 0) {
                sb.append(addList.get(0).getCountryCode());
            }
        } catch (IOException e) {
            Timber.tag("sssss").e(e.toString());
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * An empty country skips the network and settles on 0 at once. Otherwise it issues a GET to
     * host + ip + "?code=" + country, e.g. ip "abc" and country "DE" give host + "abc?code=DE".
     * The tag lets onDestroy cancel the request, and Callback finishes the flow.
     */
    public void getAddress(String ip, String country) {
        if (TextUtils.isEmpty(country)) {
            countryType = 0;
            next();
            return;
        }
        // Built only for the log line; the request below rebuilds the same string.
        String url = mApiEndpoint.host + ip + "?" + "code" + "=" + country;
        Timber.tag("urlTest").i(url);
        Callback callback = new Callback();
        OkGo.<String>get(mApiEndpoint.host + ip + "?" + "code" + "=" + country)
                .tag("splash_url_code_value")
                .execute(callback);
    }

    /**
     * Hook that controls whether saved fragment state is dropped on create and save; it is
     * protected, so subclasses can override it.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }

    /**
     * Opens the home page and closes the splash so that back does not return to it.
     */
    public void jumpHome() {
        mNavigator.homePage(this);
        finish();
    }

    /**
     * Must run once the country is known: it records the first launch, marks the country as chosen
     * so later launches take the ad path, persists the code, then opens home. The splash itself is
     * not finished here.
     */
    private void next() {
        logFirstLaunch();
        mSharedPreferences.putBoolean("country_selected", true);
        CountryEndpoint.set(countryType, mSharedPreferences);
        mNavigator.homePage(this);
    }

    /**
     * Handles the country lookup response; every outcome ends in exactly one next() call, so the
     * flow never stalls on a bad reply.
     */
    private class Callback extends StringCallback {

        @Override
        public void onSuccess(Response<String> response) {
            // The body is JSON whose "msg" field holds the country, passed through Gson to get a
            // String before the switch.
            String s = response.body();
            try {
                JSONObject object = new JSONObject(s);
                String result = object.optString("msg");
                Gson gson = new Gson();
                String country = gson.fromJson(result, String.class);
                // The server uses "HL" for the Netherlands and "UK" for Great Britain; "FR" and
                // any unknown value map to 0. A null country makes the switch throw, which the
                // catch below turns into 0.
                switch (country) {
                    case "DE":
                        countryType = 1;
                        break;
                    case "ES":
                        countryType = 2;
                        break;
                    case "IT":
                        countryType = 3;
                        break;
                    case "HL":
                        countryType = 4;
                        break;
                    case "UK":
                        countryType = 5;
                        break;
                    case "FR":
                    default:
                        countryType = 0;
                        break;
                }
                next();
            } catch (Exception e) {
                countryType = 0;
                next();
            }
        }

        @Override
        public void onError(Response<String> response) {
            // Network or HTTP failure also falls back to 0 so that navigation still happens.
            super.onError(response);
            Timber.tag("ssssss").e(response.message());
            countryType = 0;
            next();
        }
    }

    /**
     * 退出时取消未完成的国家代码请求
     */
    @Override
    public void onDestroy() {
        // Cancelling the tagged request keeps Callback from navigating after the activity is gone;
        // the null check covers the early finish in onCreate, where mHandler was never created.
        super.onDestroy();
        OkGo.getInstance().cancelTag("splash_url_code_value");
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取推送clientID
     */
    private void getPushClientId() {
        // 注册接口
        PushManager.getInstance().registerPushIntentService(this, YFQIntentService.class);
        // 初始化推送服务
        PushManager.getInstance().initialize(this, YFQPushService.class);
    }

    /**
     * 获取token
     */
    private void getToken() {
        // The HMS token call blocks, so it runs on its own thread; the token is stored under
        // "token_hw" even when empty, and it becomes the analytics user id only when non-empty.
        Thread thread = new Thread(
                () -> {
                    try {
                        // The app id comes from the AGConnect configuration under "client/app_id"
                        // and is paired with the "HCM" scope.
                        String appId = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
                        String tokenScope = "HCM";
                        mHwToken = HmsInstanceId.getInstance(getApplicationContext()).getToken(appId, tokenScope);
                        getSharedPreferences("token_hw", MODE_PRIVATE).edit().putString("token_id", mHwToken).apply();
                        Timber.tag(TAG).i("get token: %s", TextUtils.isEmpty(mHwToken) ? "empty" : "received");
                        if (!TextUtils.isEmpty(mHwToken)) {
                            if (mEventLogger != null) {
                                mEventLogger.setUserId(mHwToken);
                            }
                        }
                    } catch (ApiException e) {
                        Timber.tag(TAG).e("get token failed, %s", e.toString());
                        // A failed request may carry a user-resolvable fix, such as updating HMS
                        // Core, which updateHMS tries to launch.
                        updateHMS(e);
                    }
                });
        thread.start();
    }

    /**
     * 获取firebase token
     */
    private void getFCMToken() {
        // The token arrives asynchronously; an activity-scoped listener is dropped when the
        // activity stops. On success the token is stored under "token_fcm" and set as the
        // analytics user id when non-empty.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(SplashActivity.this, task -> {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // 获取FirebaseMessaging token。
                    String token = task.getResult();
                    Log.d(TAG, "FCM Token received");
                    // 存储token
                    SharedPreferences sharedPreferences = getSharedPreferences("token_fcm", MODE_PRIVATE);
                    sharedPreferences.edit().putString("token_fcm_id", token).apply();
                    mFcmToken = token;
                    if (!TextUtils.isEmpty(mFcmToken)) {
                        if (mEventLogger != null) {
                            mEventLogger.setUserId(mFcmToken);
                        }
                    }
                });
        // Topic subscription runs immediately, without waiting for the token. The name is
        // "all_user_" + country + "_" + suffix, where suffix is "cn" for "zh" or no stored
        // language and "en" otherwise; country codes 0 to 5 map to fr, de, es, it, nl, uk. E.g.
        // code 4 with language "fr" gives "all_user_nl_en", and any other code subscribes to
        // nothing.
        String language = SpUtil.getInstance(this).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if(language.equals("zh")){
                if(CountryEndpoint.get(mPreferences).getCountryCode() == 0){
                    subscribeTopics("all_user_fr_cn");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 1){
                    subscribeTopics("all_user_de_cn");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 2){
                    subscribeTopics("all_user_es_cn");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 3){
                    subscribeTopics("all_user_it_cn");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 4){
                    subscribeTopics("all_user_nl_cn");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 5){
                    subscribeTopics("all_user_uk_cn");
                }
            }else {
                if(CountryEndpoint.get(mPreferences).getCountryCode() == 0){
                    subscribeTopics("all_user_fr_en");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 1){
                    subscribeTopics("all_user_de_en");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 2){
                    subscribeTopics("all_user_es_en");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 3){
                    subscribeTopics("all_user_it_en");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 4){
                    subscribeTopics("all_user_nl_en");
                }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 5){
                    subscribeTopics("all_user_uk_en");
                }
            }
        }else {
            if(CountryEndpoint.get(mPreferences).getCountryCode() == 0){
                subscribeTopics("all_user_fr_cn");
            }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 1){
                subscribeTopics("all_user_de_cn");
            }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 2){
                subscribeTopics("all_user_es_cn");
            }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 3){
                subscribeTopics("all_user_it_cn");
            }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 4){
                subscribeTopics("all_user_nl_cn");
            }else if(CountryEndpoint.get(mPreferences).getCountryCode() == 5){
                subscribeTopics("all_user_uk_cn");
            }
        }
    }

    /**
     * Static and called from the token thread: it prefers sending the resolution PendingIntent,
     * and otherwise starts the resolution intent from the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK. Exceptions that are not resolvable are ignored.
     */
    private static void updateHMS(ApiException e) {
        if (e instanceof ResolvableApiException) {
            ResolvableApiException resolvableException = (ResolvableApiException) e;
            PendingIntent resolution = resolvableException.getResolution();
            if (resolution != null) {
                try {
                    HMSLog.e("HmsInstanceId", "has resolution by pendingIntent");
                    resolution.send();
                } catch (PendingIntent.CanceledException ex) {
                    // Logs the original ApiException message, not the cancellation's.
                    Timber.tag(TAG).i("Failed to resolve, %s", e.getMessage());
                }
            } else {
                Intent intent = resolvableException.getResolutionIntent();
                if (intent != null) {
                    HMSLog.e("HmsInstanceId", "has resolution by intent");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PeldezoApplication.getInstance().startActivity(intent);
                }
            }
        }
    }

    private void setAutoInitEnabled(boolean isEnable) {
        // Lets HMS fetch its token automatically in later sessions; it is called with the consent
        // flag.
        HmsMessaging.getInstance(this).setAutoInitEnabled(isEnable);
    }

    private void setFCMAutoInitEnabled(boolean isEnable) {
        // FCM counterpart of the HMS setting above, also driven by the consent flag.
        FirebaseMessaging.getInstance().setAutoInitEnabled(isEnable);
    }

    private void subscribeTopics(String topic) {
        Log.i(TAG, "subscribeTopics: =======" + topic);
        // The subscription result is only logged; failures are not retried.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(task -> {
                    String msg = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
                    Log.d(TAG, msg);
                });
    }

    private void firebase() {
        // Initialises the default Firebase app before Crashlytics is used; it is called only on
        // the consent path.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        // A Crashlytics user id is set only when a user id is stored, so crash reports from
        // signed-out users carry none.
        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""))) {
            instance.setUserId(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""));
        }
        // 启用 Crashlytics 崩溃报告生成功能。
        instance.setCrashlyticsCollectionEnabled(true);
    }

}
