/*
 * Sets up the process-wide application object: onCreate injects the preferences and the share
 * manager through the component, picks the app language, and sets up a five-minute countdown that
 * runs only while activities are started. init() does the heavier setup: image loading, Facebook,
 * MiPush, the OkGo HTTP client, and a push-notification router that opens detail screens from an
 * activity's intent extras. State is shared through the static instance, the isForeground flag,
 * the activity list and the injected ISharedPreferences. init() uses mWeiXinShareManager, so it
 * needs onCreate to have injected it first. The locale helpers save the chosen language in SpUtil,
 * so later launches reuse it.
 */
package fr.peldezo.peldezo;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.push.service.module.PushChannelRegion;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.easy.EasyPermissionHelper;

import fr.peldezo.peldezo.activity.SplashActivity;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.genuine.dagger.component.ApplicationComponent;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.topic.TopicDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.FinishTaskRefreshEvent;
import fr.peldezo.peldezo.genuine.utils.ApplicationLifecycleHandler;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;
import fr.peldezo.peldezo.util.BitmapLruCache;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UserExitTracker;
import fr.peldezo.peldezo.util.Utils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class PeldezoApplication extends MultiDexApplication implements ApplicationLifecycleHandler.Callback {
	/**
	 * MiPush credentials; init() uses the beta pair when BuildUtils.isBeta() is true and the
	 * release pair otherwise.
	 */
	public static final String                   APP_ID           = "YOUR_MIPUSH_APP_ID";
	public static final String                   APP_KEY          = "YOUR_MIPUSH_APP_KEY";
	public static final String                   APP_ID_BETA      = "YOUR_MIPUSH_APP_ID_BETA";
	public static final String                   APP_KEY_BETA     = "YOUR_MIPUSH_APP_KEY_BETA";
	private static final String                  TAG              = "PeldezoApplication";
	/**
	 * Set in onCreate; getInstance() and getContext() return null before that.
	 */
	public        static PeldezoApplication    instance;
	/**
	 * Written only by isForeground(), which sets it true when activityCount was above zero at the
	 * last check.
	 */
	public        static boolean                 isForeground;
	public final  static BitmapLruCache          BITMAP_CACHE     = new BitmapLruCache();
	/**
	 * Activities registered through addActivity and finished together by finishActivity; the
	 * destroyed callback in onCreate removes entries.
	 */
	private               List<Activity>         list             = new ArrayList<>();
	ApplicationComponent mApplicationComponent;
	private String                                          mLanguageNew;
	/**
	 * 300000 ms in total with a 1000 ms tick, so a five-minute countdown that ticks every second;
	 * isForeground() drives it and it ends in onFinish.
	 */
	CountDownTimerSupport mTimer           = new CountDownTimerSupport(300000, 1000);
	@Inject
	ISharedPreferences    mPreferences;
	@Inject
	WeiXinShareManager    mWeiXinShareManager;
	/**
	 * Number of started activities that are not yet stopped; onActivityStarted adds one and
	 * onActivityStopped subtracts one.
	 */
	private int                                             activityCount;

	public static PeldezoApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first so that static getContext() callers during the rest of startup get this
		// object.
		instance = this;

		// Router logging and debug mode are turned on only for beta builds, before the router is
		// initialised.
		if (BuildUtils.isBeta()) {
			ARouter.openLog();
			ARouter.openDebug();
		}
		ARouter.init(this);

		mApplicationComponent = initializeApplicationComponent();
		// Injection has to come before any use of mPreferences, which the next line writes.
		mApplicationComponent.inject(PeldezoApplication.this);
		// Cleared on every start, so the countdown in the lifecycle callbacks stays idle until
		// something sets the flag again.
		mPreferences.putBoolean("isPreviewApp", false);
		// A stored language is one already saved by setLocale or updateBaseContextLocale, and it
		// is applied directly.
		String language = SpUtil.getInstance(this).getString("ecentime_language");
		if (!TextUtils.isEmpty(language)) {
			LanguageUtil.changeAppLanguage(this, language);
		} else {
			SharedPreferences mSharedPreferences = this.getSharedPreferences("isZhMode", Context.MODE_PRIVATE);

			String localeInfo = LanguageUtil.getLocaleInfo(this);

			// A two-part tag such as "zh-CN" gives language and country; a three-part tag such as
			// "zh-Hant-TW" has the country last.
			String[] parts = localeInfo.split("-");

			// Two parts: isZh is false only for zh with CN, so "zh-CN" stores false while "zh-TW"
			// or "en-US" store true.
			if (parts.length == 2) {
				String languageCode = parts[0]; // 第一个部分
				String country = parts[1]; // 第二个部分
				if (languageCode.equals("zh")) {
					if (country.equals("CN")) {
						mSharedPreferences.edit().putBoolean("isZh", false).apply();
					} else {
						mSharedPreferences.edit().putBoolean("isZh", true).apply();
					}
				} else {
					mSharedPreferences.edit().putBoolean("isZh", true).apply();
				}
			} else if (parts.length == 3) {
				String languageCode = parts[0]; // 第一个部分
				String country = parts[2]; // 第三个部分
				if (languageCode.equals("zh")) {
					if (country.equals("CN")) {
						mSharedPreferences.edit().putBoolean("isZh", false).apply();
					} else {
						mSharedPreferences.edit().putBoolean("isZh", true).apply();
					}
				} else {
					mSharedPreferences.edit().putBoolean("isZh", true).apply();
				}
			} else {
				// Any other shape leaves isZh unwritten.
				Log.e(TAG, "Invalid language tag format.");
			}
			// Runs whatever locale was detected, and setLocale also saves "zh" as
			// ecentime_language, so the next launch takes the first branch.
			setLocale(this, "zh","CN");
		}

		mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener(){//实现回掉的方法，具体请查看父类
			@Override
			public void onTick(long millisUntilFinished) {
				Log.i(TAG,"onFinish: ======== 倒计时结束"+millisUntilFinished);
			}

			@Override
			public void onFinish() {
				Log.i(TAG,"onFinish: ======== 倒计时结束");
				// Fired when the five minutes run out; subscribers get FinishTaskRefreshEvent(1),
				// and clearing the preview flag stops the callbacks from driving the timer again.
				EventBus.getDefault().post(new FinishTaskRefreshEvent(1));
				mPreferences.putBoolean("isPreviewApp", false);
			}

			@Override
			public void onCancel() {

			}
		});
		UserExitTracker.init(this);

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
				activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
				// The timer is driven only while isNew is 1 and isPreviewApp is true; each resume
				// re-checks the foreground state.
				if (mPreferences.getInt("isNew",0) == 1
						&& mPreferences.getBoolean("isPreviewApp", false)) {
					isForeground();
				}
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
				// The decrement comes before the check, so when the last activity stops the count
				// reaches zero and the timer is paused.
				activityCount--;
				if (mPreferences.getInt("isNew",0) == 1
						&& mPreferences.getBoolean("isPreviewApp", false)) {
					isForeground();
				}
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
				// Keeps the list from holding destroyed activities.
				list.remove(activity);
            }
        });
		EasyPermissionHelper.getInstance().init(this);
	}

	public ApplicationComponent getApplicationComponent() {
		return mApplicationComponent;
	}

	@Override
	public void onApplicationForeground(Activity activity) {
		// When no last-show time is stored, the default is now, so DateUtil.showAgainAds receives
		// two equal timestamps.
		boolean showAgainAds = DateUtil.showAgainAds(mPreferences.getLong("ads_last_show_time",
				DateUtil.getCurrentTime()), DateUtil.getCurrentTime());
		if (activity != null && showAgainAds) {
			// Posted to the returning activity's UI thread, which starts the splash screen again.
			activity.runOnUiThread(() -> activity.startActivity(SplashActivity.getCallingIntent(activity)));
		}
	}

	@Override
	public void onApplicationBackground() {

	}

	ApplicationComponent initializeApplicationComponent() {
		return ApplicationComponent.Initializer.init(getApplicationContext());
	}

	/**
	 * Relies on mWeiXinShareManager, which is injected in onCreate, so onCreate must have run
	 * before this.
	 */
	public void init() {
		Fresco.initialize(this);
		if (BuildUtils.isBeta()) {
			Stetho.initializeWithDefaults(this);
		}

		FacebookSdk.setAutoInitEnabled(true);
		FacebookSdk.fullyInitialize();
		FacebookSdk.setAutoLogAppEventsEnabled(true);
		FacebookSdk.setAdvertiserIDCollectionEnabled(true);

		mWeiXinShareManager.init();

		// Forces Simplified Chinese on the base resources, the system resources and the JVM
		// default, whatever language onCreate chose.
		forceLocale(Locale.SIMPLIFIED_CHINESE);

		// MiPush is registered only on MIUI devices without Google Play services, and only from
		// the main process.
		if (OSUtils.isMiui() && !GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
			if (shouldInit()) {
				MiPushClient.registerPush(this, BuildUtils.isBeta() ? APP_ID_BETA : APP_ID, BuildUtils.isBeta() ? APP_KEY_BETA : APP_KEY, String.valueOf(PushChannelRegion.Global));
			}
		}
		// This object is passed as the callback whose onApplicationForeground and
		// onApplicationBackground are implemented above.
		ApplicationLifecycleHandler handler = new ApplicationLifecycleHandler(this);
		registerActivityLifecycleCallbacks(handler);
		registerComponentCallbacks(handler);

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
		// Full request and response bodies are logged only in beta builds; release builds log
		// nothing.
		loggingInterceptor.setPrintLevel(BuildUtils.isBeta() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
		loggingInterceptor.setColorLevel(Level.INFO);
		builder.addInterceptor(loggingInterceptor);

		builder.readTimeout(60000, TimeUnit.MILLISECONDS);  //全局的读取超时时间
		builder.writeTimeout(60000, TimeUnit.MILLISECONDS); //全局的写入超时时间
		builder.connectTimeout(60000, TimeUnit.MILLISECONDS);//全局的连接超时时间
		//使用内存保持cookie，app退出后，cookie消失
		builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
		OkGo.getInstance().init(this)                       //必须调用初始化
				.setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
				.setRetryCount(3);                               //全局的超时重连次数

		// Reads the language from LanguageUtil after forceLocale has changed the default locale.
		CountryEndpoint.setLanguage(LanguageUtil.getLanguageType());

		// The notification router is registered only if the app was running in the foreground when
		// init() ran; otherwise later activities are not checked.
		if (Utils.isRunningForeground(this)){
			registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
				@Override
				public void onActivityCreated(Activity activity, Bundle bundle) {
					// The launch intent of every created activity is inspected, not only that of
					// one entry screen.
					checkNotificationClick(activity.getIntent());
				}

				// 根据推送通知携带的 customType/customValue 跳转到对应页面
				private void checkNotificationClick(Intent intent) {
					if (intent != null && intent.getExtras() != null) {
						// Joins the two extras as "type:value"; customType "infoId" with
						// customValue "42" gives "infoId:42", and split(":")[1] is "42".
						String customContent = intent.getStringExtra("customType");
						customContent += ":"+intent.getStringExtra("customValue");
						if (!TextUtils.isEmpty(customContent)) {
							Log.i(TAG, "Content ==== %s" + customContent);
							// Keys are tested in order with contains and the first match wins;
							// each numeric branch parses the text after the first colon as an int.
							if (customContent.contains("infoId") && customContent.contains(":")) {
								String[] split = customContent.split(":");
								int infoId = Integer.parseInt(split[1]);
								Intent infoDetailIntent = InfoDetailNewActivity.getCallingIntent(getContext(),infoId, "普通折扣详情", 0, null);
								infoDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(infoDetailIntent);
							} else if (customContent.contains("articleId") && customContent.contains(":")){
								String[] split = customContent.split(":");
								int articleId = Integer.parseInt(split[1]);
								Intent articleIntent = ArticleDetailActivity.getCallingIntent(getContext(),articleId, "攻略", null);
								articleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(articleIntent);
							} else if (customContent.contains("treasureId") && customContent.contains(":")) {
								String[] spilt = customContent.split(":");
								int publishId = Integer.parseInt(spilt[1]);
								Intent discoverDetailIntent = TreasureDetailActivity.getCallingIntent(getContext(),publishId, "社区好物列表", null);
								discoverDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(discoverDetailIntent);
							} else if (customContent.contains("treasureArticleId") && customContent.contains(":")){
								String[] spilt = customContent.split(":");
								int publishId = Integer.parseInt(spilt[1]);
								Intent discoverDetailIntent = TreasureDetailActivity.getCallingIntent(getContext(),publishId, "社区好物列表", null);
								discoverDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(discoverDetailIntent);
							} else if (customContent.contains("infoType7") && customContent.contains(":")){
								String[] spilt = customContent.split(":");
								int infoId = Integer.parseInt(spilt[1]);
								Intent baiCaiDetailIntent = InfoBaicaiDetailActivity.getCallingIntent(getContext(),null,infoId, "主题折扣详情", 0, null);
								baiCaiDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(baiCaiDetailIntent);
							} else if (customContent.contains("treasureTopic") && customContent.contains(":")){
								String[] spilt = customContent.split(":");
								int topicId = Integer.parseInt(spilt[1]);
								Intent topicDetailIntent = TopicDetailActivity.getCallingIntent(getContext(), topicId, "话题");
								topicDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(topicDetailIntent);
							} else if (customContent.contains("replyTo")) {
								Intent messageIntent = MessageTabActivity.getCallingIntent(getContext());
								messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(messageIntent);
							} else if (customContent.contains("amzInfos")){
								// "amzInfosId" carries a product id for the detail screen; any
								// other "amzInfos" content opens the Amazon list instead.
								if (customContent.contains("amzInfosId")){
									if (customContent.contains("amzInfosId") && customContent.contains(":")) {
										String[] spilt = customContent.split(":");
										int amzInfosId = Integer.parseInt(spilt[1]);
										Intent amzInfosDetailIntent = InfoProductDetail.getCallingIntent(getContext(), amzInfosId, "亚马逊折扣详情", 1, null);
										amzInfosDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(amzInfosDetailIntent);
									}
								} else {
									Intent amazonShoppingCenterIntent = AmazonShoppingCenterActivity.getCallingIntent(getContext(), "推送-亚马逊专区列表");
									amazonShoppingCenterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(amazonShoppingCenterIntent);
								}
							} else if (customContent.contains("generalDiscovery")) {
								EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalDiscovery"));
							} else if (customContent.contains("generalInfo")) {
								EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalInfo"));
							} else if (customContent.contains("generalSecondhand")) {
								EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalSecondhand"));
							} else if (customContent.contains("secondhandId")){
								if (customContent.contains("secondhandId") && customContent.contains(":")) {
									String[] spilt = customContent.split(":");
									int secondhandId = Integer.parseInt(spilt[1]);
									Intent resaleDetailIntent = ResaleDetailActivity.getCallingIntent(getContext(), secondhandId, "push", null);
									resaleDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(resaleDetailIntent);
								}
							} else if (customContent.contains("couponList")) {
								// "couponList" maps to the page name "generalCoupon".
								EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalCoupon"));
							}
						} else {
							Log.i(TAG, "Content ==== ");
						}
					} else {
						Log.i(TAG, "Content ==== ");
					}
				}

				@Override
				public void onActivityStarted(Activity activity) {

				}

				@Override
				public void onActivityResumed(Activity activity) {

				}

				@Override
				public void onActivityPaused(Activity activity) {

				}

				@Override
				public void onActivityStopped(Activity activity) {

				}

				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

				}

				@Override
				public void onActivityDestroyed(Activity activity) {

				}
			});

		};

	}

	/**
	 * 添加到list集合
	 */
	public void addActivity(Activity activity) {
		// Duplicates are ignored, so finishActivity finishes each activity once.
		if (!list.contains(activity)) {
			list.add(activity);
		}
	}

	/**
	 * App退出
	 */
	public void exitApp() {
		try {
			// Finishes every tracked activity, then ends the process with status 0.
			finishActivity();
			System.exit(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 结束 所有Activity
	 */
	public void finishActivity() {
		// An exception ends the loop and is only printed, so the caller carries on.
		try {
			for (Activity activity : list) {
				activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	void forceLocale(Locale locale) {
		// Changes the configuration objects in place, first for this app's base resources and then
		// for the system resources, and then sets the JVM default.
		Configuration config = getBaseContext().getResources().getConfiguration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getResources().getDisplayMetrics());
		Configuration global = Resources.getSystem().getConfiguration();
		global.locale = locale;
		Resources.getSystem().updateConfiguration(global, Resources.getSystem().getDisplayMetrics());
		Locale.setDefault(locale);
	}

	private boolean shouldInit() {
		ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
		String mainProcessName = getApplicationInfo().processName;
		int myPid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			// True only when this process's pid is listed under the application's main process
			// name; any other process gets false.
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				return true;
			}
		}
		return false;
	}

	private void isForeground() {
		// 有已启动的 Activity 时视为前台，前台继续计时，后台暂停计时
		isForeground = activityCount > 0;
		// start() is called on every check, and the foreground state then chooses between resume
		// and pause.
		mTimer.start();
		if (isForeground){
			mTimer.resume();
		} else {
			mTimer.pause();
		}
	}

	public static Context getContext() {
		return instance;
	}

	/**
	 * 切换应用语言
	 */

	public static void setLocale(Context context, String language,String country) {
		// Saving the language makes onCreate apply it on the next start instead of detecting it
		// again.
		SpUtil.getInstance(context).putString("ecentime_language", language);
		Locale myLocale = new Locale(language, country);
		Locale.setDefault(myLocale);
		Configuration config = context.getResources().getConfiguration();
		config.setLocale(myLocale);
		Context myContext = context.createConfigurationContext(config);
		// Updates the passed context's resources in place, so later lookups through that context
		// use the new locale.
		context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
	}

	/**
	 * 切换应用语言
	 */


	public static Context updateBaseContextLocale(Context context,String language,String country){

		// Uses the same key as setLocale, so onCreate applies this choice on the next start.
		SpUtil.getInstance(context).putString("ecentime_language", language);
		Locale myLocale = new Locale(language, country);

		//使用用户选择的语言
		Locale.setDefault(myLocale);
		Configuration configuration = context.getResources().getConfiguration();
		configuration.setLocale(myLocale);

		//按照指定的local创建context对象
		context = context.createConfigurationContext(configuration);

		// Returns a new context that carries the locale; unlike setLocale, this does not update
		// the caller's existing resources.
		return context;
	}


	/**
	 * In-memory flag that is not persisted, so it resets to false when the process restarts.
	 */
	private boolean isClickedDeal;

	public boolean isClickedDeal() {
		return isClickedDeal;
	}

	public void setClickedDeal(boolean clickedDeal) {
		isClickedDeal = clickedDeal;
	}

	/**
	 * In-memory value that starts at 0 and is not persisted; it is read and written only through
	 * the accessors below.
	 */
	private int mCurrentZkIndex = 0;

	public int getCurrentZkIndex() {
		return mCurrentZkIndex;
	}

	public void setCurrentZkIndex(int currentZkIndex) {
		mCurrentZkIndex = currentZkIndex;
	}

	/**
	 * Starts at 0 and is kept only for the life of the process.
	 */
	private int mTimeLength = 0;

	public int getTimeLength() {
		return mTimeLength;
	}

	public void setTimeLength(int timeLength) {
		mTimeLength = timeLength;
	}

	/**
	 * Starts at 0 and is kept only for the life of the process.
	 */
	private int mChannelDealTimeLength = 0;

	public int getChannelDealTimeLength() {
		return mChannelDealTimeLength;
	}

	public void setChannelDealTimeLength(int channelDealTimeLength) {
		mChannelDealTimeLength = channelDealTimeLength;
	}

	public boolean shouldUseRealPosition() {
		String language = SpUtil.getInstance(getContext()).getString("ecentime_language");

		// Country code from the endpoint resolved with the injected preferences, which must
		// already be injected.
		int countryCode = CountryEndpoint.get(mPreferences).getCountryCode();
		// Codes 0 through 6 inclusive count as the isChina range; for example 3 passes, while 7 or
		// -1 fail.
		boolean isChina = countryCode >= 0 && countryCode <= 6;
		// True for those codes when no language is saved or the saved one is "zh"; country code 2
		// with a saved "en" gives false.
		return isChina && (TextUtils.isEmpty(language) || language.equals("zh"));
	}
}
