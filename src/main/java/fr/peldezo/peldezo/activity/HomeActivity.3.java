package fr.peldezo.peldezo.activity;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;
import com.bumptech.glide.Glide;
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
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.bean.InfoCarouselBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.systemmessage.ClearSystemMessageUseCase;
import com.peldezo.domain.usecase.user.GetAccountMsgNotifUseCase;
import com.peldezo.domain.usecase.user.GetArticleNotifUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.UpdateGeTuiTagUseCase;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.HotBean;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.ActivityHomeBinding;
import fr.peldezo.peldezo.fragment.GzFragment;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.OnBrightnessCalculatedListener;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfilePresenter;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleListFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.service.LanguageReceiver;
import fr.peldezo.peldezo.tabfragment.TabFragment;
import fr.peldezo.peldezo.util.CacheUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.ResaleSpUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UserExitHandler;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import org.json.JSONObject;

import timber.log.Timber;

@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback, NewUserTaskUI, MyProfileContract.View, UserExitHandler {

    private ActivityHomeBinding binding;

    public String countryCode;

    private TabFragment infoListFragment;
    private ResaleListFragment resaleListFragment;
    private int mNewIndex = 0;
    private Fragment currtFragmetn;

    private GzFragment gzFragment;

    @Inject
    MyProfilePresenter mPresenter;

    @Inject
    ISharedPreferences mPreferences;

    @Inject
    ClearSystemMessageUseCase mClearSystemMessageUseCase;

    @Inject
    GetAccountMsgNotifUseCase mGetAccountMsgNotifUseCase;

    @Inject
    GetLocalMeUseCase mGetLocalMeUseCase;

    @Inject
    GetArticleNotifUseCase mGetArticleNotifUseCase;

    @Inject
    UpdateGeTuiTagUseCase mUpdateGeTuiTagUseCase;

    @Inject
    public ApiEndpoint mApiEndpoint;

    @Inject
    public EventLogger mEventLogger;
    private String city;
    private ResaleSpUtil resaleSpUtil;
    private long time;
    private int country;
    private int mCountryCode;
    private String mCityName;
    private LanguageReceiver mLanguageReceiver;
    private String hotkey;
    private String bgurl;
    private OnBrightnessCalculatedListener brightnessListener;

    /**
     * Push setup depends on the system: MIUI with Google services uses FCM, and without them
     * MiPush. EMUI and HarmonyOS use their own token. Every other system uses FCM when Google
     * services are available, otherwise the push client id.
     */
    private void initNotify() {
        getHotKey();

        // 清除系统消息
        DefaultSubscriber subscriber = new DefaultSubscriber<>();
        mClearSystemMessageUseCase.execute(subscriber);

        //MiPush
        if (OSUtils.isMiui()) {
            //谷歌服务可用
            if (GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
                FirebaseApp.initializeApp(this);
                getFCMToken();
                // FCM auto-init follows the stored consent flag, and defaults to off until the
                // user has agreed.
                boolean lxq = getSharedPreferences("onedata",Context.MODE_PRIVATE).getBoolean("agree",false);
                setFCMAutoInitEnabled(lxq);
                getPushClientId();
            } else {
                MiPushClient.enablePush(this);
                Timber.tag("HomeActivity").i("onCreate: =============%s", MiPushClient.getRegId(this));
                // The event logger is injected, but it is checked for null before use in case
                // injection left it empty.
                if (mEventLogger != null) {
                    mEventLogger.setUserId(MiPushClient.getRegId(this));
                }
            }
        } else {
            if (OSUtils.isEmui() || OSUtils.isHarmonyOS()) {
                //华为鸿蒙
                getToken();
                boolean lxq = getSharedPreferences("onedata",Context.MODE_PRIVATE).getBoolean("agree",false);
                setAutoInitEnabled(lxq);
            } else {
                //谷歌服务可用
                if (GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
                    FirebaseApp.initializeApp(this);
                    getFCMToken();
                    boolean lxq = getSharedPreferences("onedata",Context.MODE_PRIVATE).getBoolean("agree",false);
                    setFCMAutoInitEnabled(lxq);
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

        updateGTNotifTag();

        // The presenter is subscribed to this view before binding, so it has a target when it
        // starts delivering results.
        mPresenter.subscribe(this);

        bindPresenter(mPresenter);

        // If the user info flag was never set, the stored login id is cleared and the presenter
        // logs out, forcing a fresh login state.
        SharedPreferences preferences = getSharedPreferences("update", Context.MODE_PRIVATE);//私有数据
        boolean isUserInfo = preferences.getBoolean("userInfo",false);
        if (!isUserInfo){
            getSharedPreferences("onedata", Context.MODE_PRIVATE).edit().putString("getUiIdfordenglu","").apply();
            mPresenter.logout();
        }
    }

    /**
     * Chooses between a cached resale city, a fresh location lookup and the no-location path.
     */
    private void checkLocationPermission() {
        // With location services off or permission missing, the current mCountryCode is passed on
        // unchanged, so the caller's existing value decides the country.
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
                // A cached city younger than 24 hours is reused without a new location fix. An
                // empty or stale city triggers fresh location updates.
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
        // The receiver registered here is unregistered in onStop, so registrations stay paired
        // with each start/stop cycle.
        mLanguageReceiver = LanguageReceiver.registerReceiver(this);

        // Constants.toGz is a one-shot global flag. Resetting it first ensures the jump to
        // GzFragment happens only once per request.
        if (Constants.toGz){
            Constants.toGz = false;
            binding.toolbarTitle.setText(getResources().getString(R.string.fragment_me_new_text_28));
            if (gzFragment == null){
                gzFragment = new GzFragment();
            }
            String language = SpUtil.getInstance(this).getString("ecentime_language");
            if (!TextUtils.isEmpty(language)) {
                // The tab index differs by language: Chinese has the GzFragment tab at index 4 and
                // other languages at index 3. This suggests the bottom bar has one tab fewer
                // outside Chinese.
                if (language.equals("zh")){
                    // Posting to the nav view defers selection until it has been laid out.
                    binding.bottomNav.post(() -> runOnUiThread(() -> binding.bottomNav.setSelectedIndex(4)));
                }else {
                    binding.bottomNav.post(() -> runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3)));
                }
            } else {
                binding.bottomNav.post(() -> runOnUiThread(() -> binding.bottomNav.setSelectedIndex(4)));
            }
            replaceFragment(currtFragmetn, gzFragment);
            updateToolBarSearchView(false, 1);
            trackFragmentView();
            updateGzNotif(false);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        LanguageReceiver.unregisterReceiver(this, mLanguageReceiver);
        // Index 0 is the info list tab. Leaving the screen while on it resets the clicked-deal
        // state and hands the Firebase listener back to infoListFragment, which must already
        // exist.
        if (mNewIndex == 0){
            PeldezoApplication.getInstance().setClickedDeal(false);
            infoListFragment.putFirebaseListener();
        }
    }

    //获取热词
    private void getHotKey() {
        GetRequest<String> request = OkGo.<String>get(mApiEndpoint.host + "api/keyword/")
                .tag("keyword")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    // The response can arrive after the activity is gone. Returning early keeps
                    // the callback from touching the binding of a destroyed screen.
                    if (isDestory) {
                        return;
                    }

                    if (!TextUtils.isEmpty(body) ){

                        List<HotBean> hotBeans = new Gson().fromJson(body, new TypeToken<List<HotBean>>() {}.getType());
                        if (hotBeans != null && hotBeans.size() > 0) {
                            // The body is cached only when it parses into at least one keyword, so
                            // a later error can fall back to the last non-empty list.
                            CacheUtils.saveCache(HomeActivity.this, "/api/keyword/", body);
                            String language = SpUtil.getInstance(HomeActivity.this).getString("ecentime_language");
                            if (!TextUtils.isEmpty(language)) {
                                // Chinese, or no saved language, shows the localized prefix with
                                // the keyword in quotes. Any other language shows the bare
                                // keyword.
                                if (language.equals("zh")){
                                    binding.itemFakeSearch.fakeSearchView.setText((getResources().getString(R.string.fragment_me_new_text_29)) + " “" + hotBeans.get(0).name+ "”");
                                }else {
                                    binding.itemFakeSearch.fakeSearchView.setText(hotBeans.get(0).name);
                                }
                            } else {
                                binding.itemFakeSearch.fakeSearchView.setText((getResources().getString(R.string.fragment_me_new_text_29)) + " “" + hotBeans.get(0).name+ "”");
                            }


                            // The first keyword is kept for later use, not only for display.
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
                    // When the request fails, the cached keyword list from the last successful
                    // call is used instead. An empty or missing cache leaves the search hint
                    // untouched.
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
    /**
     * Queries the yearly activity status for a fixed year. Only a response with code 0 writes
     * RabbitStatus = 0. Other codes and failures leave the stored value as it was.
     */
    private void getRabbitStatus() {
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
                            // The data and msg values are read and then discarded.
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
        mGetArticleNotifUseCase.execute(new DefaultSubscriber(){
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * Forwards to search only when the launching intent carries both a keyword and a target
     * fragment name.
     */
    private void navigateToSearchActivity() {
        if (getIntent().getStringExtra(SearchFragment.extraKeyword) != null
                && getIntent().getStringExtra("extra_fragment") != null) {
            mNavigator.search(this, getIntent().getStringExtra("extra_fragment"), getIntent().getStringExtra(SearchFragment.extraKeyword));
        }
    }

    /**
     * A logged-in user, meaning a non-empty token, also refreshes the local profile. Both paths
     * refresh the account message counts and then update the notification badge.
     */
    public void preFetchSystemNotif() {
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

    /**
     * The server-side tag update and the local push tag are both sent. The local tag is set right
     * away without waiting for the server call.
     */
    private void updateGTNotifTag() {
        DefaultSubscriber subscriber = new DefaultSubscriber<>();
        mUpdateGeTuiTagUseCase.execute(subscriber);
        addGTTag();
    }

    /**
     * Loads the first image of carousel 21 as the header background, sizes it to the screen width
     * and derives status bar icon darkness from it. The host depends on whether this is a beta
     * build rather than on mApiEndpoint.
     */
    private void updateSysBg() {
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
                        ArrayList<InfoCarouselBean> beanList = new Gson().fromJson(body, new TypeToken<List<InfoCarouselBean>>() {}.getType());
                        // The background is taken only from the first carousel entry. An empty
                        // list leaves the current background and icon brightness unchanged.
                        if (!beanList.isEmpty()) {
                            bgurl = beanList.get(0).getImageUrl();
                            Glide.with(getApplicationContext())
                                    .load(bgurl)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            Bitmap bitmap = GlideUtils.drawableToBitmap(resource);
                                            int bitmapWidth = bitmap.getWidth();
                                            int bitmapHeight = bitmap.getHeight();
                                            // Scales the bitmap's aspect ratio to the screen
                                            // width, e.g. a 750x300 image on a 1080 px wide screen
                                            // gives 1080 * 300 / 750 = 432 px. The multiplication
                                            // happens before the division so integer division does
                                            // not truncate the ratio to zero.
                                            int imageHeight = UIUtils.getScreenWidth(HomeActivity.this) * bitmapHeight / bitmapWidth;
                                            ViewGroup.LayoutParams layoutParams = binding.sysBg.getLayoutParams();
                                            layoutParams.height = imageHeight;
                                            layoutParams.width = UIUtils.getScreenWidth(HomeActivity.this);
                                            binding.sysBg.setBackgroundDrawable(resource);
                                            // Palette generation runs asynchronously, so the
                                            // listener may be notified after the background is
                                            // already shown. A null listener simply skips the
                                            // callback.
                                            Palette.from(bitmap).generate(palette -> {
                                                int dominantColor = palette.getDominantColor(Color.LTGRAY);
                                                double brightness = getPerceivedBrightness(dominantColor);
                                                // A perceived brightness above 186 on the dominant
                                                // colour counts as a light background, so the
                                                // listener is told to use dark icons. Light grey is
                                                // the fallback when the palette finds no dominant
                                                // colour.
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

        // The result code is only logged. An error does not trigger a retry.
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

}
