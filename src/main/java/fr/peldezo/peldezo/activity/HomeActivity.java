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

@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback, NewUserTaskUI, MyProfileContract.View, UserExitHandler {

    /**
     * Both fine and coarse location are requested together as a single permission group.
     */
    private static String[] PERMISSIONS_LOCATION = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    private static final String TAG = "HomeActivity";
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
    @Inject
    MyProfilePresenter mPresenter;
    @Inject
    UpdateCountryCodeCase mUpdateCountryCodeCase;
    @Inject
    public EventLogger mEventLogger;
    protected final static String EXTRA_CALLING_INTENT = "extra_calling_intent";
    @Inject
    public ApiEndpoint mApiEndpoint;

    private SharedPreferences sps;
    private boolean refresh = false;
    private int currentItem;
    private long time;
    ArticleComponent mArticleComponent;
    InfoComponent mInfoComponent;
    private ActivityHomeBinding binding;
    HomePagerAdapter mAdapter;
    private TabFragment infoListFragment;

    private MenuItem zhekou;
    private int tabNum = 1;
    private int mCurSelectedTag = 0;
    private String type = "";
    private String token;
    private MeUserBean mModel;
    private SharedPreferences mSharedPreferencesHomeGuide;
    private final Handler mHandler = new Handler();
    private Handler backgroundHandler;
    private ResaleListFragment resaleListFragment;
    // 珍品
    private TreasureSelectedNewListFragment treasureSelectedListFragment;

    private ArticleListNewFragment photoUploadFragment;
    private MeNewFragment meFragment;
    // 关注的fragment
    private GzFragment gzFragment;
    private TreasureTabFragment treasureTabFragment;
    private Fragment currtFragmetn;
    private String hotkey;
    private String mSource = "";
    private int country;
    public String countryCode;
    private String mHwToken;
    private  String mFcmToken;

    private int mCountryCode;
    private String mCityName;

    private String city;

    private SharedPreferences mIsSameDaySp;
    private SharedPreferences mIsFirstOpenAppLocationSp;
    private FusedLocationProviderClient googleFusedLocationProviderClient;
    private LocationCallback googelLocationCallback;
    private EasyPermission mEasyPermissionLocation;
    private com.huawei.hms.location.FusedLocationProviderClient huaweiFusedLocationProviderClient;
    private com.huawei.hms.location.LocationCallback hmsLocationCallback;
    private HandlerThread handlerThread;
    private LanguageReceiver mLanguageReceiver;
    private boolean locationRetrieved = false;  // 标志位，用于检查定位是否完成

    // 初始化一个 Handler
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    // 定义一个 Runnable 用于处理超时
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // A location result that arrives before the timeout sets locationRetrieved, and this
            // fallback is skipped; otherwise updates are stopped and the stored country code is
            // used instead.
            if (!locationRetrieved) { // 如果定位未完成
                stopLocationUpdates(); // 停止定位更新
                unLocation(mCountryCode);
            }
        }
    };
    private SharedViewModel sharedViewModel;
    private  String bgurl;
    private String mSourceTab = "";
    private int mNewIndex = 0;
    private int mOldIndex = 0;

    private NewUserTaskPresent mNewUserTaskPresent;

    @Inject
    ISharedPreferences mPreferences;

    public void setOnBrightnessCalculatedListener(OnBrightnessCalculatedListener listener) {
        this.brightnessListener = listener;
    }

    /**
     * Marks the intent with EXTRA_CALLING_INTENT so the activity can tell an internal launch
     * apart.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, HomeActivity.class);
        callingIntent.putExtra(EXTRA_CALLING_INTENT, true);
        return callingIntent;
    }
    // 首页搜索入口
    public static Intent getCallingIntent(Context context, String fragmentName, String keyword) {
        Intent callIntent = new Intent(context, HomeActivity.class);
        callIntent.putExtra("extra_fragment", fragmentName);
        callIntent.putExtra(SearchFragment.extraKeyword, keyword);
        return callIntent;
    }

    private long exitTime;

    private ResaleSpUtil resaleSpUtil;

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
     * Refreshes the badge dots. The follow badge is lit only for a logged-in user (non-empty
     * token) whose "gz_status" is non-zero and differs from "net_gz"; it is never cleared here.
     * The profile badge needs a notification or a user message when logged in, and only a user
     * message when logged out.
     */
    public void updateNotif() {
        boolean hasNotif = mPreferences.getBoolean("extra_has_unread_notif", false);
        boolean hasUserMsg = mPreferences.getBoolean("extra_has_unread", false);
        int id = mPreferences.getInt("gz_status", 0);
        int save_one = mPreferences.getInt("net_gz", 0);
        Timber.tag(TAG).e("id: %s", id);
        Timber.tag(TAG).e("save_one: %s", save_one);
        if (id != 0 && !TextUtils.isEmpty(mPreferences.getString("token", ""))) {
            // For example, gz_status 5 with net_gz 3 lights the badge, while gz_status 5 with
            // net_gz 5 leaves it unchanged.
            if (id != save_one) {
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
        // Fresco is initialized before the early finish check and before the layout is inflated,
        // so any drawee views in the binding find the pipeline ready.
        Fresco.initialize(this);
        // If the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, an existing task is being
        // resumed, so this new instance closes at once and returns before any view, bus
        // registration or preference work runs; onDestroy logic must tolerate a finished activity
        // with uninitialized fields.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        mNewUserTaskPresent = new NewUserTaskPresent(this);
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        SharedPreferences sharedPreferences = getSharedPreferences("onedata", Context.MODE_PRIVATE);
        boolean agree = sharedPreferences.getBoolean("agree", false);
        // Firebase starts only after the stored "agree" flag is true; on MIUI devices it also
        // requires Google Play services, while other systems call it whenever consent was given.
        if (agree) {
            if (OSUtils.isMiui()) {
            if (GoogleApiUtils.isGooglePlayServicesAvailable(HomeActivity.this)) {
                firebase();
            }
            } else {
                firebase();
            }
        }
        Constants.toHw = getIntent().getBooleanExtra("toHw", false);

         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mIsFirstOpenAppLocationSp = getSharedPreferences("isFirstOpenAppLocation", MODE_PRIVATE);
        mIsSameDaySp = getSharedPreferences("isSameDayApp", MODE_PRIVATE);
        // A stored value of 0 means no day has been recorded yet, so the current time is saved and
        // the daily flags are left as they are.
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
        BusProvider.register(this);
        appScheme();
        String content = Utils.getContent(this);
        // A null or empty content never sets the flag; only content containing "generalDiscovery"
        // forces Constants.toHw to true, overriding the intent extra read above.
        if (!TextUtils.isEmpty(content) && content.contains("generalDiscovery")) {

            Constants.toHw = true;

        }
        // The info tab fragment has to exist and be marked current before initView runs, because
        // the view setup works from currtFragmetn.
        infoListFragment = new TabFragment();
        currtFragmetn = infoListFragment;
        initView(content);
        // handleIntent runs last so that routing from the intent acts on views and fragments that
        // are already built.
        handleIntent(getIntent());

    }

    /**
     * Checks only the GPS provider, so a device that has network location alone counts as closed.
     */
    private boolean isLocationServiceOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }


}
