package fr.peldezo.peldezo.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.user.GetAccountMsgNotifUseCase;
import com.peldezo.lottiebottomnav.FontBuilder;
import com.peldezo.lottiebottomnav.FontItem;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;
import com.peldezo.lottiebottomnav.MenuItem;
import com.peldezo.lottiebottomnav.MenuItemBuilder;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.ActivityHomeBinding;
import fr.peldezo.peldezo.fragment.GzFragment;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListNewFragment;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.TreasureTabFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedNewListFragment;
import fr.peldezo.peldezo.tabfragment.TabFragment;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.ResaleSpUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UserExitHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@BindEventBus
public class HomeActivity extends BaseActivity
        implements ILottieBottomNavCallback, NewUserTaskUI, MyProfileContract.View, UserExitHandler {

    private ActivityHomeBinding binding;

    private long time;

    private String city;

    private int country;

    private SharedPreferences sps;

    private String type = "";

    private MenuItem zhekou;

    private boolean refresh = false;

    private Fragment currtFragmetn;

    private TabFragment infoListFragment;

    private MeNewFragment meFragment;
    private GzFragment gzFragment;

    private TreasureSelectedNewListFragment treasureSelectedListFragment;

    private ArticleListNewFragment photoUploadFragment;

    private int mCurSelectedTag = 0;
    private int currentItem;
    private int tabNum = 1;
    private TreasureTabFragment treasureTabFragment;
    private ResaleListFragment resaleListFragment;

    private boolean locationRetrieved = false;

    private int mCountryCode;

    public String countryCode;
    private ResaleSpUtil resaleSpUtil;

    @Inject
    ISharedPreferences mPreferences;
    @Inject
    GetAccountMsgNotifUseCase mGetAccountMsgNotifUseCase;
    /* 事件统计 */
    @Inject
    public EventLogger mEventLogger;

    private String mSourceTab = "";
    private int mNewIndex = 0;
    private int mOldIndex = 0;

    /**
     * Called by the bottom nav on every tab change. The tab at a given index depends on both the
     * saved language and the country code. With "zh" or no saved language, countries 0 to 3 show
     * five tabs (deals, resale, guides, goods, me), 4 shows three and 5 shows four. Any other
     * language drops resale for countries 0 to 3 and swaps goods ahead of guides. An index with no
     * matching branch, or a country code outside 0 to 5, switches nothing.
     */
    @Override
    public void onMenuSelected(int oldIndex, int newIndex, MenuItem menuItem) {

        mNewIndex = newIndex;
        mOldIndex = oldIndex;

        // Runs only when leaving tab 0 for another tab, so the deal flag is cleared and the
        // listener is re-attached once per exit from the deals tab. infoListFragment must already
        // exist here, which holds as long as tab 0 was shown first.
        if (newIndex != 0 && oldIndex == 0) {
            PeldezoApplication.getInstance().setClickedDeal(false);
            infoListFragment.putFirebaseListener();
        }
        Bundle bundle = new Bundle();

        // The current country code is stored as a string on every tab change, so readers of
        // "countryCode" in these preferences always see the latest value.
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

                        // The source is "tab" unless mSourceTab was set before this selection. It
                        // is cleared right after logging, so a custom source applies to one resale
                        // visit only.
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

    /**
     * The deals tab is the only one that shows the status bar background and a transparent status
     * bar.
     */
    private void jumpZheKou() {
        setupFragment(View.VISIBLE, Color.TRANSPARENT, R.color.tm_white, R.string.bottom_bar_1, 1);
        if (infoListFragment == null) {
            infoListFragment = new TabFragment();
        }
        switchFragment(infoListFragment);

        // 需要跳到好物页时，切换到对应的底部标签
        if (Constants.toHw) {
            Constants.toHw = false;

            final int index = getLanguageIndex(3, 1);

            binding.bottomNav.post(() -> {
                binding.bottomNav.setSelectedIndex(index);
            });
        }
        postGoneWithdrawEvent();
    }

    /**
     * A saved resale city is reused only when it is non-empty and no more than 24 hours old.
     * Otherwise location is requested, and only if Google Play services are available and the
     * country has second-hand listings.
     */
    private void jumpResale() {
        setupFragment(View.GONE, Color.WHITE, R.color.white, R.string.nav_title_resale, 6);

        city = resaleSpUtil.getString("ecentime_resale_city");
        time = resaleSpUtil.getLong("ecentime_resale_time");
        country = resaleSpUtil.getInt("ecentime_resale_country");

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

        // This is the resale position in the five-tab order. The value 1 is used for other
        // languages even though those layouts have no resale tab.
        currentItem = getLanguageIndex(2, 1);

        // 24小时内有保存的城市时用保存的国家，否则用默认国家
        if (resaleListFragment == null) {
            // This recomputes the same test as above, so it agrees with the branch just taken even
            // after the earlier assignment.
            locationRetrieved = !TextUtils.isEmpty(city) && !ResaleSpUtil.isMoreThan24Hours(time);
            resaleListFragment = new ResaleListFragment(locationRetrieved ? country : mCountryCode);
        }
        switchFragment(resaleListFragment);
        updateCouponNotif();
        postGoneWithdrawEvent();
    }

    private void jumpHaoWu() {
        setupFragment(View.GONE, Color.WHITE, R.color.white, R.string.bottom_bar_3, 2);
        currentItem = getLanguageIndex(3, 2);

        mCurSelectedTag = 2;
        // tabNum decides which goods list is shown. Each fragment is created once and then reused.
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
        setupFragment(View.GONE, Color.WHITE, R.color.white, R.string.nav_title_article, 3);
        currentItem = getLanguageIndex(4, 2);

        mCurSelectedTag = 2;
        if (photoUploadFragment == null) {
            photoUploadFragment = new ArticleListNewFragment();
        }
        switchFragment(photoUploadFragment);
        postGoneWithdrawEvent();
    }

    private void jumpMe() {
        // A tag of -1 skips the toolbar search update. The app bar is hidden separately below
        // because setupFragment does not touch its visibility.
        setupFragment(View.GONE, Color.TRANSPARENT, R.color.white, R.string.bottom_bar_4, -1);
        sps.edit().putBoolean("isTokenNotNull", true).apply();
        currentItem = getLanguageIndex(5, 4);
        binding.appBarLayout.setVisibility(View.GONE);
        if(meFragment==null)
        {
            meFragment = new MeNewFragment();
        }
        switchFragment(meFragment);
        // The notification badge is refreshed only after the account message request completes.
        // meFragment is set above, so it is not null at that point.
        mGetAccountMsgNotifUseCase.execute(new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                meFragment.updateNotif();
            }
        });
        EventBus.getDefault().post(new RefreshMsgEvent.RefreshGoldEvent());
    }

    private void jumpGuanZhu() {
        // A title of -1 leaves the current toolbar title unchanged.
        setupFragment(View.GONE, Color.WHITE, R.color.white, -1, 5);
        if (gzFragment == null) {
            gzFragment = new GzFragment();
        }
        switchFragment(gzFragment);
        Bundle bundle = new Bundle();
        // A missing or empty token counts as logged out.
        bundle.putString("type", TextUtils.isEmpty(mPreferences.getString("token", "")) ? "non_Logged" : "logged_In");
        mEventLogger.logFirebase("click_follow_module", bundle);
        updateGzNotif(false);
        postGoneWithdrawEvent();
    }

    private void postGoneWithdrawEvent() {
        EventBus.getDefault().post(new RefreshMsgEvent.GoneWithdrawEvent());
    }

    /**
     * A title or tag of -1 means "leave unchanged". Any other value must be a valid string
     * resource or search tag.
     */
    private void setupFragment(int visibility, int barColor, int bg, int title, int tag) {
        setBarBg(visibility, barColor, bg);
        if (title != -1)
            binding.toolbarTitle.setText(title);
        if (tag != -1)
            updateToolBarSearchView(true,tag);
    }

    /**
     * The Chinese index is used when the language is "zh" or has never been set. Otherwise the
     * other index is used. For example, the me tab is at 5 versus 4, and goods is at 3 versus 2.
     */
    private int getLanguageIndex(int chIndex, int nonIndex) {
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        return "zh".equals(language) || TextUtils.isEmpty(language) ? chIndex : nonIndex;
    }

    /**
     * currtFragmetn is null on the first switch, so replaceFragment must accept a null previous
     * fragment. The field is updated after replacing so the next switch hides or replaces the
     * right fragment.
     */
    private void switchFragment(Fragment fragment) {
        replaceFragment(currtFragmetn, fragment);
        currtFragmetn = fragment;
    }

    private void setBarBg(int visibility, int color, int drawable) {
        getWindow().setStatusBarColor(color);
        binding.appBarLayout.setBackground(getDrawable(drawable));
        binding.sysWbBg.setBackground(getDrawable(drawable));
        binding.sysBg.setVisibility(visibility);
    }

    public void changeShow(boolean isShow) {
        if(binding.itemFakeSearch.ivSearch != null) {
            binding.itemFakeSearch.ivSearch.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * `refresh` tracks which icon tab 0 currently shows. The icon is rebuilt only when the
     * requested state differs from the current one, so repeated calls with the same value do
     * nothing. needFresh set to true shows "refresh.json" and sets refresh to false, and false
     * restores "zhekou.json".
     */
    public void changeRefresh(boolean needFresh,String type) {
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

            // Only slot 0, the deals tab, is replaced. Its label text and sizes match the other
            // tabs so the bar does not shift.
            binding.bottomNav.updateMenuItemFor(0,zhekou);
        }
    }
}
