package fr.peldezo.peldezo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.core.view.ViewCompat;
import com.lzy.okgo.OkGo;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.user.UpdateCountryCodeCase;
import com.peldezo.lottiebottomnav.FontBuilder;
import com.peldezo.lottiebottomnav.FontItem;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;
import com.peldezo.lottiebottomnav.MenuItem;
import com.peldezo.lottiebottomnav.MenuItemBuilder;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.SignBean;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.ActivityHomeBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.country.CountryDialogFragment;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.tabfragment.TabFragment;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UserExitHandler;
import java.util.ArrayList;

import javax.inject.Inject;

@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback, NewUserTaskUI, MyProfileContract.View, UserExitHandler {
    @Inject
    UpdateCountryCodeCase mUpdateCountryCodeCase;
    @Inject
    ISharedPreferences mPreferences;
    private TabFragment infoListFragment;

    private MenuItem zhekou;

    public String countryCode;
    private SharedPreferences sps;
    private final Handler mHandler = new Handler();

    private ActivityHomeBinding binding;
    public void updateBottomNavigationBar() {

        // The title styling is set only here. Later FontItems are built from this one, so color
        // and size changes here reach every tab.
        final FontItem fontItem = FontBuilder.create(getResources().getString(R.string.bottom_bar_1))
                .selectedTextColor(Color.BLACK)
                .unSelectedTextColor(Color.GRAY)
                .selectedTextSize(10)
                .unSelectedTextSize(10)
                .build();
        // The first menu item is the template for the others. Each one below is built with
        // createFrom(zhekou, ...), so it inherits this item's source and key and only swaps the
        // title and the Lottie files.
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
        // Tab order for the full bar is deals, resale, guides, community, me. Codes 0 to 3 all get
        // that order and code 4 gets only deals, community and me. Any other code leaves the list
        // empty, so the bar is given no items. Index 0 is still selected on it below.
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

        // The callback is set before the item list so that selection events from setMenuItemList
        // and setSelectedIndex reach this activity.
        binding.bottomNav.setCallback(this);
        binding.bottomNav.setMenuItemList(menuItemList);
        // Selection is reset to the first tab on every rebuild, because the item count and order
        // change with the country code. An index kept from the old list could point at a different
        // tab or past the end.
        binding.bottomNav.setSelectedIndex(0);

        jumpZheKou();
        trackDailyActiveUser();

    }
    public void updateBottomNavigationBar2() {
        // This is the same as updateBottomNavigationBar but without the resale tab. It is used
        // when the saved language is set and is not "zh". The menuItemN names match the first
        // method so the per-country lists read the same, while the fontItemN numbers are shifted
        // by one.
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
        // Order is deals, community, guides, me for codes 0 to 3 and 5. Code 4 drops guides. Any
        // other code leaves the bar empty.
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
    /**
     * The subscriber ignores the result. The update runs in the background and nothing here waits
     * on it or reacts to a failure.
     */
    public void updateUserCountryCode() {
        mUpdateCountryCodeCase.execute(new DefaultSubscriber<>());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The locale is applied again on each resume so that a language picked on another screen
        // takes effect when this one comes back. An empty or missing setting falls back to zh-CN.
        String rulLanguage = SpUtil.getInstance(this).getString("ecentime_language");
        if (!TextUtils.isEmpty(rulLanguage)) {
            LanguageUtil.attachBaseContext(PeldezoApplication.getContext(), rulLanguage);
        } else {
            PeldezoApplication.updateBaseContextLocale(PeldezoApplication.getContext(), "zh", "CN");
        }
    }

    public void showCountryClick() {
        CountryDialogFragment.newInstance().show(getSupportFragmentManager(), "SelectionCountry");
    }
    public void preferencesSignData(SignBean bean) {
        mPreferences.putString("ModelShow", bean.getModelShow() + "");
    }
    /**
     * This rebuilds everything that depends on country and language, for example after a country
     * change. The nav bar must be rebuilt before countryCode is read again further down. Index 0
     * is set first and again inside the rebuild.
     */
    public void updateInfoWithSelection() {
        binding.bottomNav.setSelectedIndex(0);
        String rulLanguage = SpUtil.getInstance(this).getString("ecentime_language");
        // Only an explicit "zh" or an empty setting shows the bar with the resale tab. Every other
        // saved language uses the shorter bar.
        if (!TextUtils.isEmpty(rulLanguage)) {
            if (rulLanguage.equals("zh")){
                updateBottomNavigationBar();
            } else {
                updateBottomNavigationBar2();
            }
        } else {
            updateBottomNavigationBar();
        }
        // The country code is pushed to the server only when a token is stored. A logged-out user
        // changes it only locally.
        if (!TextUtils.isEmpty(mPreferences.getString("token",""))) { //已登录
            updateUserCountryCode();
        }
        preFetchSystemNotif();
        getArticleNotif();

        // The code is kept in three places: this field, the "countryCode" entry in sps and the
        // static Constants.countryCode. A change made through one path must update all three or
        // readers will disagree.
        countryCode = String.valueOf(CountryEndpoint.get(mPreferences).getCountryCode());
        sps.edit().putString("countryCode", countryCode).apply();
        Constants.countryCode = countryCode;

        getHotKey();
        // This broadcast with action "login" and the extras login=true and code=true tells other
        // registered receivers to reload for the new country.
        Intent intent = new Intent();
        intent.setAction("login");
        intent.putExtra("login", true);
        intent.putExtra("code", true);
        sendBroadcast(intent);
        // The home tab is reloaded last, after the country code has been stored, so that its
        // requests use the new value. infoListFragment must already be set when this runs.
        infoListFragment.initHomePageData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // appScheme() runs before setIntent, so at that point getIntent() still returns the
        // previous intent. handleIntent gets the new one directly.
        appScheme();
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
        // Push was registered only on MIUI devices without Google Play services, so it is turned
        // off under the same condition.
        if (OSUtils.isMiui() && !GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
            MiPushClient.disablePush(this);
        }
        // Passing null removes every pending callback and message on mHandler, so nothing posted
        // from this screen runs after it is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        stopLocationUpdates();
        // cancel pending requests started by this screen and its tabs
        OkGo.getInstance().cancelTag("recommendedproduct_cate_typeId");
        OkGo.getInstance().cancelTag("info_optimize_v5_cate_typeId_lastId");
        OkGo.getInstance().cancelTag("info_optimize_v5_cate_typeId");
        OkGo.getInstance().cancelTag("info_optimize_v5_cate_typeId_from_lastId");
        // The display_category and live requests are cancelled only on non-EMUI devices. On EMUI
        // those tags are left running.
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

    /**
     * This holds the selected sub-tab on the community header. With 1 the community label is bold
     * and the recommend label is normal, and any other value reverses that.
     */
    private int tabNum = 1;
    /**
     * Only one header layout is made visible for each tabIndex: 2 community with labels, 3 guides,
     * 4 coupons, 5 following, 6 resale, and any other index the deals search. The index is a
     * header id and not a bottom bar position. When isSearchView is false the header layouts keep
     * their previous visibility and only the title and app bar change.
     */
    private void updateToolBarSearchView(boolean isSearchView, int tabIndex) {
        binding.itemFakeSearch.llFakeSearchView.setVisibility(isSearchView ? View.VISIBLE : View.GONE);
        binding.toolbarTitle.setVisibility(isSearchView ? View.GONE : View.VISIBLE);
        binding.appBarLayout.setVisibility(View.VISIBLE);
        // The elevation is removed while the search header shows, so it joins the content below
        // without a shadow.
        ViewCompat.setElevation(binding.appBarLayout, isSearchView ? 0 : getResources().getDimensionPixelSize(R.dimen.toolbar_elevation));
        String rulLanguage = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (isSearchView) {  //判断搜索标签的可见性
            if(tabIndex == 2) {
                binding.itemFakeSearch.vZkSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vHwSearchAndLableLayout.setVisibility(View.VISIBLE);
                binding.itemFakeSearch.vHqLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vResaleLayout.setVisibility(View.GONE);
                binding.itemFakeSearch.vGuanZhuLayout.setVisibility(View.GONE);
                if (tabNum == 1) {
                    binding.itemFakeSearch.tvRecommend.setTypeface(Typeface.DEFAULT);
                    binding.itemFakeSearch.tvCommunity.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    binding.itemFakeSearch.tvRecommend.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.itemFakeSearch.tvCommunity.setTypeface(Typeface.DEFAULT);
                }
                // For each title, only "zh" or an empty language gives the Chinese text, and every
                // other language gives English. This matches the rule used to choose the nav bar.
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

}
