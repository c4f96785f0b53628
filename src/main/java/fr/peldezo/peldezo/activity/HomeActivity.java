/*
 * Runs the app's main screen: a bottom navigation bar whose selection swaps fragments in one
 * container, plus a toolbar whose search strip changes per tab. onCreate builds the dependency
 * components, reads the stored country code and language, builds the tab list for them, and routes
 * launch links, scheme URIs, app links and push payloads to a detail screen or a tab. It also sets
 * up push channels, polls unread flags every five minutes, and for the resale tab resolves a city
 * from device location or a per-country default. State is spread over several SharedPreferences
 * files and static Constants fields that other screens also read.
 */
package fr.peldezo.peldezo.activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.systemmessage.ClearSystemMessageUseCase;
import com.peldezo.domain.usecase.user.GetAccountMsgNotifUseCase;
import com.peldezo.domain.usecase.user.GetArticleNotifUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.UpdateCountryCodeCase;
import com.peldezo.domain.usecase.user.UpdateGeTuiTagUseCase;
import com.peldezo.easy.EasyPermission;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;
import com.peldezo.lottiebottomnav.MenuItem;
import fr.peldezo.peldezo.adapter.HomePagerAdapter;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.ActivityHomeBinding;
import fr.peldezo.peldezo.fragment.GzFragment;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.OnBrightnessCalculatedListener;
import fr.peldezo.peldezo.genuine.dagger.component.ArticleComponent;
import fr.peldezo.peldezo.genuine.dagger.component.InfoComponent;
import fr.peldezo.peldezo.genuine.dagger.component.PhotoComponent;
import fr.peldezo.peldezo.genuine.dagger.component.ResaleComponent;
import fr.peldezo.peldezo.genuine.dagger.component.TreasureComponent;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListNewFragment;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskPresent;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfilePresenter;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleListFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.TreasureTabFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedNewListFragment;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.model.SharedViewModel;
import fr.peldezo.peldezo.service.LanguageReceiver;
import fr.peldezo.peldezo.tabfragment.TabFragment;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.ResaleSpUtil;
import fr.peldezo.peldezo.util.UserExitHandler;
import fr.peldezo.peldezo.util.Utils;

import javax.inject.Inject;

import timber.log.Timber;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.LocationServices;
import com.peldezo.data.content.CountryEndpoint;
import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.guanzhu.GzSettingActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.coupon.MyCouponListActivity;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideCircleTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.SPUtils;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UrlsHelper;
import fr.peldezo.peldezo.util.VolleyManager;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import androidx.palette.graphics.Palette;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.peldezo.domain.bean.InfoCarouselBean;
import com.peldezo.pagination.DefaultSubscriber;
import fr.peldezo.peldezo.bean.HotBean;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.CacheUtils;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import java.util.ArrayList;
import java.util.List;
import androidx.core.view.ViewCompat;
import com.peldezo.lottiebottomnav.FontBuilder;
import com.peldezo.lottiebottomnav.FontItem;
import com.peldezo.lottiebottomnav.MenuItemBuilder;
import fr.peldezo.peldezo.bean.SignBean;
import fr.peldezo.peldezo.genuine.feature.country.CountryDialogFragment;
import android.net.Uri;
import com.peldezo.data.content.SharedPreferencesImpl;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.util.EnvironmentUtil;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.PopupWindow;
import android.widget.Toast;
import com.alibaba.android.arouter.launcher.ARouter;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.favo.event.RefreshZheKouListEvent;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import com.facebook.login.LoginManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabActivity;
import fr.peldezo.peldezo.genuine.feature.topic.TopicDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.FinishTaskRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.HomePageRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicGoodTextAndTreasureEvent;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.annotation.SuppressLint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import androidx.annotation.NonNull;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.api.HuaweiApiAvailability;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import android.app.PendingIntent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.support.log.HMSLog;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.service.notification.YFQIntentService;
import fr.peldezo.peldezo.service.notification.YFQPushService;
import org.json.JSONException;

@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback, NewUserTaskUI, MyProfileContract.View, UserExitHandler {

    /**
     * Fine and coarse location, requested together with request code 1 by the consent dialog in
     * getLocation() through EasyPermission.
     */
    private static String[] PERMISSIONS_LOCATION = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    private static final String TAG = "HomeActivity";
    /**
     * Receives the light-or-dark icon decision that updateSysBg computes from the header image's
     * dominant color; while null, that decision is dropped.
     */
    private OnBrightnessCalculatedListener brightnessListener;
    @Inject
    GetLocalMeUseCase mGetLocalMeUseCase;
    @Inject
    GetArticleNotifUseCase mGetArticleNotifUseCase;
    @Inject
    GetAccountMsgNotifUseCase mGetAccountMsgNotifUseCase;
    @Inject
    ClearSystemMessageUseCase mClearSystemMessageUseCase;
    @Inject
    UpdateGeTuiTagUseCase mUpdateGeTuiTagUseCase;
    /**
     * Subscribed and bound in initNotify; showUser, clearUser and fail are the
     * MyProfileContract.View callbacks this activity implements for it.
     */
    @Inject
    MyProfilePresenter mPresenter;
    @Inject
    UpdateCountryCodeCase mUpdateCountryCodeCase;
    @Inject
    public EventLogger mEventLogger;
    /**
     * Extra key that getCallingIntent(Context) sets to true on the plain launch intent.
     */
    protected final static String EXTRA_CALLING_INTENT = "extra_calling_intent";
    @Inject
    public ApiEndpoint mApiEndpoint;

    /**
     * The "save" preferences file; initView and the tab handlers write token, host and countryCode
     * into it, and saveModelShow reads the host back as its base URL.
     */
    private SharedPreferences sps;
    /**
     * Toggle state for changeRefresh; it starts false and only a call that changes the state swaps
     * the first tab's animation (see the trace there).
     */
    private boolean refresh = false;
    private int currentItem;
    /**
     * Millisecond time the resale city was last saved, reloaded from ResaleSpUtil before each
     * 24-hour freshness check.
     */
    private long time;
    /**
     * These components are built in initView and handed out by the getters below, so they are null
     * until initView has run.
     */
    ArticleComponent mArticleComponent;
    InfoComponent mInfoComponent;
    private ActivityHomeBinding binding;
    HomePagerAdapter mAdapter;
    /**
     * Assigned in onCreate before initView; onStop, onMenuSelected, onUserExit and the search
     * handlers call putFirebaseListener on it directly and rely on that assignment.
     */
    private TabFragment infoListFragment;

    /**
     * Menu item at index 0; rebuilt by both tab builders and by changeRefresh, and the template
     * every other menu item is copied from.
     */
    private MenuItem zhekou;
    /**
     * Picks the treasure fragment: 1 shows TreasureTabFragment and bolds the community label, any
     * other value shows TreasureSelectedNewListFragment. jumpWebUrl sets it to 0 for a bare
     * treasures link and setTabNum lets other code change it.
     */
    private int tabNum = 1;
    /**
     * Set to 2 by jumpHaoWu and jumpGongLue; the two search-icon listeners branch on it to choose
     * which search screen opens.
     */
    private int mCurSelectedTag = 0;
    /**
     * Category type last passed to changeRefresh; onMenuSelectedRefresh posts it as a sticky
     * refresh event only when it is non-empty.
     */
    private String type = "";
    /**
     * Login token cached from preferences; getLoginToken refreshes it before each login-gated
     * click, and an empty string is treated as logged out.
     */
    private String token;
    private MeUserBean mModel;
    private SharedPreferences mSharedPreferencesHomeGuide;
    /**
     * Created during construction on the UI thread, so it runs on the main looper; it carries the
     * repeating notification poll, and onDestroy clears it with removeCallbacksAndMessages(null).
     */
    private final Handler mHandler = new Handler();
    /**
     * Posts location results onto handlerThread; it is null whenever no worker thread runs, and
     * the location callbacks then drop their result.
     */
    private Handler backgroundHandler;
    /**
     * Created once by jumpResale; unLocation, checkLocationPermission and setResaleListData tell
     * it to clear city data only when it already exists.
     */
    private ResaleListFragment resaleListFragment;
    // 珍品
    private TreasureSelectedNewListFragment treasureSelectedListFragment;

    private ArticleListNewFragment articleListFragment;
    private MeNewFragment meFragment;
    // 关注的fragment
    private GzFragment gzFragment;
    private TreasureTabFragment treasureTabFragment;
    /**
     * Fragment last put into the container; every switch passes it to replaceFragment as the one
     * to hide or replace.
     */
    private Fragment currentFragment;
    /**
     * First hot keyword loaded by getHotKey; copied into Constants.hotKeyText when a search opens,
     * and stays null until a keyword loads.
     */
    private String hotkey;
    private String mSource = "";
    /**
     * Saved resale country code from ResaleSpUtil, reloaded together with city and time.
     */
    private int country;
    /**
     * Stored country code as a decimal string, e.g. 0 becomes "0"; reread on every tab selection
     * and country change, and the value getSecondhandCountry switches on.
     */
    public String countryCode;
    /**
     * Push tokens as last fetched; they are also persisted to the token_hw and token_fcm
     * preference files.
     */
    private String mHwToken;
    private  String mFcmToken;

    /**
     * Integer country used for the location fallback and for the push topic choice; unLocation and
     * getGeoCode overwrite it when a location resolves or falls back.
     */
    private int mCountryCode;
    /**
     * City handed to sharedViewModel: either a geocoded locality or the country-name placeholder
     * that unLocation sets.
     */
    private String mCityName;

    /**
     * Saved resale city from ResaleSpUtil; an empty value means no city has been saved.
     */
    private String city;

    /**
     * Holds the time of the last day check in onCreate, used to reset once-per-day flags.
     */
    private SharedPreferences mIsSameDaySp;
    /**
     * Holds whether the location consent dialog in getLocation() has been shown.
     */
    private SharedPreferences mIsFirstOpenAppLocationSp;
    /**
     * At most one of the two fused clients is created, in initView; each callback is kept in a
     * field so stopLocationUpdates can unregister it later.
     */
    private FusedLocationProviderClient googleFusedLocationProviderClient;
    private LocationCallback googelLocationCallback;
    private EasyPermission mEasyPermissionLocation;
    private com.huawei.hms.location.FusedLocationProviderClient huaweiFusedLocationProviderClient;
    private com.huawei.hms.location.LocationCallback hmsLocationCallback;
    /**
     * Worker thread for location processing; started lazily by startLocationUpdates and torn down
     * by stopHandlerThread or onDestroy.
     */
    private HandlerThread handlerThread;
    /**
     * Registered in onStart and unregistered in onStop, so it only listens while the screen is
     * visible.
     */
    private LanguageReceiver mLanguageReceiver;
    /**
     * Also set from the cache path: true means a saved city under 24 hours old is in use, which
     * makes startLocationUpdates return before requesting updates and makes the timeout do
     * nothing.
     */
    private boolean locationRetrieved = false;  // 标志位，用于检查定位是否完成

    // 初始化一个 Handler
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    // 定义一个 Runnable 用于处理超时
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 5000 ms after startLocationUpdates arms it; if no location was marked retrieved
            // by then, updates are removed and the stored country default is sent, capping the
            // wait at about five seconds.
            if (!locationRetrieved) { // 如果定位未完成
                stopLocationUpdates(); // 停止定位更新
                unLocation(mCountryCode);
            }
        }
    };
    /**
     * Activity-scoped ViewModel through which sendMessageResale hands city and country to its
     * observers.
     */
    private SharedViewModel sharedViewModel;
    /**
     * Image URL of the first carousel entry, used as the header background.
     */
    private  String bgurl;
    /**
     * Analytics source for the next resale-tab view; onMenuSelected logs it, or "tab" when empty,
     * and then clears it so each value is used once.
     */
    private String mSourceTab = "";
    /**
     * Indices from the last onMenuSelected call; several handlers treat newIndex != 0 with
     * oldIndex == 0 as having just left the first tab and fire
     * infoListFragment.putFirebaseListener.
     */
    private int mNewIndex = 0;
    private int mOldIndex = 0;

    /**
     * Created in onCreate with this activity as its view; FinishTaskRefreshEvent asks it for the
     * new-user task type.
     */
    private NewUserTaskPresent mNewUserTaskPresent;

    @Inject
    ISharedPreferences mPreferences;

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnBrightnessCalculatedListener(OnBrightnessCalculatedListener listener) {
        this.brightnessListener = listener;
    }

    public static Intent getCallingIntent(Context context) {
        // Plain launch intent for the home screen with the boolean marker extra set.
        Intent callingIntent = new Intent(context, HomeActivity.class);
        callingIntent.putExtra(EXTRA_CALLING_INTENT, true);
        return callingIntent;
    }
    // 首页搜索入口
    public static Intent getCallingIntent(Context context, String fragmentName, String keyword) {
        // navigateToSearchActivity opens search only when both of these extras are non-null, so a
        // null keyword launches home without search.
        Intent callIntent = new Intent(context, HomeActivity.class);
        callIntent.putExtra("extra_fragment", fragmentName);
        callIntent.putExtra(SearchFragment.extraKeyword, keyword);
        return callIntent;
    }

    private long exitTime;

    private ResaleSpUtil resaleSpUtil;

    /**
     * Null until initView has built the components; the same holds for the other component getters
     * below.
     */
    public ArticleComponent getArticleComponent() {
        return mArticleComponent;
    }

    public InfoComponent getInfoComponent() {
        return mInfoComponent;
    }

    TreasureComponent mTreasureComponent;
    ResaleComponent mResaleComponent;
    PhotoComponent mPhotoComponent;


    public TreasureComponent getTreasureComponent() {
        return mTreasureComponent;
    }


    public ResaleComponent getResaleComponent() {
        return mResaleComponent;
    }


    public PhotoComponent getPhotoComponent() {
        return mPhotoComponent;
    }

    /**
     * Redraws badge dots from flags the notification use cases wrote. The follow badge is only
     * switched on here, when a logged-in user has a non-zero gz_status that differs from net_gz.
     * The profile badge shows when logged in with either unread flag, or logged out with
     * extra_has_unread only; e.g. logged out with extra_has_unread_notif true and extra_has_unread
     * false gives no profile dot.
     */
    public void updateNotif() {
        boolean hasNotif = mPreferences.getBoolean("extra_has_unread_notif", false);
        boolean hasUserMsg = mPreferences.getBoolean("extra_has_unread", false);
        int gzStatus = mPreferences.getInt("gz_status", 0);
        int netGz = mPreferences.getInt("net_gz", 0);
        Timber.tag(TAG).e("id: %s", gzStatus);
        Timber.tag(TAG).e("save_one: %s", netGz);
        if (gzStatus != 0 && !TextUtils.isEmpty(mPreferences.getString("token", ""))) {
            if (gzStatus != netGz) {
                updateGzNotif(true);
            }
        }
        if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
            if (hasNotif || hasUserMsg) {
                updateMyNotif(true);
            } else {
                updateMyNotif(false);
            }
        } else {
            if (hasUserMsg) {
                updateMyNotif(true);
            } else {
                updateMyNotif(false);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialised before the early-finish check, so it runs even for an instance
        // that closes at once.
        Fresco.initialize(this);
        // An intent flagged as brought to front closes this instance before any bus, view or
        // component setup, so none of the later fields are set for it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Created before any view setup so the event handlers can use it.
        mNewUserTaskPresent = new NewUserTaskPresent(this);
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        // Crash reporting starts only when the stored "agree" flag is true; on MIUI it
        // additionally needs Google Play services.
        SharedPreferences sharedPreferences = getSharedPreferences("onedata", Context.MODE_PRIVATE);
        boolean agree = sharedPreferences.getBoolean("agree", false);
        if (agree) {
            if (OSUtils.isMiui()) {
            if (GoogleApiUtils.isGooglePlayServicesAvailable(HomeActivity.this)) {
                firebase();
            }
            } else {
                firebase();
            }
        }
        // Read from the launch intent; jumpZheKou consumes it on the first display of tab 0 and
        // moves on to the treasure tab.
        Constants.toHw = getIntent().getBooleanExtra("toHw", false);

         // Lays the content behind a transparent status bar with dark status icons; setBarBg
         // recolors the bar per tab later.
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mIsFirstOpenAppLocationSp = getSharedPreferences("isFirstOpenAppLocation", MODE_PRIVATE);
        mIsSameDaySp = getSharedPreferences("isSameDayApp", MODE_PRIVATE);
        // Day rollover: the first launch only stores the time; a launch on a different calendar
        // day from the stored one resets two once-per-day flags and stores the new time; same-day
        // launches change nothing.
        if (mIsSameDaySp.getLong("isSameDay", 0) == 0){
            mIsSameDaySp.edit().putLong("isSameDay", System.currentTimeMillis()).apply();
        }else if (!DateUtil.isSameDay(mIsSameDaySp.getLong("isSameDay", 0), System.currentTimeMillis())){
            // 天数不同 则更新天数
            SharedPreferences isOpenDetailSp = getSharedPreferences("isOpenDetailSp", MODE_PRIVATE);
            isOpenDetailSp.edit().putBoolean("isOpenDetail", false).apply();
            SharedPreferences isShowDialogChannelSp = getSharedPreferences("isShowDialogChannel", MODE_PRIVATE);
            isShowDialogChannelSp.edit().putBoolean("isDialogShow", false).apply();
            mIsSameDaySp.edit().putLong("isSameDay", System.currentTimeMillis()).apply();
        }
        // Registered here and unregistered in onDestroy.
        BusProvider.register(this);
        // Routes a custom-scheme data URI through jumpUrl; this runs before initView, so the tab
        // bar has no items and the injected fields are not set yet.
        appScheme();
        // Pending push content saved by Utils; a value containing generalDiscovery forces
        // Constants.toHw so tab 0 hands over to the treasure tab, and initView parses and clears
        // the rest.
        String content = Utils.getContent(this);
        if (!TextUtils.isEmpty(content) && content.contains("generalDiscovery")) {

            Constants.toHw = true;

        }
        // The info tab fragment has to exist and be marked current before initView runs, because
        // the view setup works from currentFragment.
        infoListFragment = new TabFragment();
        currentFragment = infoListFragment;
        initView(content);
        // handleIntent runs after initView, so app-link routing can use the injected preferences
        // and the built tab bar.
        handleIntent(getIntent());

    }

    /**
     * Only the GPS provider is checked; a device with network location on and GPS off counts as
     * closed, and checkLocationPermission then uses the country default.
     */
    private boolean isLocationServiceOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }

    /**
     * 初始化View
     */
    private void initView(String content) {
        mArticleComponent = ArticleComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                -1);
        mInfoComponent = InfoComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                -1);
        mTreasureComponent = TreasureComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                -1);
        mResaleComponent = ResaleComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                -1);
        mPhotoComponent = PhotoComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        // Injection must come before the rest of this method: it fills mPreferences, mApiEndpoint,
        // mEventLogger and the use cases read below.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule()).inject(this);
        resaleSpUtil = ResaleSpUtil.getInstance(this);
        sps = getSharedPreferences("save", Context.MODE_PRIVATE);
        // Kept as a string for headers and preferences, e.g. 0 becomes "0"; parsing it back to an
        // int succeeds because it was built from an int.
        countryCode = CountryEndpoint.get(mPreferences).getCountryCode() + "";
        mCountryCode = Integer.parseInt(countryCode);
        // Only one fused client is created: the Google client when Play services are present and
        // the country uses location, otherwise the Huawei client under the same rule, otherwise
        // the country default is sent to the resale list at once. getSecondhandCountry is false
        // only for codes "4" and "5".
        if (isGmsAvailable() && getSecondhandCountry()) {
            googleFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        } else if (isHmsAvailable() && getSecondhandCountry()) {
            huaweiFusedLocationProviderClient = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(this);
        } else {
            unLocation(mCountryCode);
        }

        // The same code is also stored as an int in a separate save_country file.
        getSharedPreferences("save_country", Context.MODE_PRIVATE).edit().putInt(
                "country_code",
                CountryEndpoint.get(mPreferences).getCountryCode()
        ).apply();

        mAdapter = new HomePagerAdapter(this, getSupportFragmentManager());

        String url = UrlsHelper.getAdsImage(mApiEndpoint);
        Constants.countryCode = countryCode;
        sps.edit().putString("countryCode", countryCode).apply();
        // The country flags are captured once here, so the callback files the ad under the country
        // active when the request was built, even if the user switches before it returns.
        boolean isFr = CountryEndpoint.get(mPreferences).isFrance();
        boolean isGe = CountryEndpoint.get(mPreferences).isGermany();
        boolean isSp = CountryEndpoint.get(mPreferences).isSpain();
        boolean isIa = CountryEndpoint.get(mPreferences).isItaly();
        boolean isHl = CountryEndpoint.get(mPreferences).isNetherlands();
        boolean isUk = CountryEndpoint.get(mPreferences).isUnitedKingdom();

        // On success the response's image, link and duration are saved under keys suffixed per
        // country, e.g. ads_image_fr when isFrance is true; errors are ignored, so the last stored
        // ad stays in place.
        JsonObjectRequest request = VolleyManager.get().object(Request.Method.GET,
                countryCode, url,
                new JSONObject(),
                (response) -> {
                    if (isFr) {
                        mPreferences.putString("ads_image_fr", response.optString("response"));
                        mPreferences.putString("ads_link_fr", response.optString("link"));
                        mPreferences.putInt("ads_duration_fr", response.optInt("duration"));
                    } else if (isGe) {
                        mPreferences.putString("ads_image_de", response.optString("response"));
                        mPreferences.putString("ads_link_de", response.optString("link"));
                        mPreferences.putInt("ads_duration_de", response.optInt("duration"));
                    } else if (isSp) {
                        mPreferences.putString("ads_image_es", response.optString("response"));
                        mPreferences.putString("ads_link_es", response.optString("link"));
                        mPreferences.putInt("ads_duration_es", response.optInt("duration"));
                    } else if (isIa) {
                        mPreferences.putString("ads_image_it", response.optString("response"));
                        mPreferences.putString("ads_link_it", response.optString("link"));
                        mPreferences.putInt("ads_duration_it", response.optInt("duration"));
                    } else if (isHl) {
                        mPreferences.putString("ads_image_hl", response.optString("response"));
                        mPreferences.putString("ads_link_hl", response.optString("link"));
                        mPreferences.putInt("ads_duration_hl", response.optInt("duration"));
                    } else if (isUk) {
                        mPreferences.putString("ads_image_uk", response.optString("response"));
                        mPreferences.putString("ads_link_uk", response.optString("link"));
                        mPreferences.putInt("ads_duration_uk", response.optInt("duration"));
                    }
                }, error -> {
                    // Do nothing
                });

        SpUtil sp = SpUtil.getInstance(this);
        // Language picks the tab layout: "zh" or no value uses updateBottomNavigationBar with the
        // resale tab, any other language the shorter updateBottomNavigationBar2.
        String language = sp.getString("ecentime_language");

        // 判断是否是空
        if (!TextUtils.isEmpty(language)) {

            // 中文
            if (language.equals("zh")) {
                updateBottomNavigationBar();
            } else { // 其他语言
                updateBottomNavigationBar2();
            }
        } else {
            updateBottomNavigationBar();
        }

        // Add to the queue
        VolleyManager.addRequest(request);
        // Handles the search extras set by the second getCallingIntent overload.
        navigateToSearchActivity();
        // Goto splash screen
        splash();
        // 通知跳转
        if (OSUtils.isEmui() || OSUtils.isHarmonyOS() || GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
            notifJump();
        }
        // 检测通知权限
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 2);
        }
        // Get token from sp
        token = mPreferences.getString("token", "");

        // 去请求通知
        requestNotif();

        // 判断token 的值是否存在。
        if (!TextUtils.isEmpty(token)) {
            Bundle bundleFr4 = new Bundle();
            bundleFr4.putString("userId", mPreferences.getString("user_id", ""));
            bundleFr4.putString("countryCode", countryCode);
            mEventLogger.logFirebase("user_login_in", bundleFr4);
        }

        // 修改状态栏的背景色
        if (!TextUtils.isEmpty(language)) {

            if (language.equals("zh")) {
                updateSysBg();
            } else {
                binding.sysBg.setBackgroundResource(R.color.white);
            }
        } else {
            updateSysBg();
        }

        // LL主页搜索
        binding.itemFakeSearch.fakeSearchView.setOnClickListener(v -> {


            // The hot keyword goes to Constants.hotKeyText for the search screen, or an empty
            // string when none was loaded.
            if (TextUtils.isEmpty(hotkey)) {
                Constants.hotKeyText = "";
            } else {
                Constants.hotKeyText = hotkey;
            }

            // Firebase
            if (mEventLogger != null) {
                mEventLogger.logFirebase("ll_info_main_search_click", null);
            }

            mNavigator.search(this, getString(R.string.nav_title_info));

            // Leaving tab 0 for search fires the same putFirebaseListener step that onMenuSelected
            // fires when leaving that tab.
            if (mNewIndex != 0 && mOldIndex == 0) {
                PeldezoApplication.getInstance().setClickedDeal(false);
                infoListFragment.putFirebaseListener();
            }
        });

        // 社区 tv_community
        binding.itemFakeSearch.tvCommunity.setOnClickListener(v -> {

            // Bold marks the selected header label; this listener and the recommend listener set
            // opposite styles.
            binding.itemFakeSearch.tvRecommend.setTypeface(Typeface.DEFAULT);
            binding.itemFakeSearch.tvCommunity.setTypeface(Typeface.DEFAULT_BOLD);

            // Each tab fragment is created on first use and reused afterwards. currentFragment
            // always points to the fragment last passed to replaceFragment, which is the one it
            // hides or replaces next time.
            if (treasureTabFragment == null) {
                treasureTabFragment = new TreasureTabFragment();
            }

            replaceFragment(currentFragment, treasureTabFragment);

            currentFragment = treasureTabFragment;
        });

        // 推荐 tv_recommend
        binding.itemFakeSearch.tvRecommend.setOnClickListener(v -> {

            binding.itemFakeSearch.tvRecommend.setTypeface(Typeface.DEFAULT_BOLD);
            binding.itemFakeSearch.tvCommunity.setTypeface(Typeface.DEFAULT);

            // Created on first use and reused afterwards, like treasureTabFragment.
            if (treasureSelectedListFragment == null) {
                treasureSelectedListFragment = new TreasureSelectedNewListFragment();
            }

            replaceFragment(currentFragment, treasureSelectedListFragment);

            currentFragment = treasureSelectedListFragment;
        });

        // 搜索 iv_search_2
        binding.itemFakeSearch.ivSearch2.setOnClickListener(v -> {
            // The two search icons map the tag to search screens in opposite orders: here 2 opens
            // treasure search and 3 article search, while ivSearch below opens article search for
            // 2 and treasure search for 3.
            if (mCurSelectedTag == 2) {
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("ll_treasure_main_search_click", null);
                }

                mNavigator.search(this, getString(R.string.nav_title_treasure));

            } else if (mCurSelectedTag == 3) {
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("ll_article_main_search_click", null);
                }

                mNavigator.search(this, getString(R.string.nav_title_article));
            }
        });

        // 搜索 iv_search
        binding.itemFakeSearch.ivSearch.setOnClickListener(v -> {
            if (mCurSelectedTag == 2) {
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("ll_article_main_search_click", null);
                }

                mNavigator.search(this, getString(R.string.nav_title_article));

            } else if (mCurSelectedTag == 3) {
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("ll_treasure_main_search_click", null);
                }

                mNavigator.search(this, getString(R.string.nav_title_treasure));
            }
        });

        // 我的领券 iv_my_coupon
        binding.itemFakeSearch.ivMyCoupon.setOnClickListener(v -> {
            // The token is re-read from storage before the check, since login may have happened in
            // another screen after onCreate.
            getLoginToken();
            if (!TextUtils.isEmpty(token)) {
                startActivity(new Intent(HomeActivity.this, MyCouponListActivity.class));
            } else {
                // 未登录，跳转微信登录
                mNavigator.WXEntry(HomeActivity.this);
            }

        });

        // 我要铲鱼 tv_ajouter
        binding.itemFakeSearch.tvAjouter.setOnClickListener(v -> {

            // Same as the fake search box click, without the analytics event.
            if (TextUtils.isEmpty(hotkey)) {
                Constants.hotKeyText = "";
            } else {
                Constants.hotKeyText = hotkey;
            }

            mNavigator.search(this, getString(R.string.nav_title_info));

            if (mNewIndex != 0 && mOldIndex == 0) {
                PeldezoApplication.getInstance().setClickedDeal(false);
                infoListFragment.putFirebaseListener();
            }
        });

        // 关注设置 iv_guan_zhu
        binding.itemFakeSearch.ivGuanZhu.setOnClickListener(v -> {
            // The analytics event fires whether or not the user is logged in.
            if (mEventLogger != null) {
                Bundle bundleFr = new Bundle();
                mEventLogger.logFirebase("click_follow_setting", bundleFr);
            }

            getLoginToken();
            if (TextUtils.isEmpty(token)) {
                // Constants.noFirst is set to true before sending a logged-out user to
                // mNavigator.WXEntry.
                Constants.noFirst = true;
                // 未登录，跳转微信登录
                mNavigator.WXEntry(this);
            } else {
                Intent mGzSettingIntent = new Intent(HomeActivity.this, GzSettingActivity.class);
                startActivity(mGzSettingIntent);
            }
        });


        // 获取文章消息提示
        getArticleNotif();

        // Tapping the tip opens favorites and hides the tip for the rest of this screen's life.
        binding.ivTips.setOnClickListener(v -> {
            Intent mIntentFavoriteActivity = new Intent(HomeActivity.this, FavoTabActivity.class);
            startActivity(mIntentFavoriteActivity);
            binding.ivTips.setVisibility(View.GONE);
        });

        // Save token to sp
        sps.edit().putString("token", token).apply();
        sps.edit().putString("host", mApiEndpoint.host).apply();

        // Only whether a token exists is logged; the value is masked.
        Timber.tag("HomeTrace").e("token:%s", TextUtils.isEmpty(token) ? "" : "***");
        if (Objects.equals(mPreferences.getString("loginWay", ""), "WX")) {
            Timber.tag("HomeTrace").e("hasGzWx:%s", mPreferences.getInt("hasGzWx", 0));
        } else if (Objects.equals(mPreferences.getString("loginWay", ""), "FB")) {
            Timber.tag("HomeTrace").e("hasGzFb:%s", mPreferences.getInt("hasGzFb", 0));
        }

        // The content is cleared before parsing so it is routed at most once. The part after the
        // first colon is the id, e.g. "infoId:123" opens info detail 123; checks run in order and
        // the first match wins.
        if (!TextUtils.isEmpty(content)) {
            Utils.setContent(this, "");
            Timber.tag("HomeTrace").e("HomeActivity Content = %s", content);

            Navigator navigator = new Navigator();
            if (content.contains("infoId") && content.contains(":")) {
                String[] res = content.split(":");
                int infoId = Integer.parseInt(res[1]);
                navigator.info(this, infoId, "普通折扣详情", 0, null);
            } else if (content.contains("articleId") && content.contains(":")) {

                String[] res = content.split(":");
                int articleId = Integer.parseInt(res[1]);
                navigator.article(this, articleId, null, "攻略", null);
            } else if (content.contains("treasureId") && content.contains(":")) {

                String[] res = content.split(":");
                int treasureId = Integer.parseInt(res[1]);
                navigator.treasure(this, treasureId, "好物", null);
            } else if (content.contains("infoType7") && content.contains(":")) {

                String[] res2 = content.split(":");
                int infoId = Integer.parseInt(res2[1]);
                navigator.infoBaicai(this, infoId, "主题折扣详情", 0, null);
            }
        }

        // firstUse flips to true on the first run; that run shows the country confirmation dialog
        // and defers push setup until its button is tapped, while later runs call getLocation and
        // initNotify at once.
        boolean firstUse = mPreferences.getBoolean("firstUse", false);
        if (firstUse) {
            getLocation();
            initNotify();
        } else {
            // 写入第一次启动的标识
            mPreferences.putBoolean("firstUse", true);

            // The dialog ignores back and outside touches, so the open button is the only way out.
            AlertDialog.Builder builder = new AlertDialog.Builder(this,
                    R.style.CustomProgressDialog);
            View inflate = getLayoutInflater().inflate(R.layout.my_service_layout, null);
            AlertDialog alertDialog = builder.setView(inflate).show();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            ImageView ivFlag = inflate.findViewById(R.id.iv_image_logo);
            TextView tvCountryName = inflate.findViewById(R.id.tv_1);

            // 设置图片
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideCircleTransform());

            // The country code picks flag and name; a code outside 0 to 5 leaves the layout's
            // defaults. The flag is set directly first and then reloaded by Glide with the circle
            // transform.
            switch (Integer.parseInt(countryCode)) {
                case 0: // 法国
                    tvCountryName.setText(getResources().getString(R.string.fragment_me_new_text_21));
                    ivFlag.setImageResource(R.mipmap.qi_fr);
                    Glide.with(this).load(R.mipmap.qi_fr).apply(options).into(ivFlag);
                    break;

                case 1: // 德国
                    tvCountryName.setText(getResources().getString(R.string.fragment_me_new_text_22));
                    ivFlag.setImageResource(R.mipmap.qi_ge);
                    Glide.with(this).load(R.mipmap.qi_ge).apply(options).into(ivFlag);
                    break;

                case 2: // 西班牙
                    tvCountryName.setText(getResources().getString(R.string.fragment_me_new_text_23));
                    ivFlag.setImageResource(R.mipmap.qi_xi);
                    Glide.with(this).load(R.mipmap.qi_xi).apply(options).into(ivFlag);
                    break;

                case 3: // 意大利
                    tvCountryName.setText(getResources().getString(R.string.fragment_me_new_text_24));
                    ivFlag.setImageResource(R.mipmap.qi_yi);
                    Glide.with(this).load(R.mipmap.qi_yi).apply(options).into(ivFlag);
                    break;

                case 4: // 荷兰
                    tvCountryName.setText(getResources().getString(R.string.fragment_me_new_text_25));
                    ivFlag.setImageResource(R.mipmap.hl_yi);
                    Glide.with(this).load(R.mipmap.hl_yi).apply(options).into(ivFlag);
                    break;

                case 5: // 英国
                    tvCountryName.setText(getResources().getString(R.string.fragment_me_new_text_26));
                    ivFlag.setImageResource(R.mipmap.qi_uk);
                    Glide.with(this).load(R.mipmap.qi_uk).apply(options).into(ivFlag);
                    break;
            }

            // The open button records the choice, signals the info list and starts push setup 3000
            // ms later on the main looper; location is not requested on this first-run path.
            inflate.findViewById(R.id.tv_open).setOnClickListener(view -> {
                SPUtils.getInstance().put("isClickCountry", true);
                alertDialog.dismiss();
                EventBus.getDefault().post(new RefreshMsgEvent.InfoListIsLoadingFinish());
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Log.i("HomeActivity", "initView: ============= " + OSUtils.getCid());
                    Log.i("HomeActivity", "initView: ============= " + OSUtils.getMessageId());
                    initNotify();
                }, 3000);
            });
        }
    }

    /**
     * Push setup picks one channel per device. MIUI uses FCM plus GeTui when Play services exist,
     * otherwise MiPush; EMUI or HarmonyOS use the HMS token; other devices use FCM plus GeTui when
     * Play services exist, else GeTui alone. Auto-init follows the stored "agree" flag in each
     * case.
     */
    private void initNotify() {
        getHotKey();

        // 清除系统消息
        DefaultSubscriber subscriber = new DefaultSubscriber<>();
        // System messages are cleared with a subscriber that does nothing with the result.
        mClearSystemMessageUseCase.execute(subscriber);

        //MiPush
        if (OSUtils.isMiui()) {
            //谷歌服务可用
            if (GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
                FirebaseApp.initializeApp(this);
                getFCMToken();
                boolean agreed = getSharedPreferences("onedata",Context.MODE_PRIVATE).getBoolean("agree",false);
                setFCMAutoInitEnabled(agreed);
                getPushClientId();
            } else {
                MiPushClient.enablePush(this);
                Timber.tag("HomeActivity").i("onCreate: =============%s", MiPushClient.getRegId(this));
                if (mEventLogger != null) {
                    mEventLogger.setUserId(MiPushClient.getRegId(this));
                }
            }
        } else {
            if (OSUtils.isEmui() || OSUtils.isHarmonyOS()) {
                //华为鸿蒙
                getToken();
                boolean agreed = getSharedPreferences("onedata",Context.MODE_PRIVATE).getBoolean("agree",false);
                setAutoInitEnabled(agreed);
            } else {
                //谷歌服务可用
                if (GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
                    FirebaseApp.initializeApp(this);
                    getFCMToken();
                    boolean agreed = getSharedPreferences("onedata",Context.MODE_PRIVATE).getBoolean("agree",false);
                    setFCMAutoInitEnabled(agreed);
                    getPushClientId();
                } else {
                    getPushClientId();
                    Timber.tag("HomeActivity").i("onCreate: =============%s", OSUtils.getCid());
                    if (mEventLogger != null) {
                        mEventLogger.setUserId(OSUtils.getCid());
                    }
                }
            }
        }

        // The GeTui tag sync runs after the channel setup on every branch.
        updateGTNotifTag();

        mPresenter.subscribe(this);

        bindPresenter(mPresenter);

        SharedPreferences preferences = getSharedPreferences("update", Context.MODE_PRIVATE);//私有数据
        boolean isUserInfo = preferences.getBoolean("userInfo",false);
        // While userInfo in the "update" file is false, the stored login id is blanked and the
        // presenter logs out; clearUser is what sets the flag to true, so this logout normally
        // happens once.
        if (!isUserInfo){
            getSharedPreferences("onedata", Context.MODE_PRIVATE).edit().putString("getUiIdfordenglu","").apply();
            mPresenter.logout();
        }
    }

    /**
     * Chooses between cached city, fresh location and default. GPS off or no fine-location grant
     * sends the country default; a saved city under 24 hours old is resent with its saved country;
     * an empty or stale city starts location updates. Only fine location is checked here, so a
     * coarse-only grant counts as denied.
     */
    private void checkLocationPermission() {
        if (!isLocationServiceOpen()) {
            unLocation(mCountryCode);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            city = resaleSpUtil.getString("ecentime_resale_city");
            time = resaleSpUtil.getLong("ecentime_resale_time");
            country = resaleSpUtil.getInt("ecentime_resale_country");
            if (TextUtils.isEmpty(city)){
                startLocationUpdates();
            }else {
                // isMoreThan24Hours false means the save is recent, so no new fix is taken and the
                // saved values are reused.
                if (!ResaleSpUtil.isMoreThan24Hours(time)){
                    mCityName = city;
                    mCountryCode = country;
                    sendMessageResale(mCityName,String.valueOf(mCountryCode));
                    if (resaleListFragment != null){
                        resaleListFragment.isClearCityData();
                    }
                }else {
                    startLocationUpdates();
                }
            }
        } else {
            unLocation(mCountryCode);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLanguageReceiver = LanguageReceiver.registerReceiver(this);

        // Constants.toGz is a one-shot request to open the follow page; it is cleared first so a
        // later onStart does not repeat it. The tab index is posted so it applies after the bar
        // lays out: 4 for Chinese or unset language, 3 otherwise.
        if (Constants.toGz){
            Constants.toGz = false;
            binding.toolbarTitle.setText(getResources().getString(R.string.fragment_me_new_text_28));
            if (gzFragment == null){
                gzFragment = new GzFragment();
            }
            String language = SpUtil.getInstance(this).getString("ecentime_language");
            if (!TextUtils.isEmpty(language)) {
                if (language.equals("zh")){
                    binding.bottomNav.post(() -> runOnUiThread(() -> binding.bottomNav.setSelectedIndex(4)));
                }else {
                    binding.bottomNav.post(() -> runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3)));
                }
            } else {
                binding.bottomNav.post(() -> runOnUiThread(() -> binding.bottomNav.setSelectedIndex(4)));
            }
            replaceFragment(currentFragment, gzFragment);
            updateToolBarSearchView(false, 1);
            trackFragmentView();
            updateGzNotif(false);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        LanguageReceiver.unregisterReceiver(this, mLanguageReceiver);
        // Stopping the screen while on tab 0 fires the same putFirebaseListener step as leaving
        // that tab.
        if (mNewIndex == 0){
            PeldezoApplication.getInstance().setClickedDeal(false);
            infoListFragment.putFirebaseListener();
        }
    }

    //获取热词
    private void getHotKey() {
        // Fetches hot keywords as a JSON array under the "keyword" tag, which onDestroy cancels.
        // On success with at least one entry the body is cached and the first name fills the
        // search box; on error the cached body is used the same way. An empty body or list leaves
        // the box and hotkey unchanged.
        GetRequest<String> request = OkGo.<String>get(mApiEndpoint.host + "api/keyword/")
                .tag("keyword")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    if (isDestory) {
                        return;
                    }

                    if (!TextUtils.isEmpty(body) ){

                        List<HotBean> hotBeans = new Gson().fromJson(body, new TypeToken<List<HotBean>>() {}.getType());
                        if (hotBeans != null && hotBeans.size() > 0) {
                            CacheUtils.saveCache(HomeActivity.this, "/api/keyword/", body);
                            String language = SpUtil.getInstance(HomeActivity.this).getString("ecentime_language");
                            if (!TextUtils.isEmpty(language)) {
                                if (language.equals("zh")){
                                    // Chinese and unset language wrap the keyword in a prefix
                                    // string and curly quotes; other languages show the bare
                                    // keyword.
                                    binding.itemFakeSearch.fakeSearchView.setText((getResources().getString(R.string.fragment_me_new_text_29)) + " “" + hotBeans.get(0).name+ "”");
                                }else {
                                    binding.itemFakeSearch.fakeSearchView.setText(hotBeans.get(0).name);
                                }
                            } else {
                                binding.itemFakeSearch.fakeSearchView.setText((getResources().getString(R.string.fragment_me_new_text_29)) + " “" + hotBeans.get(0).name+ "”");
                            }


                            hotkey = hotBeans.get(0).name;


                        }
                    }
                }catch (IllegalStateException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestory) {
                    return;
                }
                try {
                    String info = CacheUtils.readCache(HomeActivity.this, "/api/keyword/");

                    if (!TextUtils.isEmpty(info) ) {
                        List<HotBean> hotBeans = new Gson().fromJson(info, new TypeToken<List<HotBean>>() {}.getType());
                        if (hotBeans != null && hotBeans.size() > 0) {
                            String language = SpUtil.getInstance(HomeActivity.this).getString("ecentime_language");
                            if (!TextUtils.isEmpty(language)) {
                                if (language.equals("zh")){
                                    binding.itemFakeSearch.fakeSearchView.setText((getResources().getString(R.string.fragment_me_new_text_29)) + " “" + hotBeans.get(0).name+ "”");
                                }else {
                                    binding.itemFakeSearch.fakeSearchView.setText(hotBeans.get(0).name);
                                }
                            } else {
                                binding.itemFakeSearch.fakeSearchView.setText((getResources().getString(R.string.fragment_me_new_text_29)) + " “" + hotBeans.get(0).name+ "”");
                            }


                            hotkey = hotBeans.get(0).name;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    private void getRabbitStatus() {
        // A response whose code is 0 stores RabbitStatus 0, which jumpUrl and jumpWebUrl require
        // before calling saveModelShow; any other code leaves the stored value as it was. An unset
        // RabbitStatus also reads as 0.
        GetRequest<String> request = OkGo.<String>get(mApiEndpoint.host + "api/rabbit/activityStatusDragon")
                .tag("rabbit_activityStatusDragon")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("year", "2025");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (isDestory) return;
                try {
                    if (!TextUtils.isEmpty(body)) {
                        JSONObject json = new JSONObject(body);
                        Timber.tag("HomeActivity").i("onSuccess: ======== %s",body);
                        if (json.has("code")) {
                            int code = json.optInt("code");
                            json.optInt("data");
                            json.optString("msg");
                            if (code == 0){
                                getSharedPreferences("Rabbit",Context.MODE_PRIVATE).edit().putInt("RabbitStatus",0).apply();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    // 首页文章通知
    private void getArticleNotif() {
        // The subscriber adds nothing on completion, so any effect comes from the use case itself.
        mGetArticleNotifUseCase.execute(new DefaultSubscriber(){
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    private void navigateToSearchActivity() {
        // Both extras must be present; the second getCallingIntent overload sets them together.
        if (getIntent().getStringExtra(SearchFragment.extraKeyword) != null
                && getIntent().getStringExtra("extra_fragment") != null) {
            mNavigator.search(this, getIntent().getStringExtra("extra_fragment"), getIntent().getStringExtra(SearchFragment.extraKeyword));
        }
    }

    public void preFetchSystemNotif() {
        // Logged in: refreshes the local user, then the account message flags; logged out: only
        // the message flags. In both cases updateNotif redraws the badges when the message call
        // completes. Called by the 5-minute poll, by country changes and by
        // PublicGoodTextAndTreasureEvent.
        if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
            DefaultSubscriber subscriber = new DefaultSubscriber<>();
            mGetLocalMeUseCase.execute(subscriber);
            DefaultSubscriber subscriberZh = new DefaultSubscriber() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    updateNotif();
                }
            };
            mGetAccountMsgNotifUseCase.execute(subscriberZh);
        } else {
            DefaultSubscriber subscriber = new DefaultSubscriber() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    updateNotif();
                }
            };
            mGetAccountMsgNotifUseCase.execute(subscriber);
        }
    }

    private void updateGTNotifTag() {
        // Sends the GeTui client id and message id to the server, then sets the local push tag.
        DefaultSubscriber subscriber = new DefaultSubscriber<>();
        mUpdateGeTuiTagUseCase.setIds(OSUtils.getCid(), OSUtils.getMessageId());
        mUpdateGeTuiTagUseCase.execute(subscriber);
        addGTTag();
    }

    private void updateSysBg() {
        // The header image host is fixed by build type here rather than taken from mApiEndpoint.
        String environment = BuildUtils.isBeta() ? "http://apipreprod.service.example/" : "https://api.service.example/";
        GetRequest<String> request = OkGo.<String>get(environment + "api/v2/info/carousel/21")
                .tag("info_carousel_21")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (!TextUtils.isEmpty(body)) {
                    try {
                        // An empty list leaves the header as it was; parse and load errors are
                        // caught and printed.
                        ArrayList<InfoCarouselBean> beanList = new Gson().fromJson(body, new TypeToken<List<InfoCarouselBean>>() {}.getType());
                        if (!beanList.isEmpty()) {
                            bgurl = beanList.get(0).getImageUrl();
                            // Loaded with the application context, so Glide does not tie this
                            // request to the activity's lifecycle.
                            Glide.with(getApplicationContext())
                                    .load(bgurl)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            Bitmap bitmap = GlideUtils.drawableToBitmap(resource);
                                            int bitmapWidth = bitmap.getWidth();
                                            int bitmapHeight = bitmap.getHeight();
                                            // Height scales the image to screen width keeping its
                                            // aspect ratio with integer math: a 750x300 image on a
                                            // 1080-px screen gives 1080*300/750 = 432 px.
                                            int imageHeight = UIUtils.getScreenWidth(HomeActivity.this) * bitmapHeight / bitmapWidth;
                                            ViewGroup.LayoutParams layoutParams = binding.sysBg.getLayoutParams();
                                            layoutParams.height = imageHeight;
                                            layoutParams.width = UIUtils.getScreenWidth(HomeActivity.this);
                                            binding.sysBg.setBackgroundDrawable(resource);
                                            // Palette computes the swatches off the UI thread and
                                            // then calls back with them.
                                            Palette.from(bitmap).generate(palette -> {
                                                int dominantColor = palette.getDominantColor(Color.LTGRAY);
                                                double brightness = getPerceivedBrightness(dominantColor);
                                                // Above 186 counts as a light header needing dark
                                                // icons; the LTGRAY fallback has 204 in each
                                                // channel, so a missing dominant swatch gives dark
                                                // icons.
                                                boolean isDarkIcons = brightness > 186;
                                                if (brightnessListener != null) {
                                                    brightnessListener.onBrightnessCalculated(isDarkIcons);
                                                }
                                            });
                                        }
                                    });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });


    }

    /**
     * Sets exactly one push tag, taken from the stored tag key with FRANCE as the default. It is
     * applied under the fixed sequence name GTPeldezoTag.
     */
    private void addGTTag() {

        String[] arrStr = {mPreferences.getString("key_tag_gt","FRANCE")};
        com.igexin.sdk.Tag[] tag = new com.igexin.sdk.Tag[1];
        for (int i = 0; i < 1; i++) {
            com.igexin.sdk.Tag t = new Tag();
            t.setName(arrStr[i]+"");
            tag[i] = t;
        }

        // setTag returns a result code; 0, 20001, 20002 and 20006 each map to their debug label,
        // any other code is ignored.
        int result = PushManager.getInstance().setTag(this, tag, "GTPeldezoTag");
        switch (result) {
            case 0:
                Timber.tag("HomeActivity").d("SETTAG_SUCCESS");
                break;

            case 20001:
                Timber.tag("HomeActivity").d("SETTAG_ERROR_COUNT");
                break;

            case 20002:
                Timber.tag("HomeActivity").d("SETTAG_ERROR_FREQUENCY");
                break;

            case 20006:
                Timber.tag("HomeActivity").d("SETTAG_ERROR_NULL");
                break;

            default:
                break;
        }

    }
    /**
     * Builds the tab list for Chinese or unset language. Countries 0 to 3 get five items (zhekou,
     * resale, article, haowu, me), 4 gets three (zhekou, haowu, me) and 5 gets four (zhekou,
     * article, haowu, me); any other code gets an empty list. onMenuSelected's Chinese branch maps
     * indices in this same order.
     */
    public void updateBottomNavigationBar() {

        // Every later item copies zhekou through createFrom and changes only title and animations,
        // so the colors and sizes set here apply to all tabs.
        final FontItem fontItem = FontBuilder.create(getResources().getString(R.string.bottom_bar_1))
                .selectedTextColor(Color.BLACK)
                .unSelectedTextColor(Color.GRAY)
                .selectedTextSize(10)
                .unSelectedTextSize(10)
                .build();
        zhekou = MenuItemBuilder.create("zhekou.json", MenuItem.Source.Assets, fontItem, "dash")
                .selectedLottieName("zhekou.json")
                .unSelectedLottieName("unzhekou.json")
                .build();
        //标签标题
        final FontItem fontItem1 = FontBuilder.create(fontItem).setTitle(getResources().getString(R.string.nav_title_resale)).build();
        MenuItem menuItem1 = MenuItemBuilder.createFrom(zhekou, fontItem1)
                .selectedLottieName("ershou.json")
                .unSelectedLottieName("unershou.json")
                .build();
        final FontItem fontItem2 = FontBuilder.create(fontItem1).setTitle(getResources().getString(R.string.bottom_bar_3)).build();
        MenuItem menuItem2 = MenuItemBuilder.createFrom(zhekou, fontItem2)
                .selectedLottieName("haowu.json")
                .unSelectedLottieName("unhaowu.json")
                .build();
        final FontItem fontItem3 = FontBuilder.create(fontItem2).setTitle(getResources().getString(R.string.nav_title_article)).build();
        MenuItem menuItem3 = MenuItemBuilder.createFrom(zhekou, fontItem3)
                .selectedLottieName("gonglue.json")
                .unSelectedLottieName("ungonglue.json")
                .build();
        final FontItem fontItem4 = FontBuilder.create(fontItem3).setTitle(getResources().getString(R.string.bottom_bar_4)).build();
        MenuItem menuItem4 = MenuItemBuilder.createFrom(zhekou, fontItem4)
                .selectedLottieName("me.json")
                .unSelectedLottieName("unme.json")
                .build();

        ArrayList<MenuItem> menuItemList = new ArrayList<>();
        if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem1);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem4);
        }else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem1);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem4);
        }else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem1);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem4);

        }else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem1);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem4);

        }else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem4);

        } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem4);

        }

        binding.bottomNav.setCallback(this);
        binding.bottomNav.setMenuItemList(menuItemList);
        // Index 0 is set and jumpZheKou called explicitly to put tab 0 in place;
        // trackDailyActiveUser then logs an event on every rebuild, country changes included.
        binding.bottomNav.setSelectedIndex(0);

        jumpZheKou();
        trackDailyActiveUser();

    }
    /**
     * Tab list for other languages, with no resale tab: countries 0 to 3 get zhekou, haowu,
     * article, me, and country 4 gets zhekou, haowu, me. For countries 0 to 4 index 1 is therefore
     * haowu, as onMenuSelected's non-Chinese branch expects.
     */
    public void updateBottomNavigationBar2() {
        final FontItem fontItem = FontBuilder.create(getResources().getString(R.string.bottom_bar_1))
                .selectedTextColor(Color.BLACK)
                .unSelectedTextColor(Color.GRAY)
                .selectedTextSize(10)
                .unSelectedTextSize(10)
                .build();
        zhekou = MenuItemBuilder.create("zhekou.json", MenuItem.Source.Assets, fontItem, "dash")
                .selectedLottieName("zhekou.json")
                .unSelectedLottieName("unzhekou.json")
                .build();
        //标签标题
        final FontItem fontItem1 = FontBuilder.create(fontItem).setTitle(getResources().getString(R.string.bottom_bar_3)).build();
        MenuItem menuItem2 = MenuItemBuilder.createFrom(zhekou, fontItem1)
                .selectedLottieName("haowu.json")
                .unSelectedLottieName("unhaowu.json")
                .build();
        final FontItem fontItem2 = FontBuilder.create(fontItem1).setTitle(getResources().getString(R.string.nav_title_article)).build();
        MenuItem menuItem3 = MenuItemBuilder.createFrom(zhekou, fontItem2)
                .selectedLottieName("gonglue.json")
                .unSelectedLottieName("ungonglue.json")
                .build();
        final FontItem fontItem3 = FontBuilder.create(fontItem2).setTitle(getResources().getString(R.string.bottom_bar_4)).build();
        MenuItem menuItem4 = MenuItemBuilder.createFrom(zhekou, fontItem3)
                .selectedLottieName("me.json")
                .unSelectedLottieName("unme.json")
                .build();

        ArrayList<MenuItem> menuItemList = new ArrayList<>();
        if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem4);
        }else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem4);
        }else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem4);

        }else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem4);

        }else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem4);

        } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
            menuItemList.add(zhekou);
            menuItemList.add(menuItem2);
            menuItemList.add(menuItem3);
            menuItemList.add(menuItem4);

        }

        binding.bottomNav.setCallback(this);
        binding.bottomNav.setMenuItemList(menuItemList);
        binding.bottomNav.setSelectedIndex(0);

        jumpZheKou();
        trackDailyActiveUser();
    }
    public void updateUserCountryCode() {
        // Sends the stored country to the server; the result is ignored.
        mUpdateCountryCodeCase.execute(new DefaultSubscriber<>());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved language to the application context on every resume; with none saved
        // the Chinese locale is applied.
        String rulLanguage = SpUtil.getInstance(this).getString("ecentime_language");
        if (!TextUtils.isEmpty(rulLanguage)) {
            LanguageUtil.attachBaseContext(PeldezoApplication.getContext(), rulLanguage);
        } else {
            PeldezoApplication.updateBaseContextLocale(PeldezoApplication.getContext(), "zh", "CN");
        }
    }

    public void showCountryClick() {
        // Shows the country picker under the tag "SelectionCountry".
        CountryDialogFragment.newInstance().show(getSupportFragmentManager(), "SelectionCountry");
    }
    public void preferencesSignData(SignBean bean) {
        // Stores the sign model flag as a string.
        mPreferences.putString("ModelShow", bean.getModelShow() + "");
    }
    /**
     * Applies a country or language change without a restart: resets to tab 0 and rebuilds the tab
     * bar, syncs the country to the server when logged in, refreshes badges and article notice,
     * then rereads the country code into the field, the "save" file and Constants before reloading
     * the hot keyword, so that request carries the new code.
     */
    public void updateInfoWithSelection() {
        binding.bottomNav.setSelectedIndex(0);
        String rulLanguage = SpUtil.getInstance(this).getString("ecentime_language");
        if (!TextUtils.isEmpty(rulLanguage)) {
            if (rulLanguage.equals("zh")){
                updateBottomNavigationBar();
            } else {
                updateBottomNavigationBar2();
            }
        } else {
            updateBottomNavigationBar();
        }
        if (!TextUtils.isEmpty(mPreferences.getString("token",""))) { //已登录
            updateUserCountryCode();
        }
        preFetchSystemNotif();
        getArticleNotif();

        countryCode = String.valueOf(CountryEndpoint.get(mPreferences).getCountryCode());
        sps.edit().putString("countryCode", countryCode).apply();
        Constants.countryCode = countryCode;

        getHotKey();
        // Broadcasts the "login" action with login and code both true so other listeners can
        // refresh.
        Intent intent = new Intent();
        intent.setAction("login");
        intent.putExtra("login", true);
        intent.putExtra("code", true);
        sendBroadcast(intent);
        // Tab 0's fragment is the same instance across changes, so its data is reloaded directly.
        infoListFragment.initHomePageData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs before appScheme(), so getIntent() already returns the new intent there.
        // handleIntent gets the new one directly.
        setIntent(intent);
        appScheme();
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
        // Same condition under which initNotify enabled MiPush.
        if (OSUtils.isMiui() && !GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
            MiPushClient.disablePush(this);
        }
        // Stops the five-minute notification poll.
        mHandler.removeCallbacksAndMessages(null);
        // Removes location updates and quits the worker thread so no location callback reaches
        // this destroyed activity.
        stopLocationUpdates();
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
        // cancel pending requests started by this screen and its tabs
        OkGo.getInstance().cancelTag("recommendedproduct_cate_typeId");
        OkGo.getInstance().cancelTag("info_optimize_v5_cate_typeId_lastId");
        OkGo.getInstance().cancelTag("info_optimize_v5_cate_typeId");
        OkGo.getInstance().cancelTag("info_optimize_v5_cate_typeId_from_lastId");
        // These two tags are cancelled on every system except EMUI.
        if (!OSUtils.isEmui()) {
            OkGo.getInstance().cancelTag("display_category");
            OkGo.getInstance().cancelTag("live");
        }
        OkGo.getInstance().cancelTag("info_adboard_package");
        OkGo.getInstance().cancelTag("info_optimize_v5_lastId");
        OkGo.getInstance().cancelTag("info_optimize_v5");
        OkGo.getInstance().cancelTag("info_infoNews");
        OkGo.getInstance().cancelTag("info_optimize_v5_from_lastId");
        OkGo.getInstance().cancelTag("info_carousel");
        OkGo.getInstance().cancelTag("token_myDynamicMenuURL");
        OkGo.getInstance().cancelTag("account_me");
        OkGo.getInstance().cancelTag("award_sign_details");
        OkGo.getInstance().cancelTag("discovery_v2_articles");
        OkGo.getInstance().cancelTag("discovery_v2_articles_from_lastId");
        OkGo.getInstance().cancelTag("quick_list");
        OkGo.getInstance().cancelTag("keyword_article");
        OkGo.getInstance().cancelTag("treasure_v5_selectedLogin");
        OkGo.getInstance().cancelTag("treasure_v5_selectedLogin_from_lastId");
        OkGo.getInstance().cancelTag("treasure_v5_selected");
        OkGo.getInstance().cancelTag("treasure_v5_selected_from_lastId");
        OkGo.getInstance().cancelTag("info_carouselTreasure");
        OkGo.getInstance().cancelTag("topic_headTopic");
        OkGo.getInstance().cancelTag("treasure_labels");
        OkGo.getInstance().cancelTag("token_myDynamicMenuURL");
        OkGo.getInstance().cancelTag("account_originalMessage");
        OkGo.getInstance().cancelTag("award_sign_details");
        OkGo.getInstance().cancelTag("rabbit_activityStatusDragon");
        OkGo.getInstance().cancelTag("post_code");
        OkGo.getInstance().cancelTag("keyword");
        OkGo.getInstance().cancelTag("rabbit_activityStatusDragon");
        OkGo.getInstance().cancelTag("info_carousel_21");
        OkGo.getInstance().cancelTag("info_list_quick_list");
        OkGo.getInstance().cancelTag("new_user_task_type");
        OkGo.getInstance().cancelTag("coupon_list_couponList");
        OkGo.getInstance().cancelTag("coupon_list_couponList_from_lastId");
        OkGo.getInstance().cancelTag("country_account_me_country");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_sendAuth_mobile");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_verifyCode_mobile_code");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_info");
        OkGo.getInstance().cancelTag("treasure_new_v5_allLogin_labelId");
        OkGo.getInstance().cancelTag("treasure_new_v5_allLogin_labelId_from_id");
        OkGo.getInstance().cancelTag("treasure_new_v5_all_labelId");
        OkGo.getInstance().cancelTag("treasure_new_v5_all_labelId_from_id");
        OkGo.getInstance().cancelTag("profile_gz_userstatu");
        OkGo.getInstance().cancelTag("profile_gz_uid");
        OkGo.getInstance().cancelTag("profile_account_reportabuse_id");
        OkGo.getInstance().cancelTag("profile_api_account_black_id");
        OkGo.getInstance().cancelTag("profile_url");
        OkGo.getInstance().cancelTag("bind_phone_binding_sendAuth_mobile");
        OkGo.getInstance().cancelTag("bind_phone_binding_verifyCode_mobile_verify_country_phone");
        OkGo.getInstance().cancelTag("bind_email_binding_sendAuth_email");
        OkGo.getInstance().cancelTag("bind_email_binding_verifyCode_email_code");
    }
    private void updateToolBarSearchView(boolean isSearchView, int tabIndex) {
        // Switches the toolbar between a plain title and the search strip; the app bar is always
        // made visible here.
        binding.itemFakeSearch.llFakeSearchView.setVisibility(isSearchView ? View.VISIBLE : View.GONE);
        binding.toolbarTitle.setVisibility(isSearchView ? View.GONE : View.VISIBLE);
        binding.appBarLayout.setVisibility(View.VISIBLE);
        // Elevation is removed under the search strip and restored for plain titles.
        ViewCompat.setElevation(binding.appBarLayout, isSearchView ? 0 : getResources().getDimensionPixelSize(R.dimen.toolbar_elevation));
        String rulLanguage = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // Within the strip the tag chooses the sub-layout shown: 2 the two-label header, 3 the
        // article search, 4 the vHq header, 5 the follow header, 6 the resale header, any other
        // value the deals search. Titles are Chinese for "zh" or unset language and English
        // otherwise.
        if (isSearchView) {  //判断搜索标签的可见性
            if(tabIndex == 2) {
                binding.itemFakeSearch.vZkSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchAndLableLayout.setVisibility(View.VISIBLE);
                binding.itemFakeSearch.vHqLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vResaleLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vGuanZhuLayout.setVisibility(View.GONE);
                // tabNum 1 bolds the community label, matching jumpHaoWu's choice of
                // TreasureTabFragment for that value.
                if (tabNum == 1) {
                    binding.itemFakeSearch.tvRecommend.setTypeface(Typeface.DEFAULT);
                    binding.itemFakeSearch.tvCommunity.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    binding.itemFakeSearch.tvRecommend.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.itemFakeSearch.tvCommunity.setTypeface(Typeface.DEFAULT);
                }
                if (!TextUtils.isEmpty(rulLanguage)) {
                    if (rulLanguage.equals("zh")) {
                        binding.itemFakeSearch.vToolbarTitle.setText("好物");
                    } else {
                        binding.itemFakeSearch.vToolbarTitle.setText("Community");
                    }
                } else {
                    binding.itemFakeSearch.vToolbarTitle.setText("好物");
                }
                binding.itemFakeSearch.vToolbarTitle.setTypeface(Typeface.DEFAULT_BOLD);

            } else if (tabIndex == 3) {
                binding.itemFakeSearch.vZkSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchLayout.setVisibility(View.VISIBLE);
                binding.itemFakeSearch.vHwSearchAndLableLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHqLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vResaleLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vGuanZhuLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(rulLanguage)) {
                    if (rulLanguage.equals("zh")) {
                        binding.itemFakeSearch.vToolbarTitle.setText("攻略");
                    } else {
                        binding.itemFakeSearch.vToolbarTitle.setText("Guides");
                    }
                } else {
                    binding.itemFakeSearch.vToolbarTitle.setText("攻略");
                }
                binding.itemFakeSearch.vToolbarTitle.setTypeface(Typeface.DEFAULT_BOLD);

            } else if (tabIndex == 4) {
                binding.itemFakeSearch.vZkSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHqLayout.setVisibility(View.VISIBLE);
                binding.itemFakeSearch.vResaleLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchAndLableLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vGuanZhuLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(rulLanguage)) {
                    if (rulLanguage.equals("zh")) {
                        binding.itemFakeSearch.vHqTitle.setText("好券");
                    } else {
                        binding.itemFakeSearch.vHqTitle.setText("Good coupon");
                    }
                } else {
                    binding.itemFakeSearch.vHqTitle.setText("好券");
                }
                binding.itemFakeSearch.vHqTitle.setTypeface(Typeface.DEFAULT_BOLD);

            }else if (tabIndex == 5) {
                binding.itemFakeSearch.vZkSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchAndLableLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHqLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vResaleLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vGuanZhuLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(rulLanguage)) {
                    if (rulLanguage.equals("zh")) {
                        binding.itemFakeSearch.vGuanZhuTitle.setText("我的关注");
                    } else {
                        binding.itemFakeSearch.vGuanZhuTitle.setText("Following");
                    }
                } else {
                    binding.itemFakeSearch.vGuanZhuTitle.setText("我的关注");
                }
                binding.itemFakeSearch.vGuanZhuTitle.setTypeface(Typeface.DEFAULT_BOLD);

            } else if (tabIndex == 6) {
                binding.itemFakeSearch.vZkSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHqLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vResaleLayout.setVisibility(View.VISIBLE);
                binding.itemFakeSearch.vHwSearchAndLableLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vGuanZhuLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(rulLanguage)) {
                    if (rulLanguage.equals("zh")) {
                        binding.itemFakeSearch.vResaleTitle.setText("二手闲置");
                    } else {
                        binding.itemFakeSearch.vResaleTitle.setText("Resale");
                    }
                } else {
                    binding.itemFakeSearch.vResaleTitle.setText("二手闲置");
                }
                binding.itemFakeSearch.vResaleTitle.setTypeface(Typeface.DEFAULT_BOLD);

            } else {
                binding.itemFakeSearch.vZkSearchLayout.setVisibility(View.VISIBLE);
                binding.itemFakeSearch.vHwSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchAndLableLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vGuanZhuLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHqLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the badge on the me tab, whose index depends on the layout: Chinese or unset language
     * gives 4 for countries 0 to 3, 2 for 4 and 3 for 5; other languages give 3 for 0 to 3, 2 for
     * 4 and 3 for 5. These indices have to follow the item lists built by the two tab builders.
     */
    public void updateMyNotif(boolean notif) {
        String mLanguage = SpUtil.getInstance(this).getString("ecentime_language");
        if (TextUtils.isEmpty(mLanguage)) {
            if(CountryEndpoint.get(mPreferences).getCountryCode()==0) {
                binding.bottomNav.setIsNotif(4, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==1){
                binding.bottomNav.setIsNotif(4, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==2){
                binding.bottomNav.setIsNotif(4, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==3){
                binding.bottomNav.setIsNotif(4, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==4){
                binding.bottomNav.setIsNotif(2, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==5){
                binding.bottomNav.setIsNotif(3, notif);
            }
        } else {
            if (mLanguage.equals("zh")) {
                if(CountryEndpoint.get(mPreferences).getCountryCode()==0)
                {
                    binding.bottomNav.setIsNotif(4, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==1)
                {
                    binding.bottomNav.setIsNotif(4, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==2)
                {
                    binding.bottomNav.setIsNotif(4, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==3)
                {
                    binding.bottomNav.setIsNotif(4, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==4)
                {
                    binding.bottomNav.setIsNotif(2, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==5)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }
            } else {
                if(CountryEndpoint.get(mPreferences).getCountryCode()==0)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==1)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==2)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==3)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==4)
                {
                    binding.bottomNav.setIsNotif(2, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==5)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }
            }
        }
    }

    /**
     * Only country 1 gets this badge, at index 3; for other countries the call does nothing.
     */
    private void updateGzNotif(boolean notif){
        if(CountryEndpoint.get(mPreferences).getCountryCode()==1) {
            binding.bottomNav.setIsNotif(3, notif);
        }
    }
    /**
     * Clears the index 1 badge for country 0 only; jumpResale calls it on each resale view.
     */
    private void updateCouponNotif(){
        if(CountryEndpoint.get(mPreferences).getCountryCode()==0)
        {
            binding.bottomNav.setIsNotif(1, false);
        }
    }

    private void trackFragmentView() {
        // Logs a module view with module_name "GuanZhu".
        Bundle bundle = new Bundle();
        bundle.putString("module_name", "GuanZhu");
        mEventLogger.logFirebase("show_module", bundle);
    }

    /**
     * The getui_id parameter carries the push id that matches initNotify's channel choice: the
     * message id with Play services or on EMUI and HarmonyOS, the MiPush registration id on MIUI
     * without Play services, and the GeTui client id elsewhere.
     */
    private void trackDailyActiveUser() {
        String contry_name = CountryEndpoint.get(mPreferences).getCountryName();
        Bundle bDailyActiveUser = new Bundle();
        if(OSUtils.isMiui()) {
            if(GoogleApiUtils.isGooglePlayServicesAvailable(this)){
                bDailyActiveUser.putString("getui_id",OSUtils.getMessageId()); // 本地获取 Messageid
            }else {
                // MI push ID (getRegId)
                bDailyActiveUser.putString("getui_id", MiPushClient.getRegId(this));
            }
        } else if(OSUtils.isEmui() || OSUtils.isHarmonyOS()){
            bDailyActiveUser.putString("getui_id",OSUtils.getMessageId()); // 本地获取 Messageid
        } else{
            if(GoogleApiUtils.isGooglePlayServicesAvailable(this)){
                bDailyActiveUser.putString("getui_id",OSUtils.getMessageId()); // 本地获取 Messageid
            }else {
                bDailyActiveUser.putString("getui_id", OSUtils.getCid());
            }
        }
        bDailyActiveUser.putString("country_name", contry_name); // 国家名称
        mEventLogger.logFirebase("daily_active_user", bDailyActiveUser);
    }

    @Override
    public void fail(String message) {
        // Error text from the profile presenter is shown as a toast.
        Utils.showToast(this, message);
    }

    /**
     * 跳转指定的Fragment
     * @param number
     */
    public void intoFragment(int number, String sourceTab) {
        // Records the source tab first so the resulting selection can log it, then posts the
        // selection so it runs after pending layout work.
        if (binding.bottomNav == null) return;
        mSourceTab = sourceTab;
        binding.bottomNav.post(() -> {
            runOnUiThread(() -> {
                binding.bottomNav.setSelectedIndex(number);
            });
        });
    }

    private void splash() {
        // The launch "link" extra goes through the same router as scheme links.
        String strLink = getIntent().getStringExtra("link");
        jumpUrl(strLink);
    }

    private void appScheme() {
        // Only URIs with the app's own scheme are routed, and the whole URI string is passed on.
        Uri data = getIntent().getData();
        if(data!=null&& data.getScheme().equals("ecentimeapp2110")) {
            String url = data.toString();
            jumpUrl(url);
        }
    }
    private void handleIntent(Intent intent){
        // ACTION_VIEW intents with data are treated as app links; the authority is passed as the
        // link domain and "link" as the source.
        String action = intent.getAction();
        Uri appLinkData = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && appLinkData != null) {

            Log.i("HomeActivity", "handleIntent: ====appLinkData.getQuery()===="+appLinkData.getQuery());
            Log.i("HomeActivity", "handleIntent: ====appLinkData.getPath()===="+appLinkData.getPath());
            Log.i("HomeActivity", "handleIntent: ====appLinkData.getAuthority()===="+appLinkData.getAuthority());
            //deeplink
            Log.i("HomeActivity", "handleIntent: ====appLinkData===="+appLinkData);
            jumpWebUrl(appLinkData.toString(),appLinkData.getAuthority(),"link");
        }
    }


    private void jumpWebUrl(String url,String linkdomain,String sourceTab) {
        // Routes an app-link URL by the first matching fragment, in this order: /deal,
        // aiDealChannel, /article, /productdeal, /treasures, /resale, /group/amazon,
        // /year-of-snake. Detail screens get the link domain and a fixed source label; list links
        // select a tab, posted to the bar when the app is reported running. Any exception, such as
        // a non-numeric id, is caught at the end and the link is dropped.
        if (TextUtils.isEmpty(url)) return;
        try {
            Intent intent;
            if (mNavigator == null) mNavigator = new Navigator();
            if (url.contains("/deal")) {
                if (url.contains("/deal/")) {
                    // A /deal/ link containing /category selects tab 0 instead of opening a
                    // detail.
                    if (url.contains("/category")) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(0);
                                });
                            });
                        }
                    } else {
                        // 主题列表页面也是走这家
                        if (url.contains("?")) {
                            // The id is the last path segment before the query: "/deal/555?x=1"
                            // gives "555". Topic deals go to the InfoBaicai detail, others to the
                            // normal detail; the id stays a string here.
                            int index = url.indexOf("?");
                            String substring = url.substring(0, index);
                            String newurl = substring.substring(substring.lastIndexOf("/") + 1);
                            if (url.contains("deal/topic")) {
                                intent = InfoBaicaiDetailActivity.getCallingIntent(this, null, newurl,"浏览器唤醒APP", 0,linkdomain);
                            } else {
                                intent = InfoDetailNewActivity.getCallingIntent(this, newurl,"浏览器唤醒APP", 0,linkdomain);
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            // Without a query the id is everything after the last slash, e.g.
                            // "/deal/555" gives "555".
                            String dealId = url.substring(url.lastIndexOf("/") + 1);
                            if (url.contains("deal/topic")) {
                                intent = InfoBaicaiDetailActivity.getCallingIntent(this, null, dealId,"浏览器唤醒APP", 0,linkdomain);
                            } else {
                                intent = InfoDetailNewActivity.getCallingIntent(this, dealId,"浏览器唤醒APP", 0,linkdomain);
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (new EnvironmentUtil().isAppRunning(this)) {
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> {
                                binding.bottomNav.setSelectedIndex(0);
                            });
                        });
                    }
                }
            } else if (url.contains("aiDealChannel")) {
                // aiDealChannel links open only when the application allows real positions;
                // otherwise nothing happens.
                if(PeldezoApplication.getInstance().shouldUseRealPosition())
                {
                    intent = InfoChannelDetailActivity.getCallingIntent(this,-1,-1,"浏览器唤醒APP",null,0);
                    startActivity(intent);
                }
            } else if (url.contains("/article")) {
                // 搜索结果中打开的时机网页文章地址有两种格式，所以，需要兼容
                if (url.contains("/article/")) {
                    if (url.contains("articleid")) {
                        Log.i("HomeActivity", "jumpWebUrl: ========= "+url.contains("articleid") );
                        // Query-style article links: "articleid=42&x=1" gives "42" after the
                        // ampersand cut, and a bare "articleid=42" gives "42". An id of 0 returns
                        // without opening anything.
                        String[] parts = url.split("articleid=");
                        String ids = parts[1];
                        if(ids.contains("&")){
                            String result = extractBeforeAmpersand(ids);
                            Log.i("HomeActivity", "jumpWebUrl: ====result===== "+result );
                            if(Integer.parseInt(result) == 0) return;
                            Intent intentss = ArticleDetailActivity.getCallingIntent(this,Integer.parseInt(result),"浏览器唤醒APP",linkdomain);
                            intentss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentss);
                        }else {
                            Log.i("HomeActivity", "jumpWebUrl: =====mIds==== "+ids );
                            if(Integer.parseInt(ids) == 0) return;
                            Intent intentss = ArticleDetailActivity.getCallingIntent(this,Integer.parseInt(ids),"浏览器唤醒APP",linkdomain);
                            intentss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentss);
                        }
                    } else {
                        Log.i("HomeActivity", "jumpWebUrl: ========= "+url.contains("articleid") );

                        // Path-style article links use the last segment, cut at "?" when present,
                        // e.g. "/article/abc?x" gives "abc", passed on as a string.
                        String partUrl = url.substring(url.lastIndexOf("/") + 1);
                        Log.i("HomeActivity", "jumpWebUrl: ========= "+partUrl);
                        if (partUrl.contains("?"))
                        {
                            String result = extractBeforeQuestionMark(partUrl);
                            Log.i("HomeActivity", "jumpWebUrl: ==false==result===== "+result);

                            Intent  intent1 = ArticleDetailActivity.getCallingIntent(this, result,"浏览器唤醒APP",linkdomain);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }else {
                            Intent  intent1 = ArticleDetailActivity.getCallingIntent(this, partUrl,"浏览器唤醒APP",linkdomain);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }
                    }
                } else {
                    // A bare /article link selects index 2 for country 0 and index 1 for countries
                    // 1, 2, 3 and 5; country 4 has no branch and the tab stays as it is.
                    if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });

                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });

                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });
                        }
                    }
                }
            } else if (url.contains("/productdeal")) {
                // The id is everything after the last slash, passed as a string with source type
                // 1.
                int index = url.lastIndexOf("/");
                String newurl = url.substring(index + 1);
                Intent intentss = InfoProductDetail.getCallingIntent(this, newurl,"浏览器唤醒APP",1,linkdomain);
                intentss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentss);
            } else if (url.contains("/treasures")) {
                if (url.contains("/treasures/")) {
                    // With a query, the segment before "?" is the id, e.g. "/treasures/88?x" gives
                    // 88. The /treasures/s/ and plain /treasures/ forms both take the last path
                    // segment. An id of 0 returns without opening anything.
                    if (url.contains("?")) {
                        int index = url.indexOf("?");
                        String substring = url.substring(0, index);
                        int i = substring.lastIndexOf("/");
                        String newurl = substring.substring(i + 1);
                        if(Integer.parseInt(newurl) == 0) return;
                        Intent intenttreasureDetail = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(newurl),"浏览器唤醒APP",linkdomain);
                        intenttreasureDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intenttreasureDetail);
                    } else if (url.contains("/treasures/s/")) {
                        int index = url.lastIndexOf("/");
                        String newurl = url.substring(index + 1);
                        if(Integer.parseInt(newurl) == 0) return;
                        Intent intenttreasureDetail = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(newurl),"浏览器唤醒APP",linkdomain);
                        intenttreasureDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intenttreasureDetail);
                    } else if (url.contains("/treasures/")) {
                        int index = url.lastIndexOf("/");
                        String newurl = url.substring(index + 1);
                        if(Integer.parseInt(newurl) == 0) return;
                        Intent intenttreasureDetail = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(newurl),"浏览器唤醒APP",linkdomain);
                        intenttreasureDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intenttreasureDetail);
                    }
                } else {
                    // A bare /treasures link resets tabNum to 0 so jumpHaoWu shows the selected
                    // list, then selects a per-country index: 3 for country 0, 1 for country 4 and
                    // 2 for the others listed.
                    tabNum = 0;
                    if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(3);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    }
                }
            } else if (url.contains("/resale")) {
                if (url.contains("/resale/")) {
                    if (url.contains("?")) {
                        // Query links take the digits right after /resale/, e.g. "/resale/77?x"
                        // gives 77. With no match the resale tab at index 1 is selected at once,
                        // not posted, with the caller's source label.
                        Pattern pattern = Pattern.compile("/resale/(\\d+)");
                        Matcher matcher = pattern.matcher(url);
                        String capturedNumber;
                        if (matcher.find()) {
                            capturedNumber = matcher.group(1);
                            if(Integer.parseInt(capturedNumber) == 0) return;
                            Intent intentsec = ResaleDetailActivity.getCallingIntent(this, Integer.parseInt(capturedNumber), "link",linkdomain);
                            intentsec.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentsec);
                        } else {
                            mSourceTab = sourceTab;
                            binding.bottomNav.setSelectedIndex(1);
                        }
                    } else {
                        // Everything after the first "resale/" must be a bare integer. No ID,
                        // other text or an ID of 0 falls back to the resale tab with
                        // "splash_screen" as source instead of opening a detail.
                        String[] parts = url.split("resale/");
                        if (parts.length < 2 || !TextUtils.isDigitsOnly(parts[1]) || Integer.parseInt(parts[1]) == 0) {
                            mSourceTab = "splash_screen";
                            binding.bottomNav.setSelectedIndex(1);
                            return;
                        }
                        mNavigator.secondhand(this, Integer.parseInt(parts[1]), "splash_screen", null);
                    }
                } else {
                    // A bare /resale link selects index 1 with the caller's source label.
                    mSourceTab = sourceTab;
                    binding.bottomNav.setSelectedIndex(1);
                }
            } else if (url.contains("/group/amazon")) {
                // All three /group/amazon forms open the same shopping-center screen with source
                // "link".
                if (url.contains("/bestprice")) {
                    Intent intentStore = AmazonShoppingCenterActivity.getCallingIntent(this, "link",linkdomain);
                    intentStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentStore);
                } else if (url.contains("/bestseller")) {
                    Intent intentStore = AmazonShoppingCenterActivity.getCallingIntent(this, "link",linkdomain);
                    intentStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentStore);
                }else {
                    Intent intentStore = AmazonShoppingCenterActivity.getCallingIntent(this, "link",linkdomain);
                    intentStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentStore);
                }
            }else if (url.contains("/year-of-snake"))
                    {
                        // Continues only when the stored RabbitStatus is 0, which is also the
                        // value when unset; a logged-in user triggers saveModelShow, a logged-out
                        // one goes to WXEntry1.
                        String token = new SharedPreferencesImpl(this).getString("token", "");
                        SpUtil.getInstance(this).getString("ecentime_language");
                        int RabbitStatus = this.getSharedPreferences("Rabbit", Context.MODE_PRIVATE).getInt("RabbitStatus", 0);
                        if(RabbitStatus== 0) {
                            if(!TextUtils.isEmpty(token)){
                                saveModelShow(token);
                            }else {
                                new Navigator().WXEntry1(this);
                            }
                        }
                    }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 根据链接内容跳转到对应页面
    private void jumpUrl(String openPage) {
        // Router for launch links and scheme URIs. Fragments are tested in order, so a link
        // containing both "articleid" and "deal" is handled as an article. Ids come from query
        // parameters through getId or from the text after a marker; any exception, such as a
        // non-numeric id, is swallowed by the catch at the end.
        if (!TextUtils.isEmpty(openPage)) {
            try {
                if (mNavigator == null) {
                    mNavigator = new Navigator();
                }
                if (openPage.contains("articleid")) {
                    int id = getId(openPage, "articleid");
                    mNavigator.article(this, id,null,null,null);
                } else if (openPage.contains("deal")) {
                    // dealid links are split by whether the text contains deal/topic.
                    if (openPage.contains("dealid")) {
                        int id = getId(openPage, "dealid");
                        if (openPage.contains("deal/topic")) {
                            mNavigator.infoBaicai(this, id, " 闪屏", 0, null);
                        } else {
                            mNavigator.info(this, id, " 闪屏", 0, null);
                        }
                    } else{
                        // Path form: everything after the first "deal/" is passed as the id
                        // string, e.g. "deal/321" gives "321"; any other text containing "deal"
                        // opens in the external web view.
                        if(openPage.contains("deal/")) {
                            String dealId = openPage.substring(openPage.indexOf("deal/") + 5);
                            mNavigator.info(this, dealId, "闪屏", 0, null);
                            return;
                        }else {
                            mNavigator.externalWebView(this,openPage);
                        }
                    }
                } else if (openPage.contains("aiDealChannel")) {
                    if (PeldezoApplication.getInstance().shouldUseRealPosition()) {
                        startActivity(InfoChannelDetailActivity.getCallingIntent(this, -1, -1, "闪屏", null, 0));
                    }
                } else if (openPage.contains("topicid")) {
                    // Logs a topic click with Type "launch" before opening the topic.
                    final int id = getId(openPage, "topicid");
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", "launch");
                    mEventLogger.logFirebase("click_topic_tag", bundle);
                    mNavigator.topic(this, id, null);
                } else if (openPage.contains("offline")) {
                    // offline links select index 1 with an empty source.
                    intoFragment(1,"");
                } else if (openPage.contains("treasure")) {
                    String[] id;
                    String trim = "";
                    // The id is the text after the first matching marker, tried in this order;
                    // with none of them the text is split on "treasures/", and if that marker is
                    // missing too, reading index 1 throws and the catch drops the link.
                    if (openPage.contains("treasure_article=")) {
                        id = openPage.split("treasure_article=");
                        trim = id[1];
                    }else if (openPage.contains("treasuresid")) {
                        id = openPage.split("treasuresid=");
                        trim = id[1];
                    }else if(openPage.contains("treasure_article")) {
                        id = openPage.split("treasure_article");
                        trim = id[1];
                    }else{
                        id = openPage.split("treasures/");
                        trim = id[1];
                    }
                    // Text containing 101636 anywhere takes the delayed RabbitStatus path, the
                    // same as year-of-snake below, instead of opening a treasure detail.
                    if(trim.contains("101636")){
                        Handler handler =new Handler();
                        // Runs 1000 ms later on the current thread's looper, reading the token and
                        // RabbitStatus at that moment.
                        handler.postDelayed(()->{
                            ISharedPreferences sharedPreferences = new SharedPreferencesImpl(this);
                            String token = sharedPreferences.getString("token", "");
                            SpUtil spUtil = SpUtil.getInstance(this);
                            String local = spUtil.getString("ecentime_language");
                            SharedPreferences preferences = getSharedPreferences("Rabbit", Context.MODE_PRIVATE);

                            int rabbitState = preferences.getInt("RabbitStatus", 0);
                            if (rabbitState == 0  ) {
                                if(!TextUtils.isEmpty(token)){
                                    saveModelShow(token);
                                }else{
                                    Navigator navigator =new Navigator();
                                    navigator.WXEntry1(this);
                                }
                            }
                        },1000);
                    }else{
                        // The id text must be a plain integer; e.g. "45" opens treasure 45.
                        mNavigator.treasure(this, Integer.parseInt(trim), "社区好物列表", null);
                    }

                } else if (openPage.contains("/resale")) {
                    if (openPage.contains("/resale/")) {
                        if (openPage.contains("?")) {
                            // Same regex as in jumpWebUrl; here a miss selects index 1 with source
                            // "splash_screen".
                            Pattern pattern = Pattern.compile("/resale/(\\d+)");
                            Matcher matcher = pattern.matcher(openPage);
                            if (matcher.find()) {
                                String secondHandId = matcher.group(1);
                                if (Integer.parseInt(secondHandId) == 0) {
                                    return;
                                }
                                mNavigator.secondhand(this, Integer.parseInt(secondHandId), "splash_screen", null);
                            } else {
                                mSourceTab = "splash_screen";
                                binding.bottomNav.setSelectedIndex(1);
                            }
                        } else {
                            // With no "?", everything after "resale/" must be a plain integer.
                            // No id, other text or an id of 0 opens the tab instead.
                            String[] split = openPage.split("resale/");
                            if (split.length < 2 || !TextUtils.isDigitsOnly(split[1]) || Integer.parseInt(split[1]) == 0) {
                                mSourceTab = "splash_screen";
                                binding.bottomNav.setSelectedIndex(1);
                                return;
                            }
                            mNavigator.secondhand(this, Integer.parseInt(split[1]), "splash_screen", null);
                        }
                    } else {
                        mSourceTab = "splash_screen";
                        binding.bottomNav.setSelectedIndex(1);
                    }
                }else if(openPage.contains("epidemic")){
                    // epidemic links open in the external web view.
                    mNavigator.externalWebView(this, openPage);
                } else if (openPage.contains("publicTestin")) {
                    // publicTestin without myTestin opens the public test list; with myTestin it
                    // opens the user's own tests when logged in, else WXEntry.
                    if (!openPage.contains("myTestin")) {
                        startActivity(new Intent(this, PublicTestActivity.class));
                    } else if (!TextUtils.isEmpty(new SharedPreferencesImpl(this).getString("token", ""))) {
                        Intent intent = new Intent();
                        intent.setClass(this, PublicTestMyTestActivity.class);
                        startActivity(intent);
                    } else {
                        new Navigator().WXEntry(this);
                    }
                } else if (openPage.contains("testin/")) {
                    // testin/ links go through ARouter with the text after the marker as id and
                    // type "1".
                    String[] split = openPage.split("testin/");
                    String testId = split[1];
                    ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity")
                            .withString("id", String.valueOf(testId)).withString("type", "1").navigation();
                } else if (openPage.contains("couponDetail/")) {
                    // couponDetail/ must be followed by an integer only, e.g. "couponDetail/12"
                    // opens coupon 12.
                    startActivity(CouponDetailActivity.getCallingIntent(this, "闪屏",
                            Integer.parseInt(openPage.split("couponDetail/")[1]), 0));
                } else if (openPage.contains("year-of-snake")) {
                    Handler handler =new Handler();
                    handler.postDelayed(()->{
                        ISharedPreferences sharedPreferences = new SharedPreferencesImpl(this);
                        String token = sharedPreferences.getString("token", "");
                        SpUtil spUtil = SpUtil.getInstance(this);
                        String local = spUtil.getString("ecentime_language");
                        SharedPreferences preferences = getSharedPreferences("Rabbit", Context.MODE_PRIVATE);

                        int rabbitState = preferences.getInt("RabbitStatus", 0);
                        if (rabbitState == 0  ) {
                            if(!TextUtils.isEmpty(token)){
                                saveModelShow(token);
                            }else{
                                Navigator navigator =new Navigator();
                                navigator.WXEntry1(this);
                            }
                        }
                    },1000);
                } else if (URLUtil.isValidUrl(openPage)) {
                    if (openPage.contains("group/amazon")) {
                        buildIsBeta(openPage);
                    } else {
                        mNavigator.customTabWebView(this, openPage);
                    }
                } else if (openPage.contains("indexlist")) {
                    // indexlist with deal selects tab 0 and shows it directly.
                    if (openPage.contains("deal")) {
                        binding.bottomNav.setSelectedIndex(0);
                        jumpZheKou();
                    }
                } else if (openPage.contains("/invitation")) {
                    // award opens the coupon screen with type invite, list opens the invitation
                    // list, and anything else logs an event and opens the new-user screen.
                    if (openPage.contains("/award")) {
                        Intent intent = new Intent(this, CouponActivity.class);
                        intent.putExtra("type", "invite");
                        startActivity(intent);
                    } else if (openPage.contains("/list")) {
                        startActivity(new Intent(this, NewUserYqListActivity.class));
                    } else {
                        Bundle bundle = new Bundle();
                        // The user id from default preferences is added to the event only when
                        // present.
                        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this)
                                .getString("user_id", ""))) {
                            bundle.putString("userId",
                                    PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""));
                        }
                        if (mEventLogger != null) {
                            mEventLogger.logFirebase("invitation_activity_info", bundle);
                        }
                        mNavigator.newUser(this);
                    }
                } else if (openPage.contains("group/amazon")) {
                    if (openPage.contains("www.shop.example/group/amazon")) {
                        // Reached only for text URLUtil rejects; a matching shop substring opens
                        // the shopping center, anything else the external web view.
                        startActivity(AmazonShoppingCenterActivity.getCallingIntent(this, "闪屏"));
                    } else {
                        mNavigator.externalWebView(this, openPage);
                    }
                } else if (openPage.contains("secondhandId") && openPage.contains("secondhandId") && openPage.contains(":")) {
                    // "secondhandId:<n>" opens resale detail n with source "push".
                    Intent callingIntent = ResaleDetailActivity.getCallingIntent(this,
                            Integer.parseInt(openPage.split(":")[1]), "push", null);
                    callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(callingIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 亚马逊链接：匹配站点时打开购物中心页面，否则用外部网页打开
    private void buildIsBeta(String openPage) {
        // Beta builds accept one fixed pair of shop URL prefixes and release builds another pair,
        // sharing one prefix. A match opens the shopping-center screen and anything else the
        // external web view; the test is a substring match on the whole link.
        Intent callingIntent = AmazonShoppingCenterActivity.getCallingIntent(this, "闪屏");
        if (BuildUtils.isBeta()) {
            if (!openPage.contains("https://preprod.shop.example/group/amazon")
                    && !openPage.contains("https://de.shop.example/group/amazon")) {
                mNavigator.externalWebView(this, openPage);
            } else {
                startActivity(callingIntent);
            }
        } else if (!openPage.contains("https://www.shop.example/group/amazon")
                && !openPage.contains("https://de.shop.example/group/amazon")) {
            mNavigator.externalWebView(this, openPage);
        } else {
            startActivity(callingIntent);
        }
    }

    private int getId(String url, String key) {
        // Parses the named query parameter as an int; a non-numeric value throws
        // NumberFormatException, which the caller's catch handles.
        return Integer.parseInt(UrlUtils.getQueryParameter(url, key));
    }

    public void showPhotoSelectorPopwindow() {
        // Popup spans the full width (-1, MATCH_PARENT) and wraps its height (-2, WRAP_CONTENT),
        // shown at gravity 80, which is Gravity.BOTTOM. Each option opens its editor and
        // dismisses; the backdrop and clear button only dismiss. Alpha stays 1.0 on open and
        // close, so the window is not dimmed.
        View view = LayoutInflater.from(this).inflate(fr.peldezo.peldezo.R.layout.photo_pop, null);
        PopupWindow window = new PopupWindow(view, -1, -2);
        backgroundAlpha(1.0F);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.showAtLocation(binding.itemFakeSearch.tvAjouter, 80, 0, 0);
        window.setOnDismissListener(() -> backgroundAlpha(1.0F));
        view.findViewById(fr.peldezo.peldezo.R.id.tv_caogaoxiang).setOnClickListener(v -> {
            startActivity(new Intent(this, DraftsActivity.class));
            window.dismiss();
        });
        view.findViewById(fr.peldezo.peldezo.R.id.ll_baoliao).setOnClickListener(v -> {
            mNavigator.baoliao(this);
            window.dismiss();
        });
        view.findViewById(fr.peldezo.peldezo.R.id.ll_haowen).setOnClickListener(v -> {
            mNavigator.haowen(this);
            window.dismiss();
        });
        view.findViewById(fr.peldezo.peldezo.R.id.ll_haowu).setOnClickListener(v -> {
            mNavigator.postTreasure(this, null);
            window.dismiss();
        });
        view.findViewById(fr.peldezo.peldezo.R.id.vView).setOnClickListener(v -> window.dismiss());
        view.findViewById(fr.peldezo.peldezo.R.id.tv_clear).setOnClickListener(v -> window.dismiss());
    }

    public void backgroundAlpha(float alpha) {
        // 1.0 is fully opaque; values below it dim the whole activity window.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    // 两秒内连续按返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on key down is handled. Other keys and the key-up event go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms closes the screen and resets lastCall to 0: presses at
            // 10000 and 11500 ms exit, presses at 10000 and 12500 ms show the toast again. The
            // duration 0 is Toast.LENGTH_SHORT.
            if (System.currentTimeMillis() - exitTime > 2000L) {
                Toast.makeText(this, getResources().getString(fr.peldezo.peldezo.R.string.fragment_me_new_text_30),
                        0).show();
                exitTime = System.currentTimeMillis();
            } else {
                mPreferences.putLong("lastCall", 0L);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setTabNum(int tabNum) {
        // Changes which treasure fragment jumpHaoWu shows next.
        this.tabNum = tabNum;
    }

    @Override
    public void onMenuSelectedRefresh() {
        // Nothing is posted before changeRefresh has set a type; the event is sticky, so a
        // subscriber registering later still receives it.
        if (!TextUtils.isEmpty(type)) {
            EventBus.getDefault().postSticky(new RefreshZheKouListEvent(type));
        }
    }

    @Override
    public void onMenuSelected(int oldIndex, int newIndex, MenuItem menuItem) {

        mNewIndex = newIndex;
        mOldIndex = oldIndex;

        if (newIndex != 0 && oldIndex == 0) {
            PeldezoApplication.getInstance().setClickedDeal(false);
            infoListFragment.putFirebaseListener();
        }
        Bundle bundle = new Bundle();

        // The country code is reread on every selection, so a change made elsewhere is picked up
        // before the jump.
        countryCode = String.valueOf(CountryEndpoint.get(mPreferences).getCountryCode());
        sps.edit().putString("countryCode", countryCode).apply();

        SpUtil spUtil = SpUtil.getInstance(HomeActivity.this);

        String lang = spUtil.getString("ecentime_language");
        if (!TextUtils.isEmpty(lang)) {
            if (lang.equals("zh")) {
                if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpResale();

                        if (TextUtils.isEmpty(mSourceTab)) {
                            bundle.putString("source", "tab");
                        } else {
                            bundle.putString("source", mSourceTab);
                        }
                        mEventLogger.logFirebase("show_resale_list", bundle);
                        mSourceTab = "";

                    } else if (newIndex == 2) {
                        jumpGongLue();
                    } else if (newIndex == 3) {
                        jumpHaoWu();
                    } else if (newIndex == 4) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpResale();

                        if (TextUtils.isEmpty(mSourceTab)) {
                            bundle.putString("source", "tab");
                        } else {
                            bundle.putString("source", mSourceTab);
                        }
                        mEventLogger.logFirebase("show_resale_list", bundle);
                        mSourceTab = "";

                    } else if (newIndex == 2) {
                        jumpGongLue();
                    } else if (newIndex == 3) {
                        jumpHaoWu();
                    } else if (newIndex == 4) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpResale();

                        if (TextUtils.isEmpty(mSourceTab)) {
                            bundle.putString("source", "tab");
                        } else {
                            bundle.putString("source", mSourceTab);
                        }
                        mEventLogger.logFirebase("show_resale_list", bundle);
                        mSourceTab = "";

                    } else if (newIndex == 2) {
                        jumpGongLue();
                    } else if (newIndex == 3) {
                        jumpHaoWu();
                    } else if (newIndex == 4) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpResale();

                        if (TextUtils.isEmpty(mSourceTab)) {
                            bundle.putString("source", "tab");
                        } else {
                            bundle.putString("source", mSourceTab);
                        }
                        mEventLogger.logFirebase("show_resale_list", bundle);
                        mSourceTab = "";

                    } else if (newIndex == 2) {
                        jumpGongLue();
                    } else if (newIndex == 3) {
                        jumpHaoWu();
                    } else if (newIndex == 4) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpHaoWu();
                    } else if (newIndex == 2) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpGongLue();
                    } else if (newIndex == 2) {
                        jumpHaoWu();
                    } else if (newIndex == 3) {
                        jumpMe();
                    }
                }
            } else {
                if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpHaoWu();
                    } else if (newIndex == 2) {
                        jumpGongLue();
                    } else if (newIndex == 3) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpHaoWu();
                    } else if (newIndex == 2) {
                        jumpGongLue();
                    } else if (newIndex == 3) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpHaoWu();
                    } else if (newIndex == 2) {
                        jumpGongLue();
                    } else if (newIndex == 3) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpHaoWu();
                    } else if (newIndex == 2) {
                        jumpGongLue();
                    } else if (newIndex == 3) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpHaoWu();
                    } else if (newIndex == 2) {
                        jumpMe();
                    }

                } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {

                    if (newIndex == 0) {
                        jumpZheKou();
                    } else if (newIndex == 1) {
                        jumpGongLue();
                    } else if (newIndex == 2) {
                        jumpHaoWu();
                    } else if (newIndex == 3) {
                        jumpMe();
                    }
                }
            }
        } else {
            //未设置语言时，与中文的标签顺序相同
            if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {

                if (newIndex == 0) {
                    jumpZheKou();
                } else if (newIndex == 1) {
                    jumpResale();

                    if (TextUtils.isEmpty(mSourceTab)) {
                        bundle.putString("source", "tab");
                    } else {
                        bundle.putString("source", mSourceTab);
                    }
                    mEventLogger.logFirebase("show_resale_list", bundle);
                    mSourceTab = "";

                } else if (newIndex == 2) {
                    jumpGongLue();
                } else if (newIndex == 3) {
                    jumpHaoWu();
                } else if (newIndex == 4) {
                    jumpMe();
                }

            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {

                if (newIndex == 0) {
                    jumpZheKou();
                } else if (newIndex == 1) {
                    jumpResale();

                    if (TextUtils.isEmpty(mSourceTab)) {
                        bundle.putString("source", "tab");
                    } else {
                        bundle.putString("source", mSourceTab);
                    }
                    mEventLogger.logFirebase("show_resale_list", bundle);
                    mSourceTab = "";

                } else if (newIndex == 2) {
                    jumpGongLue();
                } else if (newIndex == 3) {
                    jumpHaoWu();
                } else if (newIndex == 4) {
                    jumpMe();
                }

            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {

                if (newIndex == 0) {
                    jumpZheKou();
                } else if (newIndex == 1) {
                    jumpResale();

                    if (TextUtils.isEmpty(mSourceTab)) {
                        bundle.putString("source", "tab");
                    } else {
                        bundle.putString("source", mSourceTab);
                    }
                    mEventLogger.logFirebase("show_resale_list", bundle);
                    mSourceTab = "";

                } else if (newIndex == 2) {
                    jumpGongLue();
                } else if (newIndex == 3) {
                    jumpHaoWu();
                } else if (newIndex == 4) {
                    jumpMe();
                }

            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {

                if (newIndex == 0) {
                    jumpZheKou();
                } else if (newIndex == 1) {
                    jumpResale();

                    if (TextUtils.isEmpty(mSourceTab)) {
                        bundle.putString("source", "tab");
                    } else {
                        bundle.putString("source", mSourceTab);
                    }
                    mEventLogger.logFirebase("show_resale_list", bundle);
                    mSourceTab = "";

                } else if (newIndex == 2) {
                    jumpGongLue();
                } else if (newIndex == 3) {
                    jumpHaoWu();
                } else if (newIndex == 4) {
                    jumpMe();
                }

            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {

                if (newIndex == 0) {
                    jumpZheKou();
                } else if (newIndex == 1) {
                    jumpHaoWu();
                } else if (newIndex == 2) {
                    jumpMe();
                }

            } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {

                if (newIndex == 0) {
                    jumpZheKou();
                } else if (newIndex == 1) {
                    jumpGongLue();
                } else if (newIndex == 2) {
                    jumpHaoWu();
                } else if (newIndex == 3) {
                    jumpMe();
                }
            }
        }
    }

    private void jumpZheKou() {
        // Tab 0 shows the header image under a transparent status bar; tag 1 falls into
        // updateToolBarSearchView's deals-search layout.
        setupFragment(View.VISIBLE, Color.TRANSPARENT, R.color.tm_white, R.string.bottom_bar_1, 1);
        if (infoListFragment == null) {
            infoListFragment = new TabFragment();
        }
        switchFragment(infoListFragment);

        // 需要跳到好物页时，切换到对应的底部标签
        if (Constants.toHw) {
            Constants.toHw = false;

            // 3 for Chinese or unset language, 1 for other languages, matching the position of the
            // haowu item in each layout.
            final int index = getLanguageIndex(3, 1);

            binding.bottomNav.post(() -> {
                binding.bottomNav.setSelectedIndex(index);
            });
        }
        // Every tab switch except jumpMe posts this event.
        postGoneWithdrawEvent();
    }

    private void jumpResale() {
        // Shows the resale tab and makes sure a city is on its way. A saved city under 24 hours
        // old is sent straight to the ViewModel; otherwise location is checked again, but only
        // when Play services are present and the country uses location.
        setupFragment(View.GONE, Color.WHITE, R.color.white, R.string.nav_title_resale, 6);

        city = resaleSpUtil.getString("ecentime_resale_city");
        time = resaleSpUtil.getLong("ecentime_resale_time");
        country = resaleSpUtil.getInt("ecentime_resale_country");

        // An empty city or a stale save resets locationRetrieved so a new fix can be taken.
        if (TextUtils.isEmpty(city) || ResaleSpUtil.isMoreThan24Hours(time)) {
            locationRetrieved = false;

            if (isGmsAvailable()) {
                // 二手服务国家才申请定位权限
                if (getSecondhandCountry()) {
                    checkLocationPermission();
                }
            }
        } else {
            locationRetrieved = true;
            sendMessageResale(city, String.valueOf(country));
        }

        currentItem = getLanguageIndex(2, 1);

        // 24小时内有保存的城市时用保存的国家，否则用默认国家
        if (resaleListFragment == null) {
            // The same freshness test picks the fragment's starting country: e.g. a city saved 2
            // hours ago with country 1 starts it on 1, a stale save starts it on mCountryCode. The
            // fragment is created once and keeps that value.
            locationRetrieved = !TextUtils.isEmpty(city) && !ResaleSpUtil.isMoreThan24Hours(time);
            resaleListFragment = new ResaleListFragment(locationRetrieved ? country : mCountryCode);
        }
        switchFragment(resaleListFragment);
        updateCouponNotif();
        postGoneWithdrawEvent();
    }

    private void jumpHaoWu() {
        // tabNum 1 shows TreasureTabFragment, anything else the selected list; tag 2 shows the
        // two-label header.
        setupFragment(View.GONE, Color.WHITE, R.color.white, R.string.bottom_bar_3, 2);
        currentItem = getLanguageIndex(3, 2);

        mCurSelectedTag = 2;
        if (tabNum == 1) {
            if (treasureTabFragment == null) {
                treasureTabFragment = new TreasureTabFragment();
            }
            switchFragment(treasureTabFragment);
        } else {
            if (treasureSelectedListFragment == null) {
                treasureSelectedListFragment = new TreasureSelectedNewListFragment();
            }
            switchFragment(treasureSelectedListFragment);
        }
        postGoneWithdrawEvent();
    }

    private void jumpGongLue() {
        // Article tab with toolbar tag 3, the article search layout.
        setupFragment(View.GONE, Color.WHITE, R.color.white, R.string.nav_title_article, 3);
        currentItem = getLanguageIndex(4, 2);

        mCurSelectedTag = 2;
        if (articleListFragment == null) {
            articleListFragment = new ArticleListNewFragment();
        }
        switchFragment(articleListFragment);
        postGoneWithdrawEvent();
    }

    private void jumpMe() {
        // The profile tab hides the whole app bar, refreshes account flags and asks the fragment
        // to redraw its badges; the isTokenNotNull flag is set to true on every visit.
        setupFragment(View.GONE, Color.TRANSPARENT, R.color.white, R.string.bottom_bar_4, -1);
        sps.edit().putBoolean("isTokenNotNull", true).apply();
        currentItem = getLanguageIndex(5, 4);
        binding.appBarLayout.setVisibility(View.GONE);
        if(meFragment==null)
        {
            meFragment = new MeNewFragment();
        }
        switchFragment(meFragment);
        // meFragment is assigned above before this call, so the completion callback has an
        // instance to update.
        mGetAccountMsgNotifUseCase.execute(new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                meFragment.updateNotif();
            }
        });
        // Asks listeners to refresh the gold display after switching.
        EventBus.getDefault().post(new RefreshMsgEvent.RefreshGoldEvent());
    }

    private void jumpGuanZhu() {
        setupFragment(View.GONE, Color.WHITE, R.color.white, -1, 5);
        if (gzFragment == null) {
            gzFragment = new GzFragment();
        }
        switchFragment(gzFragment);
        Bundle bundle = new Bundle();
        bundle.putString("type", TextUtils.isEmpty(mPreferences.getString("token", "")) ? "non_Logged" : "logged_In");
        mEventLogger.logFirebase("click_follow_module", bundle);
        updateGzNotif(false);
        postGoneWithdrawEvent();
    }

    private void postGoneWithdrawEvent() {
        EventBus.getDefault().post(new RefreshMsgEvent.GoneWithdrawEvent());
    }

    private void setupFragment(int visibility, int barColor, int bg, int title, int tag) {
        // A title of -1 keeps the current toolbar text, and a tag of -1 leaves the search strip as
        // it was; jumpMe passes -1 and hides the bar itself.
        setBarBg(visibility, barColor, bg);
        if (title != -1)
            binding.toolbarTitle.setText(title);
        if (tag != -1)
            updateToolBarSearchView(true,tag);
    }

    private int getLanguageIndex(int chIndex, int nonIndex) {
        // Chinese or unset language gives chIndex, any other language nonIndex; e.g.
        // getLanguageIndex(3, 1) is 3 for "zh" and 1 for "en".
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        return "zh".equals(language) || TextUtils.isEmpty(language) ? chIndex : nonIndex;
    }

    /**
     * currentFragment is null on the first switch, so replaceFragment must accept a null previous
     * fragment. The field is updated after replacing so the next switch hides or replaces the
     * right fragment.
     */
    private void switchFragment(Fragment fragment) {
        replaceFragment(currentFragment, fragment);
        currentFragment = fragment;
    }

    private void setBarBg(int visibility, int color, int drawable) {
        // The status bar takes a color value while the two backgrounds take a drawable resource
        // id.
        getWindow().setStatusBarColor(color);
        binding.appBarLayout.setBackground(getDrawable(drawable));
        binding.sysWbBg.setBackground(getDrawable(drawable));
        binding.sysBg.setVisibility(visibility);
    }

    public void changeShow(boolean isShow) {
        // true hides the iv_search icon, false shows it.
        if(binding.itemFakeSearch.ivSearch != null) {
            binding.itemFakeSearch.ivSearch.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    public void changeRefresh(boolean needFresh,String type) {
        // The type is stored on every call, and the animation swaps only on a state change. With
        // refresh false at start, changeRefresh(false) installs zhekou.json and sets refresh true;
        // then changeRefresh(true) installs refresh.json and sets it back to false; repeating the
        // same value does nothing.
        this.type = type;
        if((needFresh && refresh ) || (!needFresh && !refresh)){
            String lottieZip = needFresh?"refresh.json":"zhekou.json";
            refresh = !needFresh;

            FontItem fontItem = FontBuilder.create(getResources().getString(R.string.bottom_bar_1))
                    .selectedTextColor(Color.BLACK)
                    .unSelectedTextColor(Color.GRAY)
                    .selectedTextSize(10)
                    .unSelectedTextSize(10)
                    .build();
            zhekou = MenuItemBuilder
                    .create(lottieZip, MenuItem.Source.Assets, fontItem,"dash")
                    .selectedLottieName(lottieZip)
                    .unSelectedLottieName("unzhekou.json")
                    .build();

            // Only index 0 is replaced; the other tabs keep their items.
            binding.bottomNav.updateMenuItemFor(0,zhekou);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the foreground location request from the request methods and EasyPermission; a
        // denial sends the country default.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // SDK_INT above 29 means API 30 or later, where background location needs its own
                // request after foreground location is granted; it is asked with code 3.
                if (Build.VERSION.SDK_INT > 29) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 3);
                }
            } else {
                unLocation(mCountryCode);
            }
        }
        // Runs for every request code, so push content not yet used is routed now.
        if (OSUtils.isEmui() || OSUtils.isHarmonyOS() || GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
            notifJump();
        }
    }

    private void notifJump() {
        // Routes push content from the "content" extra. Checks run in order and stop at the first
        // match; id forms are "key:number", e.g. "treasureId:45" opens treasure 45.
        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            // The extra is removed first, so a second call does nothing.
            getIntent().removeExtra("content");
            Log.i("HomeActivity", "Content ==== %s" + content);
            if (content.contains("infoId") && content.contains(":")) {
                Intent intent = InfoDetailNewActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "普通折扣详情", 0, null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("articleId") && content.contains(":")) {
                Intent intent = ArticleDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "攻略", null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("aiDealChannel")) {
                if (PeldezoApplication.getInstance().shouldUseRealPosition()) {
                    Intent intent = InfoChannelDetailActivity.getCallingIntent(this, -1, -1, "push", null, 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                }
                return;
            }
            if (content.contains("treasureId") && content.contains(":")) {
                Intent intent = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "社区好物列表", null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("treasureArticleId") && content.contains(":")) {
                Intent intent = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "社区好物列表", null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("infoType7") && content.contains(":")) {
                Intent intent = InfoBaicaiDetailActivity.getCallingIntent(this, null, Integer.parseInt(content.split(":")[1]), "主题折扣详情", 0, null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("treasureTopic") && content.contains(":")) {
                Intent intent = TopicDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "话题");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("replyTo")) {
                Intent intent = MessageTabActivity.getCallingIntent(this);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            // amzInfos with amzInfosId and a colon opens that product detail; amzInfos without the
            // id opens the shopping-center list.
            if(content.contains("amzInfos")){  //推送（亚马逊列表页、详情页）
                if(content.contains("amzInfosId")){
                    if (content.contains("amzInfosId") && content.contains(":")) {
                        Intent intent = InfoProductDetail.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "亚马逊折扣详情", 1, null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.startActivity(intent);
                        return;
                    }
                }else {
                    Intent intent = AmazonShoppingCenterActivity.getCallingIntent(this, "推送-亚马逊专区列表");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                    return;
                }
                return;
            }
            // generalDiscovery selects index 3 for Chinese or unset language and 1 for other
            // languages.
            if (content.contains("generalDiscovery")) {  //推送（发现列表页）
                String selectLanguage = SpUtil.getInstance(this).getString("ecentime_language");
                if (!TextUtils.isEmpty(selectLanguage)) {
                    if (selectLanguage.equals("zh")) {
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3));
                        });
                    } else {
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                        });
                    }
                } else {
                    binding.bottomNav.post(() -> {
                        runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3));
                    });
                }
                return;
            }
            if (content.contains("generalInfo")) {  //推送（折扣列表页）
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(0));
                });
                return;
            }
            // generalSecondhand also sets source "push" for the resale analytics event.
            if (content.contains("generalSecondhand")) {  //推送（二手列表页）
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                });
                mSourceTab = "push";
                return;
            }
            if (content.contains("secondhandId")&&content.contains("secondhandId") && content.contains(":")) {  //推送（闲置详情页）
                Intent intent = ResaleDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "push", null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }

        } else {
            Timber.tag("HomeActivity").e("Content = ");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFragmentJumpPage(RefreshMsgEvent.RefreshFragmentJumpPage refreshFragmentJumpPage) {
        String info = refreshFragmentJumpPage.getInfo();
        switch (info) {
            case "generalSecondhand": {
                mSource = "推送-二手列表";
                mSourceTab = "push";
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                });
            }
            break;
            case "generalInfo":
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(0));
                });
                break;
            case "generalArticle":
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(2));
                });
                break;
            case "generalCoupon": {
                mSource = "推送-好券列表";
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                });
            }
            break;
            case "generalDiscovery": {
                String selectLanguage = SpUtil.getInstance(this).getString("ecentime_language");
                if (!TextUtils.isEmpty(selectLanguage)) {
                    if (selectLanguage.equals("zh")) {
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3));
                        });
                        return;
                    } else {
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                        });
                    }
                } else {
                    binding.bottomNav.post(() -> {
                        runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3));
                    });
                }
            }
            break;
            default:
                break;
        }

    }


    /**
     * 获取token
     */
    private void getLoginToken() {
        // Reads the token through a fresh SharedPreferencesImpl, not the injected mPreferences,
        // and replaces this.token with it.
        SharedPreferencesImpl shared = new SharedPreferencesImpl(this);
        this.token = shared.getString("token", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PublicGoodTextAndTreasureEvent(PublicGoodTextAndTreasureEvent publicGoodTextAndTreasureEvent) {
        // Refreshes badges when a post event arrives.
        preFetchSystemNotif();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomePageRefreshEvent(HomePageRefreshEvent homePageRefreshEvent) {
        // Selection is posted so it applies after pending layout.
        binding.bottomNav.post(() -> {
            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(0));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishTaskRefreshEvent(FinishTaskRefreshEvent finishTaskRefreshEvent) {
        // Passes the event's type together with the currently cached token.
        mNewUserTaskPresent.getNewUserTaskType(this, mApiEndpoint.host, token, finishTaskRefreshEvent.getType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(RefreshMsgEvent.LoginSuccessEvent loginSuccessEven) {
        SharedPreferences shared = getSharedPreferences("signNew", Context.MODE_PRIVATE);
        if (shared != null && !TextUtils.isEmpty(shared.getString("source", ""))) {
            String selectLanguage = SpUtil.getInstance(this).getString("ecentime_language");
            if (!TextUtils.isEmpty(selectLanguage)) {
                SharedPreferencesImpl sp = new SharedPreferencesImpl(this);
                String mToken = sp.getString("token", "");
                saveModelShow(mToken);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LanguageSwitchEvent(RefreshMsgEvent.LanguageSwitchEvent languageSwitchEvent) {
        // isZh true offers the switch to English; otherwise location setup runs directly.
        boolean isZh = this.getSharedPreferences("isZhMode",
                Context.MODE_PRIVATE).getBoolean("isZh", false);
        if (isZh) {
            switchLanguage();
        } else {
            getLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LanguageSwitchEvent(RefreshMsgEvent.NoLanguageSwitchEvent languageSwitchEvent) {
        SharedPreferences sp = this.getSharedPreferences("languageUseSwitch", Context.MODE_PRIVATE);
        boolean mIsSwitch = sp.getBoolean("language", false);
        if (!mIsSwitch) {
            this.getSharedPreferences("languageUseSwitch", Context.MODE_PRIVATE).edit().putBoolean("language", true).apply();
            boolean isZh = this.getSharedPreferences("isZhMode",
                    Context.MODE_PRIVATE).getBoolean("isZh", false);
            if (isZh) {
                switchLanguage();
            } else {
                getLocation();
            }
        } else {
            getLocation();
        }

    }

    private void requestNotif() {
        // Re-posts itself after each run: first after 1000 ms, then every 5*60*1000 = 300000 ms
        // (five minutes) until onDestroy removes all mHandler callbacks.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preFetchSystemNotif();
                mHandler.postDelayed(this, 5*60*1000);
            }
        }, 1000);
    }

    @Override
    public void showUser(MeUserBean meUserBean) {
        // A non-null user opens the sign-in screen with coin, exp, level and signToday; null is
        // ignored.
        mModel = meUserBean;
        if (mModel != null) {
            startActivity(SigninActivity.getCallingIntent(this, mModel.getCoin(), mModel.getExp(), mModel.getLevel(), mModel.signToday));
        }
    }

    @Override
    public void clearUser() {
        Intent mIntent = new Intent();
        mIntent.setAction("login");
        mIntent.putExtra("login", false);
        mIntent.putExtra("lout", true);
        sendBroadcast(mIntent);
        deleteTokenClear();
        LoginManager.getInstance().logOut();
        this.getSharedPreferences("update", Context.MODE_PRIVATE).edit().putBoolean("userInfo", true).apply();
    }

    private void deleteTokenClear() {
        // Runs on a new thread because the token call blocks; only ApiException is caught and
        // logged.
        new Thread(() -> {
            try {
                // appId comes from the AGConnect config, and "HCM" is the same scope getToken
                // uses.
                String appId = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
                String scope = "HCM";
                HmsInstanceId.getInstance(getApplicationContext()).deleteToken(appId, scope);
                Timber.tag("HomeActivity").i("token deleted successfully");
            } catch (ApiException e) {
                Timber.tag("HomeActivity").e("deleteToken failed.%s", e.toString());
            }
        }).start();

    }

    //切换中英文
    private void switchLanguage() {
        // Bottom sheet that cannot be cancelled. Closing or cancelling continues to getLocation;
        // confirming stores "en" and restarts the app, so getLocation is not called on that path.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_language_layout, null);
        ImageView vDeleteLanguageImg = contentView.findViewById(R.id.vDeleteLanguageImg);
        TextView vOkLanguageTv = contentView.findViewById(R.id.vOkLanguageTv);
        TextView vCancelLanguageTv = contentView.findViewById(R.id.vCancelLanguageTv);
        dialog.setContentView(contentView);
        // setContentView has already given the view layout params, so getLayoutParams is non-null
        // here; width is forced to the screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        vDeleteLanguageImg.setOnClickListener(v -> {
            dialog.dismiss();
            getLocation();
        });
        vCancelLanguageTv.setOnClickListener(v -> {
            dialog.dismiss();
            getLocation();
        });
        vOkLanguageTv.setOnClickListener(v -> {
            // The language is saved before the restart so the new process starts in English.
            SpUtil.getInstance(this).putString("ecentime_language", "en");
            changeLanguage();
        });
    }

    //对二手展示第一次引导
    private void isShowGuideOPager() {
        String selectLanguage = SpUtil.getInstance(this).getString("ecentime_language");
        if (!TextUtils.isEmpty(selectLanguage)) {
            if (selectLanguage.equals("zh")) {
                mSharedPreferencesHomeGuide = getSharedPreferences("home_guide_resale", Context.MODE_PRIVATE);
                int guideStatus = mSharedPreferencesHomeGuide.getInt("home_guide_status", 0);
                if (guideStatus == 0) {
                    binding.vHomeResaleGuideImg.setVisibility(View.VISIBLE);
                    binding.vHomeResaleGuideImg.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            binding.vHomeResaleGuideImg.setVisibility(View.GONE);
                        }
                    });
                    mSharedPreferencesHomeGuide.edit().putInt("home_guide_status", 1).apply();
                } else {
                    binding.vHomeResaleGuideImg.setVisibility(View.GONE);
                }
            } else {
                binding.vHomeResaleGuideImg.setVisibility(View.GONE);
            }
        } else {
            mSharedPreferencesHomeGuide = getSharedPreferences("home_guide_resale", Context.MODE_PRIVATE);
            int guideStatus = mSharedPreferencesHomeGuide.getInt("home_guide_status", 0);
            if (guideStatus == 0) {
                binding.vHomeResaleGuideImg.setVisibility(View.VISIBLE);
                binding.vHomeResaleGuideImg.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        binding.vHomeResaleGuideImg.setVisibility(View.GONE);
                    }
                });
                mSharedPreferencesHomeGuide.edit().putInt("home_guide_status", 1).apply();
            } else {
                binding.vHomeResaleGuideImg.setVisibility(View.GONE);
            }
        }
    }

    //切换语言的方法
    private void changeLanguage() {
        restartApp();
    }

    /**
     * 语言切换重启界面
     */
    public void restartApp() {
        //获取全局的上下文环境
        Intent intent = getBaseContext().getPackageManager().
                getLaunchIntentForPackage(getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        getBaseContext().startActivity(intent);
        //杀死当前的App
        System.exit(0);
    }

    private void unLocation(int code) {
        // Fallback when no real city is known: codes 0 to 3 get a country-name placeholder as
        // city, any other code an empty city with the code kept; e.g. code 4 sends city "" and
        // country "4". The resale fragment, if created, is told to clear its city data.
        switch (code) {
            case 0:
                mCityName = "法国";
                mCountryCode = 0;
                break;
            case 1:
                mCityName = "德国";
                mCountryCode = 1;
                break;
            case 2:
                mCityName = "西班牙";
                mCountryCode = 2;
                break;
            case 3:
                mCityName = "意大利";
                mCountryCode = 3;
                break;
            default:
                mCityName = "";
                mCountryCode = code;
                break;
        }
        // sendMessageResale still prefers a saved city under 24 hours old over these values.
        sendMessageResale(mCityName, String.valueOf(mCountryCode));
        if (resaleListFragment != null) {
            resaleListFragment.isClearCityData();
        }
    }

    private void getGeoCode(Location location, String country) {
        // Reverse geocodes through the Google Maps geocoding web API in the language matching the
        // platform-reported country, e.g. "Germany" gives language de; an unknown name leaves the
        // language empty.
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + location.getLatitude() + "," + location.getLongitude() + "&language=" + getCountryCode(country) + "&key=YOUR_GOOGLE_MAPS_API_KEY";
        OkGo.<String>get(url)
                .tag("get_geocode_location")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        // No locality in the answer falls back to the country default.
                        mCityName = extractCityFromResponse(s);
                        if (TextUtils.isEmpty(mCityName)) {
                            unLocation(mCountryCode);
                        } else {
                            // The country name decides the stored code: Germany 1, France 0, Italy
                            // 3, Spain 2; each then saves and sends the city through
                            // setResaleListData.
                            switch (country) {
                                case "德国":
                                case "Germany":
                                    mCountryCode = 1;
                                    setResaleListData();
                                    break;
                                case "法国":
                                case "France":
                                    mCountryCode = 0;
                                    setResaleListData();
                                    break;
                                case "意大利":
                                case "Italy":
                                    mCountryCode = 3;
                                    setResaleListData();
                                    break;
                                case "西班牙":
                                case "Spain":
                                    mCountryCode = 2;
                                    setResaleListData();
                                    break;
                                default:
                                    unLocation(mCountryCode);
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request is only logged; no fallback is sent from here.
                        Log.e("HomeActivity", "Failed to get address: " + response);
                    }

                });

    }

    private void setResaleListData() {
        // Sends the city, then saves it with country and current time, which starts the 24-hour
        // freshness window checked elsewhere.
        sendMessageResale(mCityName, String.valueOf(mCountryCode));
        ResaleSpUtil.getInstance(this).putInt("ecentime_resale_country", mCountryCode);
        ResaleSpUtil.getInstance(this).putString("ecentime_resale_city", mCityName);
        ResaleSpUtil.getInstance(this).putLong("ecentime_resale_time", System.currentTimeMillis());
        if (resaleListFragment != null) {
            resaleListFragment.isClearCityData();
        }

    }

    private String extractCityFromResponse(String response) {
        // Returns the long_name of the first component typed "locality" in the first result, or
        // null when status is not "OK", results or components are empty, nothing matches or the
        // JSON is malformed. E.g. {"long_name":"Lyon","types":["locality","political"]} gives
        // "Lyon".
        Gson gson = new Gson();
        try {
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
            if (jsonObject == null || !jsonObject.has("status") || !"OK".equals(jsonObject.get("status").getAsString())) {
                Log.e("extractCity", "Invalid status in response");
                return null;
            }

            JsonArray results = jsonObject.getAsJsonArray("results");
            if (results == null || results.isEmpty()) {
                Log.e("extractCity", "Results array is empty or null");
                return null;
            }

            JsonObject firstResult = results.get(0).getAsJsonObject();
            if (firstResult == null) {
                Log.e("extractCity", "First result is null");
                return null;
            }

            JsonArray addressComponents = firstResult.getAsJsonArray("address_components");
            if (addressComponents == null || addressComponents.isEmpty()) {
                Log.e("extractCity", "Address components are empty or null");
                return null;
            }

            for (JsonElement component : addressComponents) {
                // Non-object entries and entries without types are skipped rather than failing the
                // whole parse.
                if (component == null || !component.isJsonObject()) {
                    continue;
                }

                JsonObject componentObject = component.getAsJsonObject();
                if (!componentObject.has("types")) {
                    continue;
                }

                JsonArray types = componentObject.getAsJsonArray("types");
                for (JsonElement type : types) {
                    if ("locality".equals(type.getAsString())) {
                        return componentObject.has("long_name") ? componentObject.get("long_name").getAsString() : null;
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            Log.e("extractCity", "Malformed JSON: " + e.getMessage(), e);
        } catch (Exception e) {
            Log.e("extractCity", "Unexpected error: " + e.getMessage(), e);
        }

        return null;
    }

    private String extractCountryFromResponse(String response) {
        Gson gson = new Gson();
        try {
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
            String status = jsonObject.getAsJsonPrimitive("status").getAsString();

            if (!"OK".equals(status)) {
                Log.e("extractCountry", "Invalid status in response");
                return null;
            }

            JsonArray results = jsonObject.getAsJsonArray("results");
            if (results == null || results.isEmpty()) {
                Log.e("extractCountry", "Results array is empty or null");
                return null;
            }

            JsonObject firstResult = results.get(0).getAsJsonObject();
            JsonArray addressComponents = firstResult.getAsJsonArray("address_components");
            if (addressComponents == null || addressComponents.isEmpty()) {
                Log.e("extractCountry", "Address components are empty or null");
                return null;
            }

            for (JsonElement component : addressComponents) {
                JsonObject componentObject = component.getAsJsonObject();
                if (componentObject == null) {
                    continue;
                }

                JsonArray types = componentObject.getAsJsonArray("types");
                if (types == null) {
                    continue;
                }

                for (JsonElement type : types) {
                    if ("country".equals(type.getAsString())) {
                        return componentObject.get("long_name").getAsString();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("extractCountry", "Error parsing response: " + e.getMessage(), e);
        }
        return null;
    }

    private String getCountryCode(String country) {
        // Maps a country name in Chinese or English to a two-letter language code for the
        // geocoder; unknown names give "". The local variable shadows the countryCode field, which
        // stays untouched.
        String countryCode;
        switch (country) {
            case "法国":
            case "France":
                countryCode = "fr"; // 法国
                break;
            case "意大利":
            case "Italy":
                countryCode = "it"; // 意大利
                break;
            case "德国":
            case "Germany":
                countryCode = "de"; // 德国
                break;
            case "西班牙":
            case "Spain":
                countryCode = "es"; // 西班牙
                break;
            default:
                countryCode = "";
                break;
        }
        return countryCode;
    }

    // 当前国家是否需要定位
    private boolean getSecondhandCountry() {
        // Only codes "4" and "5" skip location; every other value, unknown ones included, returns
        // true.
        switch (countryCode) {
            case "4":
            case "5":
                return false;
            case "0":
            case "1":
            case "2":
            case "3":
            case "6":
            case "7":
            default:
                return true;
        }
    }   

    private boolean isGmsAvailable() {
        // Compared directly with SUCCESS, so outdated or disabled Play services count as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    private boolean isHmsAvailable() {
        // Same test against Huawei Mobile Services.
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == com.huawei.hms.api.ConnectionResult.SUCCESS;
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdatesWithGoogle() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(500);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }

        googelLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                if (locationResult == null) {
                    unLocation(mCountryCode);
                    return;
                }
                // A result arriving after the worker is gone finds backgroundHandler null and is
                // dropped.
                if (backgroundHandler != null) {
                    backgroundHandler.post(() -> {
                        Iterator<Location> iterator = locationResult.getLocations().iterator();
                        if (iterator.hasNext()) {
                            Location location = iterator.next();
                            Log.i("HomeActivity", "Received location update: " + location);
                            getLocation(location);
                        }
                        // Runs on the worker thread itself, so stopHandlerThread only quits
                        // without joining, and later results find backgroundHandler null.
                        stopHandlerThread();
                    });
                }
            }
        };

        googleFusedLocationProviderClient.requestLocationUpdates(locationRequest, googelLocationCallback, Looper.getMainLooper());
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdatesWithHuawei() {
        com.huawei.hms.location.LocationRequest locationRequest = new com.huawei.hms.location.LocationRequest();
        locationRequest.setPriority(com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(500);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }

        hmsLocationCallback = new com.huawei.hms.location.LocationCallback() {
            @Override
            public void onLocationResult(com.huawei.hms.location.LocationResult locationResult) {
                if (locationResult == null) {
                    unLocation(mCountryCode);
                    return;
                }
                if (backgroundHandler != null) {
                    backgroundHandler.post(() -> {
                        Iterator<Location> iterator = locationResult.getLocations().iterator();
                        if (iterator.hasNext()) {
                            Location location = iterator.next();
                            Log.i("HomeActivity", "Received location update: " + location);
                            getLocation(location);
                        }
                        stopHandlerThread();
                    });
                }
            }
        };

        huaweiFusedLocationProviderClient.requestLocationUpdates(locationRequest, hmsLocationCallback, Looper.getMainLooper());
    }

    public void stopLocationUpdates() {
        // Each removal runs only when both client and callback exist, so calling this before any
        // request does nothing.
        if (googleFusedLocationProviderClient != null && googelLocationCallback != null) {
            googleFusedLocationProviderClient.removeLocationUpdates(googelLocationCallback);
        }
        if (huaweiFusedLocationProviderClient != null && hmsLocationCallback != null) {
            huaweiFusedLocationProviderClient.removeLocationUpdates(hmsLocationCallback);
        }
    }

    private void startLocationUpdates() {
        // Starts the worker thread once, arms the 5-second timeout and then asks the available
        // service for updates.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("LocationThread");
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }
        // Armed even when a fresh location is already known; the runnable then finds
        // locationRetrieved true and does nothing.
        timeoutHandler.postDelayed(timeoutRunnable, 5000); // 设置超时任务，5秒后执行
        if (locationRetrieved) {
            return;
        }
        // Same service choice as initView: Google first, then Huawei, else the country default.
        if (isGmsAvailable() && getSecondhandCountry()) {
            requestLocationUpdatesWithGoogle();
        } else if (isHmsAvailable() && getSecondhandCountry()) {
            requestLocationUpdatesWithHuawei();
        } else {
            // 不支持 GMS 和 HMS，或当前国家不需要定位
            unLocation(mCountryCode);
        }
    }

    private void getLocation(Location location) {
        // Runs on the worker thread, so the blocking Geocoder lookup (one result, device locale)
        // stays off the UI thread. Only Italy, Germany, Spain or France in Chinese or English go
        // on to the web geocoder for the city; any other country, no result or an IOException uses
        // the country default.
        if (location != null) {
            // Updates are removed as soon as a location arrives, so only the first fix is used.
            stopLocationUpdates();
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            try {
                List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addressList != null && !addressList.isEmpty()) {
                    Address address = addressList.get(0);
                    if (address != null && address.getCountryName() != null) {
                        // getCountryName can return null, and a switch on a null String throws
                        // NullPointerException, so a null name takes the fallback branch below.
                        switch (address.getCountryName()) {
                            case "意大利":
                            case "Italy":
                            case "德国":
                            case "Germany":
                            case "西班牙":
                            case "Spain":
                            case "法国":
                            case "France":
                                getGeoCode(location, address.getCountryName());
                                break;
                            default:
                                unLocation(mCountryCode);
                                break;
                        }
                    } else {
                        unLocation(mCountryCode);
                    }
                } else {
                    unLocation(mCountryCode);
                }
            } catch (IOException e) {
                unLocation(mCountryCode);
            }
        } else {
            unLocation(mCountryCode);
        }
    }

    public void deletedHandler() {
        // Cancels the pending timeout and marks location as retrieved, so startLocationUpdates
        // returns before requesting updates until the flag is reset.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        locationRetrieved = true;
    }

    // 延时把城市和国家交给 sharedViewModel，24小时内的缓存优先
    private void sendMessageResale(@NonNull String result, String countryCode) {
        // Reloads the cache first and decides for each value: an empty city or a save older than
        // 24 hours sends the passed city and country, a fresh save sends the saved ones. The city
        // arrives after about 1 s and the country after about 2 s; e.g. a save from 3 hours ago
        // with country 2 sends its city and "2" whatever was passed.
        city = resaleSpUtil.getString("ecentime_resale_city");
        time = resaleSpUtil.getLong("ecentime_resale_time");
        country = resaleSpUtil.getInt("ecentime_resale_country");
        new Thread(() -> {
            try {
                Thread.sleep(1000);
                runOnUiThread(() -> {
                    if (TextUtils.isEmpty(city)) {
                        locationRetrieved = false;
                        sharedViewModel.setCity(result);
                    } else {
                        if (!ResaleSpUtil.isMoreThan24Hours(time)) {
                            locationRetrieved = true;
                            sharedViewModel.setCity(city);
                        } else {
                            locationRetrieved = false;
                            sharedViewModel.setCity(result);
                        }
                    }
                });
                Thread.sleep(1000);
                runOnUiThread(() -> {
                    if (TextUtils.isEmpty(city)) {
                        locationRetrieved = false;
                        sharedViewModel.setCountry(countryCode);
                    } else {
                        if (!ResaleSpUtil.isMoreThan24Hours(time)) {
                            locationRetrieved = true;
                            sharedViewModel.setCountry(String.valueOf(country));
                        } else {
                            locationRetrieved = false;
                            sharedViewModel.setCountry(countryCode);
                        }
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void getLocation() {
        // The first call shows a consent dialog and records that it was shown; later calls use the
        // stored consent. With consent and at least one location permission, SDK above Q asks for
        // background location with code 3. This method does not start location updates itself.
        boolean isFirstOpenAppLocation = mIsFirstOpenAppLocationSp.getBoolean("isFirstOpenApp", false);
        if (isFirstOpenAppLocation) {

            boolean isAgreeLocation = mPreferences.getBoolean("isAgreeLocation", false);
            if (isAgreeLocation) {
                int CoarseLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
                int FineLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
                // Both permissions must be denied to fall back; either grant is enough to
                // continue.
                if (CoarseLocation != PackageManager.PERMISSION_GRANTED && FineLocation != PackageManager.PERMISSION_GRANTED) {
                    unLocation(mCountryCode);
                } else {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        String Q_PERMISSIONS_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
                        String[] perms = new String[]{Q_PERMISSIONS_LOCATION};
                        ActivityCompat.requestPermissions(HomeActivity.this, perms, 3);
                    }
                }
            } else {
                unLocation(mCountryCode);
            }

            // Every path checks the rabbit status, but only for Chinese or unset language.
            String ecentime_language = SpUtil.getInstance(HomeActivity.this).getString("ecentime_language");
            if (!TextUtils.isEmpty(ecentime_language)) {
                if (ecentime_language.equals("zh")) {
                    getRabbitStatus();
                }
            } else {
                getRabbitStatus();
            }
        } else {
            // Recorded before the dialog appears, so it is shown at most once even if the app is
            // killed while it is open.
            mIsFirstOpenAppLocationSp.edit().putBoolean("isFirstOpenApp", true).apply();
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog
                    .setCancelable(false)
                    .setTitle(getString(R.string.resale_fragment_me_new_text_location))
                    .setMessage(getString(R.string.resale_fragment_me_new_text_location_tips))
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {

                        // Consent is stored before the permission request, so a later denial still
                        // leaves isAgreeLocation true.
                        mPreferences.putBoolean("isAgreeLocation", true);
                        PermissionAlertInfo info = new PermissionAlertInfo(getString(R.string.resale_fragment_me_new_text_location), getString(R.string.resale_fragment_me_new_text_location_tips));
                        // Request code 1 with automatic opening of the app's settings; a denial or
                        // a dismissed prompt sends the country default and shows a toast.
                        mEasyPermissionLocation = EasyPermission.build()
                                .mRequestCode(1)
                                .mAlertInfo(info)
                                .setAutoOpenAppDetails(true)
                                .mPerms(PERMISSIONS_LOCATION)
                                .mResult(new EasyPermissionResult() {
                                    @Override
                                    public void onPermissionsAccess(int requestCode) {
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
                                        unLocation(mCountryCode);
                                        ToastUtils.showShort(HomeActivity.this, getString(R.string.fragment_me_new_text_462));
                                    }

                                    @Override
                                    public boolean onDismissAsk(int requestCode, List<String> permissions) {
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
                        // Declining sends the country default and stores consent as false.
                        unLocation(mCountryCode);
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
     * shutdown. join blocks the calling thread until the looper ends, and is skipped when called
     * on the thread itself. Both fields are set to null so a new thread can be created later.
     */
    private void stopHandlerThread() {
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            if (Thread.currentThread() != handlerThread) {
                try {
                    handlerThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        backgroundHandler = null;
        handlerThread = null;
    }

    private void saveModelShow(String token) {
        // Uses the host saved in the "save" file as base URL and the raw token as Authorization,
        // under the "award_sign_details" tag that onDestroy cancels.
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
                                // Only code 0 with a data field stores ModelShow and asks the
                                // presenter for the local user; other responses and JSON errors
                                // change nothing.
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
        // Registers the GeTui intent service before initialising the push service.
        PushManager.getInstance().registerPushIntentService(this, YFQIntentService.class);
        PushManager.getInstance().initialize(this, YFQPushService.class);
    }

    private void getToken() {
        // Fetches the HMS push token on a new thread, stores it under token_hw and uses it as
        // analytics user id when non-empty.
        new Thread(() -> {
            try {
                String appId = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
                mHwToken = HmsInstanceId.getInstance(getApplicationContext()).getToken(appId, "HCM");
                getSharedPreferences("token_hw", Context.MODE_PRIVATE).edit().putString("token_id", mHwToken).apply();
                Timber.tag("HomeActivity").i("get token: %s", mHwToken);

                if (!TextUtils.isEmpty(mHwToken)) {
                    if (mEventLogger != null) {
                        mEventLogger.setUserId(mHwToken);
                    }
                }
            } catch (ApiException e) {
                Timber.tag("HomeActivity").e("get token failed, %s", e.toString());
                // A failure may carry a resolution that updateHMS launches.
                updateHMS(e);
            }
        }).start();
    }

    private void getFCMToken() {
        // The listener is scoped to this activity and is dropped if the activity stops first.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(this, task -> {
                    if (!task.isSuccessful()) {
                        Log.w("HomeActivity", "Fetching FCM registration token failed", task.getException());
                    } else {
                        // Get new FCM registration token
                        String token = task.getResult();
                        Log.d("HomeActivity", "FCM Token: " + token);

                        getSharedPreferences("token_fcm", Context.MODE_PRIVATE).edit().putString("token_fcm_id", token).apply();
                        mFcmToken = token;

                        if (!TextUtils.isEmpty(mFcmToken)) {
                            if (mEventLogger != null) {
                                mEventLogger.setUserId(mFcmToken);
                            }
                        }
                    }
                });

        // Topic subscription runs right away without waiting for the token. The topic comes from
        // mCountryCode and language: country 1 with "zh" or no language gives all_user_de_cn, with
        // another language all_user_de_en; codes outside 0 to 5 subscribe to nothing.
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

    private static void updateHMS(ApiException exception) {
        // Tries the exception's resolution: a pending intent is sent directly, otherwise a
        // resolution intent is started from the application context with FLAG_ACTIVITY_NEW_TASK,
        // which a non-activity context needs. Exceptions without a resolution are ignored.
        if (exception instanceof ResolvableApiException) {
            ResolvableApiException resolver = (ResolvableApiException) exception;
            PendingIntent pendingIntent = resolver.getResolution();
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
        // Callers pass the stored "agree" flag, so auto-init follows the user's consent.
        HmsMessaging.getInstance(this).setAutoInitEnabled(autoInitEnabled);
    }

    private void setFCMAutoInitEnabled(final boolean autoInitEnabled) {
        // Same consent-driven switch for FCM.
        FirebaseMessaging.getInstance().setAutoInitEnabled(autoInitEnabled);
    }

    private void subscribeTopics(String message) {
        //订阅渠道
        Log.i("HomeActivity", "subscribeTopics: =======" + message);
        // The outcome is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic(message)
                .addOnCompleteListener(task -> {
                    String msg = "Subscribed";
                    if (!task.isSuccessful()) {
                        msg = "Subscribe failed";
                    }
                    Log.d("HomeActivity", msg);
                });
    }

    private void firebase() {
        // Initialises Firebase, tags crash reports with the stored user id when one exists, and
        // turns collection on.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();

        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""))) {
            firebaseCrashlytics.setUserId(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""));
        }
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true);
    }

    private double getPerceivedBrightness(int color) {
        int red   = Color.red(color);
        int green = Color.green(color);
        int blue  = Color.blue(color);
        // Weighted channel sum on a 0 to 255 scale: white gives 0.299*255 + 0.587*255 + 0.114*255
        // = 255, and pure red gives about 76, below the 186 dark-icon threshold.
        return 0.299 * red + 0.587 * green + 0.114 * blue;
    }

    private String extractBeforeAmpersand(String input) {
        // Null or empty gives ""; "42&lang=en" gives "42", and "42" comes back unchanged.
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

    public String extractBeforeQuestionMark(String input) {
        // Null or empty gives ""; "abc?x=1" gives "abc", and text without "?" comes back
        // unchanged.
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

    @Override
    public void onUserExit(String reason) {
        // Same tab-0 exit step as onMenuSelected, run when the user exits while having just left
        // that tab.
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
