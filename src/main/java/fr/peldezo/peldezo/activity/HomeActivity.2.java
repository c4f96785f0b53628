package fr.peldezo.peldezo.activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.guanzhu.GzSettingActivity;
import fr.peldezo.peldezo.adapter.HomePagerAdapter;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.ActivityHomeBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.ArticleComponent;
import fr.peldezo.peldezo.genuine.dagger.component.InfoComponent;
import fr.peldezo.peldezo.genuine.dagger.component.PhotoComponent;
import fr.peldezo.peldezo.genuine.dagger.component.ResaleComponent;
import fr.peldezo.peldezo.genuine.dagger.component.TreasureComponent;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.coupon.MyCouponListActivity;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabActivity;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.treasure.TreasureTabFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedNewListFragment;
import fr.peldezo.peldezo.genuine.feature.weight.GlideCircleTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.tabfragment.TabFragment;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.ResaleSpUtil;
import fr.peldezo.peldezo.util.SPUtils;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UrlsHelper;
import fr.peldezo.peldezo.util.UserExitHandler;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.util.VolleyManager;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import timber.log.Timber;

@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback, NewUserTaskUI,
        MyProfileContract.View, UserExitHandler {
    /**
     * Public, and mirrored into Constants.countryCode and the "save" preferences in initView.
     */
    public String countryCode;
    HomePagerAdapter mAdapter;
    ArticleComponent mArticleComponent;
    PhotoComponent mPhotoComponent;
    ResaleComponent mResaleComponent;
    InfoComponent mInfoComponent;
    TreasureComponent mTreasureComponent;
    @Inject
    public ApiEndpoint mApiEndpoint;
    @Inject
    public EventLogger mEventLogger;
    @Inject
    ISharedPreferences mPreferences;
    private int mCurSelectedTag = 0;
    private int mNewIndex = 0;
    private int mOldIndex = 0;
    private TabFragment infoListFragment;
    private String token;
    private SharedPreferences sps;
    private String hotkey;
    private ResaleSpUtil resaleSpUtil;
    private int mCountryCode;
    private FusedLocationProviderClient googleFusedLocationProviderClient;
    private com.huawei.hms.location.FusedLocationProviderClient huaweiFusedLocationProviderClient;
    /**
     * Tracks which treasure tab fragment is currently shown. It is null until the first tab
     * switch.
     */
    private Fragment currtFragmetn;
    private TreasureTabFragment treasureTabFragment;
    private TreasureSelectedNewListFragment treasureSelectedListFragment;
    private ActivityHomeBinding binding;

    /**
     * 初始化View
     */
    private void initView(String content) {
        // All four feature components are built with the same application component, activity
        // module and -1 argument. The photo component takes no third argument.
        mArticleComponent = ArticleComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                -1);
        mInfoComponent = InfoComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                -1);
        mTreasureComponent = TreasureComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                -1);
        mResaleComponent = ResaleComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                -1);
        mPhotoComponent = PhotoComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        // Injection must happen before line 125, because mPreferences, mApiEndpoint and
        // mEventLogger are null until this call.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule()).inject(this);
        resaleSpUtil = ResaleSpUtil.getInstance(this);
        sps = getSharedPreferences("save", Context.MODE_PRIVATE);
        countryCode = CountryEndpoint.get(mPreferences).getCountryCode() + "";
        // Round-trips the numeric country code through a string: the same value lives in
        // countryCode as text (for headers and preferences) and in mCountryCode as an int. It
        // always parses, because the string is built from an int.
        mCountryCode = Integer.parseInt(countryCode);
        // Google services win over Huawei when both are available. A location client is created
        // only when getSecondhandCountry() is also true; otherwise neither client is set and
        // unLocation handles the country code instead.
        if (isGmsAvailable() && getSecondhandCountry()) {
            googleFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        } else if (isHmsAvailable() && getSecondhandCountry()) {
            huaweiFusedLocationProviderClient = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(this);
        } else {
            unLocation(mCountryCode);
        }

        // The same code is also kept as an int in the separate "save_country" file, so it can be
        // read without going through CountryEndpoint.
        getSharedPreferences("save_country", Context.MODE_PRIVATE).edit().putInt(
                "country_code",
                CountryEndpoint.get(mPreferences).getCountryCode()
        ).apply();

        mAdapter = new HomePagerAdapter(this, getSupportFragmentManager());

        String url = UrlsHelper.getAdsImage(mApiEndpoint);
        // The global copy is set before any listener below can run, so search screens opened from
        // here already see the current country.
        Constants.countryCode = countryCode;
        sps.edit().putString("countryCode", countryCode).apply();
        // The country flags are read once, before the request is sent, so the response lambda
        // stores under the country that was active when the request was made. The first flag that
        // is true wins, and if none is true the response is discarded.
        boolean isFr = CountryEndpoint.get(mPreferences).isFrance();
        boolean isGe = CountryEndpoint.get(mPreferences).isGermany();
        boolean isSp = CountryEndpoint.get(mPreferences).isSpain();
        boolean isIa = CountryEndpoint.get(mPreferences).isItaly();
        boolean isHl = CountryEndpoint.get(mPreferences).isNetherlands();
        boolean isUk = CountryEndpoint.get(mPreferences).isUnitedKingdom();

        // The ad image, link and duration are cached under per-country keys, e.g. ads_image_fr or
        // ads_duration_uk. A missing field is stored as "" or 0 by optString and optInt. On error
        // nothing is written, so previously cached values stay in place.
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
        // An empty or missing language setting is treated the same as "zh" here and again at the
        // status bar step below.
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
                // For non-Chinese languages the status bar area is plain white instead of the
                // styled background.
                binding.sysBg.setBackgroundResource(R.color.white);
            }
        } else {
            updateSysBg();
        }

        // LL主页搜索
        binding.itemFakeSearch.fakeSearchView.setOnClickListener(v -> {


            // An empty hot key is normalised to "" so the search screen never receives null.
            if (TextUtils.isEmpty(hotkey)) {
                Constants.hotKeyText = "";
            } else {
                Constants.hotKeyText = hotkey;
            }

            // Firebase
            if (mEventLogger != null) {
                mEventLogger.logFirebase("ll_info_main_search_click", null);
            }

            // This always opens info search, whatever tab is selected.
            mNavigator.search(this, getString(R.string.nav_title_info));

            // infoListFragment is dereferenced only in this index state, so it must be assigned by
            // the time mNewIndex leaves 0 while mOldIndex is still 0.
            if (mNewIndex != 0 && mOldIndex == 0) {
                PeldezoApplication.getInstance().setClickedDeal(false);
                infoListFragment.putFirebaseListener();
            }
        });

        // 社区 tv_community
        binding.itemFakeSearch.tvCommunity.setOnClickListener(v -> {

            binding.itemFakeSearch.tvRecommend.setTypeface(Typeface.DEFAULT);
            binding.itemFakeSearch.tvCommunity.setTypeface(Typeface.DEFAULT_BOLD);

            // Each tab fragment is created on first use and reused afterwards. currtFragmetn
            // always points to the fragment last passed to replaceFragment, which is the one it
            // hides or replaces next time.
            if (treasureTabFragment == null) {
                treasureTabFragment = new TreasureTabFragment();
            }

            replaceFragment(currtFragmetn, treasureTabFragment);

            currtFragmetn = treasureTabFragment;
        });

        // 推荐 tv_recommend
        binding.itemFakeSearch.tvRecommend.setOnClickListener(v -> {

            binding.itemFakeSearch.tvRecommend.setTypeface(Typeface.DEFAULT_BOLD);
            binding.itemFakeSearch.tvCommunity.setTypeface(Typeface.DEFAULT);

            if (treasureSelectedListFragment == null) {
                treasureSelectedListFragment = new TreasureSelectedNewListFragment();
            }

            replaceFragment(currtFragmetn, treasureSelectedListFragment);

            currtFragmetn = treasureSelectedListFragment;
        });

        // 搜索 iv_search_2
        binding.itemFakeSearch.ivSearch2.setOnClickListener(v -> {
            // For this icon, tag 2 opens treasure search and tag 3 opens article search. Any other
            // tag does nothing.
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
            // For this icon the mapping is the other way round: tag 2 opens article search and tag
            // 3 opens treasure search.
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
            // Without a token the user is sent to WeChat login instead of the coupon list.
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
            if (mEventLogger != null) {
                Bundle bundleFr = new Bundle();
                mEventLogger.logFirebase("click_follow_setting", bundleFr);
            }

            getLoginToken();
            if (TextUtils.isEmpty(token)) {
                // Constants.noFirst is set before leaving for login, so the login flow can tell it
                // was started from the follow settings entry.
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

        binding.ivTips.setOnClickListener(v -> {
            Intent mIntentFavoriteActivity = new Intent(HomeActivity.this, FavoTabActivity.class);
            startActivity(mIntentFavoriteActivity);
            // The tip icon hides itself after one tap. getArticleNotif above decides whether it is
            // shown at all.
            binding.ivTips.setVisibility(View.GONE);
        });

        // Save token to sp
        sps.edit().putString("token", token).apply();
        sps.edit().putString("host", mApiEndpoint.host).apply();

        // Only whether a token exists is logged, never its value.
        Timber.tag("HomeTrace").e("token:%s", TextUtils.isEmpty(token) ? "" : "***");
        if (Objects.equals(mPreferences.getString("loginWay", ""), "WX")) {
            Timber.tag("HomeTrace").e("hasGzWx:%s", mPreferences.getInt("hasGzWx", 0));
        } else if (Objects.equals(mPreferences.getString("loginWay", ""), "FB")) {
            Timber.tag("HomeTrace").e("hasGzFb:%s", mPreferences.getInt("hasGzFb", 0));
        }

        // content is expected as "<key>:<number>", e.g. "articleId:42" opens article 42. It is
        // cleared through Utils.setContent before navigating, so the same deep link is not handled
        // twice. A value after the colon that is not an integer makes parseInt throw.
        if (!TextUtils.isEmpty(content)) {
            Utils.setContent(this, "");
            Timber.tag("HomeTrace").e("HomeActivity Content = %s", content);

            Navigator navigator = new Navigator();
            // The checks run in order, so content that matches several keys goes to the first
            // match. Content with no colon or no known key is ignored.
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

        // firstUse is true after the first launch. Only later launches request location and
        // notifications directly.
        boolean firstUse = mPreferences.getBoolean("firstUse", false);
        if (firstUse) {
            getLocation();
            initNotify();
        } else {
            // 写入第一次启动的标识
            mPreferences.putBoolean("firstUse", true);

            AlertDialog.Builder builder = new AlertDialog.Builder(this,
                    R.style.CustomProgressDialog);
            View inflate = getLayoutInflater().inflate(R.layout.my_service_layout, null);
            // The dialog can be neither cancelled nor dismissed by touching outside, so tv_open is
            // its only exit.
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

            // Codes 0 to 5 map to France, Germany, Spain, Italy, the Netherlands and the United
            // Kingdom. Any other code leaves the layout's default name and image.
            switch (Integer.parseInt(countryCode)) {
                case 0: // 法国
                    tvCountryName.setText(getResources().getString(R.string.fragment_me_new_text_21));
                    // The plain resource shows at once. Glide then replaces it with the circular
                    // version.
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

            // Tapping marks the country as chosen and tells the info list it may finish loading.
            // Notification setup is then run 3000 ms later on the main thread, after the dialog
            // has closed.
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


}
