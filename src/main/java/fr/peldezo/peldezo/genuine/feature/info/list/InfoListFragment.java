/*
 * Shows the main list screen inside HomeActivity: a paginated RecyclerView fed by the injected
 * InfoListPaginationPresenter, an auto-scrolling carousel header, and a grid of quick-entry
 * shortcuts fetched over HTTP. Paging is triggered by the outer NestedScrollView rather than by
 * the RecyclerView, and onRefresh reloads both the shortcuts and the list. Tapping a shortcut logs
 * an event, stores its query and position, and dispatches on its modCode in intentInto, which
 * opens a tab, an activity or a login screen. The last modCode is kept in clickType so that a
 * login broadcast or an activity result can replay it. Two receivers, registered in onCreate and
 * removed in onDestroy, update the country icon and react to login and logout.
 */
package fr.peldezo.peldezo.genuine.feature.info.list;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.otto.Subscribe;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzMoreCommentActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzSettingActivity;
import fr.peldezo.peldezo.activity.haodian.GlActivity;
import fr.peldezo.peldezo.adapter.haodian.HomeGwAdapter;
import fr.peldezo.peldezo.bean.HomeHeadBean;
import fr.peldezo.peldezo.fragment.HomePageFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.event.InfoUpdateLikeEvent;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileActivity;
import fr.peldezo.peldezo.genuine.feature.weight.AutoScrollViewPager;
import fr.peldezo.peldezo.genuine.model.InfoCarouselModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.recyclerview.LinearLayoutManagerWithSmoothScroller;
import fr.peldezo.peldezo.genuine.utils.viewpager.ZoomOutPageTransformer;
import fr.peldezo.peldezo.util.CacheUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.MyGv;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The list fragment for HomeActivity; the host is cast to HomeActivity in several places, so it
 * throws ClassCastException if attached to any other activity.
 */
public class InfoListFragment extends BaseRecyclerViewFragment implements InfoListContract.View {
    /**
     * Injected in onActivityCreated; it is passed to the list adapter and used by the update
     * dialog, which creates its own Navigator if this one is null.
     */
    @Inject protected Navigator mNavigator;

    /**
     * Supplies list pages through getPaginationRecyclerViewPresenter and is refreshed directly by
     * the login receiver.
     */
    @Inject InfoListPaginationPresenter mInfoListPaginationPresenter;

    InfoListAdapter mInfoListAdapter;

    CarouselPagerAdapter mCarouselPagerAdapter;

    private NestedScrollView mNestedScrollView;

    /**
     * Container around the shortcut grid; it is hidden together with the grid when the shortcut
     * count is not 4 or 5.
     */
    private LinearLayout llGw;

    /**
     * Host activity, resolved lazily by getHeadList and the grid click listener; it holds the
     * event logger, API endpoint and country code.
     */
    private HomeActivity activity;

    private HomeGwAdapter homeGwAdapter;

    private MyGv gw;

    /**
     * Shortcut entries from the last successful quick-list response; it stays null until the first
     * response parses, and the grid click handler indexes into it by position.
     */
    private List<HomeHeadBean> headList;

    /**
     * Created on demand in intentInto and kept separate from the injected mNavigator.
     */
    private Navigator navigator;
    /**
     * Set in onCreate and set again on each intentInto call; it supplies the country code that
     * picks the menu icon.
     */
    private HomeActivity homeActivity;
    /**
     * Kept so MyInfoBrodCast can swap the icon after the menu exists; it is null until
     * onCreateOptionsMenu runs.
     */
    private MenuItem switchCountryItem;
    private MyInfoBrodCast brodCast;
    SharedPreferences sharedPreferences;
    /**
     * Built on the first unknown modCode and reused afterwards, so the update dialog is configured
     * only once.
     */
    private AlertDialog.Builder builder;

    /**
     * Index of the last tapped shortcut; the detail screens receive it plus one as a one-based
     * rank, so the first entry is reported as 1.
     */
    private int position;

    /**
     * queryParam of the last tapped shortcut, turned into "" when empty; several intentInto cases
     * parse it as an id.
     */
    private String query;

    private LoginBraoCast braoCast;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fragment contributes its country-switch menu from
        // the start.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Registered for bus events handled by onInfoLikeCountEvent and unregistered in onDestroy;
        // both calls must stay paired.
        BusProvider.register(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        homeActivity = (HomeActivity) requireActivity();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("info_list");
        brodCast = new MyInfoBrodCast();
        // On API 33 and later a runtime receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(brodCast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(brodCast, intentFilter);
        }
        // Registers the login receiver; onDestroy unregisters both receivers, so both must be
        // registered here first.
        initBrodCast();
        // Starts the shortcut request before any view exists; the callback writes to gw, llGw and
        // homeGwAdapter, which are assigned only in onCreateView and onViewCreated.
        getHeadList();
    }

    private ViewPager mViewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates getLayout(); the carousel, grid and scroll container are then
        // looked up in that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mViewPager = view.findViewById(R.id.view_pager);
        gw = view.findViewById(R.id.gw);
        llGw = view.findViewById(R.id.llGw);
        mNestedScrollView = (NestedScrollView) view.findViewById(R.id.nested_scrollview);
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_info_main;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        (((HomeActivity) requireActivity()).getInfoComponent()).inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();

        // Nested scrolling is off and the RecyclerView's scroll listeners are cleared, so loading
        // the next page depends only on the NestedScrollView listener below.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.clearOnScrollListeners();
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX1, oldScrollY1) -> {
            // The last child of the scroll view is the scrolled content; its height minus the
            // viewport height is the largest scroll offset.
            View view = v.getChildAt(v.getChildCount() -1);
            // Fires only while scrolling down at the bottom. With content 3000 px tall and a 1800
            // px viewport, onLastItem runs once scrollY reaches 1200 and is still increasing.
            if (view != null && scrollY >= view.getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY1) {
                onLastItem();
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManagerWithSmoothScroller(mActivity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid adapter starts empty; getHeadList fills it once a response with 4 or 5 entries
        // arrives.
        homeGwAdapter = new HomeGwAdapter(requireActivity());
        gw.setAdapter(homeGwAdapter);
        // The lambda's position parameter shadows the field, which is why the field is written
        // through InfoListFragment.this below.
        gw.setOnItemClickListener((parent, view1, position, id) -> {
            if (activity == null) {
                activity = (HomeActivity) requireActivity();
            }
            // Logging is skipped when the host has no event logger; navigation still goes on.
            if (activity.mEventLogger != null) {
                Bundle bundles = new Bundle();
                bundles.putString("id", "" + headList.get(position).modCode);
                bundles.putString("category", "" + headList.get(position).modName);
                bundles.putString("item_id", "" + headList.get(position).queryParam);
                activity.mEventLogger.logFirebase("click_quickly_enter", bundles);
            }
            // Stored for intentInto, which reads query instead of taking it as an argument; a null
            // queryParam becomes "" so later string checks do not meet null.
            query = headList.get(position).queryParam;
            if (TextUtils.isEmpty(query)) {
                query = "";
            }
            InfoListFragment.this.position = position;
            intentInto(headList.get(position).modCode);
        });
        // The sizing and auto-scroll are applied only if the pager is visible in the freshly
        // inflated layout; updateCarouselHeader changes visibility but does not repeat this setup.
        if (mViewPager.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
            layoutParams.width = UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 50);
            // Height is width times 12/25. If the screen is 1080 px wide and dip2px gives 150 for
            // 50, the width is 930 and the height is 11160 / 25 = 446 after integer division.
            layoutParams.height = (UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 50)) * 12 / 25;
            ((AutoScrollViewPager) mViewPager).startAutoScroll();
            ((AutoScrollViewPager) mViewPager).setInterval(6000);
            // Two pages are kept on each side of the current one, so the neighbours that show
            // through the negative margin stay laid out.
            mViewPager.setOffscreenPageLimit(2);
            // The margin works out negative, which makes neighbouring pages overlap. With a 1080
            // px screen and dip2px giving 30 for 10: 1050 * 3 / 50 = 63, 1050 * 4 / 90 = 46, so
            // the margin is 30 - 109 = -79.
            mViewPager.setPageMargin(Utils.dip2px(requireActivity(), 10) - ((UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 10)) * 3 / 50 + (UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 10)) * 4 / 90));
            mViewPager.setLayerType(View.LAYER_TYPE_NONE, null);
            mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        }

    }



    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // Also stored in mInfoListAdapter; it needs mNavigator and the presenter, so it must be
        // called after injection.
        mInfoListAdapter = new InfoListAdapter(mActivity, getPaginationRecyclerViewPresenter(), mNavigator, getAnalyticsContext());
        return mInfoListAdapter;
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int type) {
        return null;
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        // Inflated without attaching, with mRootView supplying the layout parameters; the base
        // class decides where the view goes.
        return inflater.inflate(R.layout.item_empty, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return getInfoListPaginationPresenter();
    }

    public InfoListPaginationPresenter getInfoListPaginationPresenter() {
        return mInfoListPaginationPresenter;
    }

    /**
     * Updates the like count of one list row from a bus event; it casts mAdapter, so the adapter
     * must be the InfoListAdapter built in getAdapter.
     */
    @Subscribe
    public void onInfoLikeCountEvent(InfoUpdateLikeEvent event) {
        ((InfoListAdapter) mAdapter).updateLikeCount(event.getId(), event.getCount());
    }

    protected String getAnalyticsContext() {
        // Analytics label handed to InfoListAdapter in getAdapter.
        return "主折扣列表";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
        // Both receivers come from onCreate; the activity is still attached during onDestroy, so
        // requireActivity does not throw here.
        requireActivity().unregisterReceiver(brodCast);
        requireActivity().unregisterReceiver(braoCast);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_info_country_switch, menu);
        switchCountryItem = menu.findItem(R.id.switch_country);
        // Without the host the menu keeps the icon from the menu resource.
        if (homeActivity == null) { return; }
        // Country codes "1" to "5" get their own icons and any other non-empty code gets qi_fr; an
        // empty code leaves the resource's icon. MyInfoBrodCast uses the same icons for the int
        // values 0 to 5.
        if (!TextUtils.isEmpty(homeActivity.countryCode)) {
            switch (homeActivity.countryCode) {
                case "1":
                    switchCountryItem.setIcon(R.mipmap.qi_ge);
                    break;
                case "2":
                    switchCountryItem.setIcon(R.mipmap.qi_xi);
                    break;
                case "3":
                    switchCountryItem.setIcon(R.mipmap.qi_yi);
                    break;
                case "4":
                    switchCountryItem.setIcon(R.mipmap.hl_yi);
                    break;
                case "5":
                    switchCountryItem.setIcon(R.mipmap.qi_uk);
                    break;
                default:
                    switchCountryItem.setIcon(R.mipmap.qi_fr);
                    break;
            }
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // Switch country
            case R.id.switch_country:
                // The host picks the country; the icon is updated afterwards through
                // MyInfoBrodCast.
                if (requireActivity() instanceof HomeActivity) {
                    ((HomeActivity) requireActivity()).showCountryClick();
                }
                break;
        }
        // Returns true for every item, so any other menu item is reported as handled even though
        // nothing is done for it.
        return true;
    }

    @Override
    public void updateCarouselHeader(ArrayList<InfoCarouselModel> infoCarouselModels) {
        Timber.tag("ying").e("infoCarouselModels.size::%s", infoCarouselModels.size());

        // The first matching country wins, in the order France, Germany, Spain, Italy,
        // Netherlands, United Kingdom. Each branch does the same thing, and when none matches the
        // pager keeps its previous state.
        boolean isFrance = CountryEndpoint.get(mSharedPreferences).isFrance();
        boolean isGermany = CountryEndpoint.get(mSharedPreferences).isGermany();
        boolean isSpain = CountryEndpoint.get(mSharedPreferences).isSpain();
        boolean isItalia = CountryEndpoint.get(mSharedPreferences).isItaly();
        boolean isNetherlands = CountryEndpoint.get(mSharedPreferences).isNetherlands();
        boolean isEngland = CountryEndpoint.get(mSharedPreferences).isUnitedKingdom();

        if (isFrance) {
            if (CollectionUtils.isNotEmpty(infoCarouselModels)) {
                mViewPager.setVisibility(View.VISIBLE);
                // A new adapter is built on each update, so earlier carousel pages are dropped.
                mCarouselPagerAdapter = new CarouselPagerAdapter(getChildFragmentManager(), infoCarouselModels);
                mViewPager.setAdapter(mCarouselPagerAdapter);
                if (infoCarouselModels.size() > 1) {
                    // Starting on page 1 leaves page 0 to its left. With three models, page 1
                    // shows model 1 and its left neighbour shows model 0; with a single model the
                    // pager stays on page 0.
                    mViewPager.setCurrentItem(1);
                }
            } else {
                mViewPager.setVisibility(View.GONE);
            }
        } else if (isGermany) {
            if (CollectionUtils.isNotEmpty(infoCarouselModels)) {
                mViewPager.setVisibility(View.VISIBLE);
                mCarouselPagerAdapter = new CarouselPagerAdapter(getChildFragmentManager(), infoCarouselModels);
                mViewPager.setAdapter(mCarouselPagerAdapter);
                if (infoCarouselModels.size() > 1) {
                    mViewPager.setCurrentItem(1);
                }
            } else {
                mViewPager.setVisibility(View.GONE);
            }
        } else if (isSpain) {
            if (CollectionUtils.isNotEmpty(infoCarouselModels)) {
                mViewPager.setVisibility(View.VISIBLE);
                mCarouselPagerAdapter = new CarouselPagerAdapter(getChildFragmentManager(), infoCarouselModels);
                mViewPager.setAdapter(mCarouselPagerAdapter);
                if (infoCarouselModels.size() > 1) {
                    mViewPager.setCurrentItem(1);
                }
            } else {
                mViewPager.setVisibility(View.GONE);
            }
        } else if (isItalia) {
            if (CollectionUtils.isNotEmpty(infoCarouselModels)) {
                mViewPager.setVisibility(View.VISIBLE);
                mCarouselPagerAdapter = new CarouselPagerAdapter(getChildFragmentManager(), infoCarouselModels);
                mViewPager.setAdapter(mCarouselPagerAdapter);
                if (infoCarouselModels.size() > 1) {
                    mViewPager.setCurrentItem(1);
                }
            } else {
                mViewPager.setVisibility(View.GONE);
            }
        } else if (isNetherlands) {
            if (CollectionUtils.isNotEmpty(infoCarouselModels)) {
                mViewPager.setVisibility(View.VISIBLE);
                mCarouselPagerAdapter = new CarouselPagerAdapter(getChildFragmentManager(), infoCarouselModels);
                mViewPager.setAdapter(mCarouselPagerAdapter);
                if (infoCarouselModels.size() > 1) {
                    mViewPager.setCurrentItem(1);
                }
            } else {
                mViewPager.setVisibility(View.GONE);
            }
        } else if (isEngland) {
            if (CollectionUtils.isNotEmpty(infoCarouselModels)) {
                mViewPager.setVisibility(View.VISIBLE);
                mCarouselPagerAdapter = new CarouselPagerAdapter(getChildFragmentManager(), infoCarouselModels);
                mViewPager.setAdapter(mCarouselPagerAdapter);
                if (infoCarouselModels.size() > 1) {
                    mViewPager.setCurrentItem(1);
                }
            } else {
                mViewPager.setVisibility(View.GONE);
            }
        }
    }

    public void trackRateApp() {

    }

    public void trackHideInfoOption(String articleTab) {

    }



    /**
     * Turns a finite list of carousel models into a pager that seems endless by repeating them;
     * each page is a new HomePageFragment given its model through setMolder.
     */
    public static class CarouselPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Must not be empty: getItem takes the position modulo its size, which throws
         * ArithmeticException for zero. updateCarouselHeader builds the adapter only after
         * checking the list is not empty.
         */
        public ArrayList<InfoCarouselModel> mInfoCarouselModels;

        public CarouselPagerAdapter(FragmentManager fm, ArrayList<InfoCarouselModel> infoCarouselModels) {
            super(fm);
            this.mInfoCarouselModels = infoCarouselModels;
        }

        @Override
        public Fragment getItem(int position) {
            // Wraps the page index. With three models, pages 0, 3 and 6 all show model 0, and page
            // 4 shows model 1.
            int index = position % mInfoCarouselModels.size();
            InfoCarouselModel infoCarouselModel = mInfoCarouselModels.get(index);
            // A fresh fragment per page; the state adapter saves and restores fragment state for
            // pages as they leave and come back.
            HomePageFragment fragment = new HomePageFragment();
            fragment.setMolder(infoCarouselModel);
            return fragment;
        }

        // Practically endless paging; getItem wraps around the model list
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public void onRefresh() {
        Timber.tag("hdimg").e("onRefresh");
        // The shortcuts are reloaded along with the list so a country or login change shows in
        // both.
        getHeadList();
        super.onRefresh();
    }

    private void getHeadList() {
        //获取快速入口数据
        if (activity == null) {
            activity = (HomeActivity) requireActivity();
        }
        // The request needs an API host, so it is dropped silently when the endpoint or its host
        // is not set yet.
        if (activity == null) { return; }
        if (activity.mApiEndpoint == null) { return; }
        if (activity.mApiEndpoint.host == null) { return; }
        if (activity != null) {
            // The tag lets OkGo requests with this tag be found or cancelled together. The country
            // code header is built from a string concatenation, so a null code is sent as the text
            // "null".
            OkGo.<String>get(activity.mApiEndpoint.host + "api/quick/list")
                    .tag("info_list_quick_list")
                    .headers("countryCode", "" + activity.countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .params("v", "1.0.1")
                    .params("activityVersion", "1.0.1")
                    .params("devType", "1").execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String responseString = response.body();
                    Timber.tag("hdimg").e("onSuccess:%s", responseString);
                    try {
                        // The raw body is cached under the request path before parsing, so a body
                        // that later fails to parse is still stored.
                        CacheUtils.saveCache(requireActivity(), "api/quick/list", responseString);
                        // If parsing throws, the catch below leaves headList with its earlier
                        // value and the grid unchanged.
                        headList =
                                new Gson().fromJson(responseString,
                                        new TypeToken<List<HomeHeadBean>>() {
                                        }
                                                .getType());
                        // A body that parses to null is logged as size 0 and handled by the
                        // null check below.
                        Timber.tag("zying").e("size%s", headList == null ? 0 : headList.size());
                        // The grid is shown only for exactly 4 or 5 entries, with one column per
                        // entry, so they fill a single row; 5 entries give 5 columns. Other
                        // non-empty counts hide both grid and container.
                        if (headList != null && headList.size() > 0) {
                            if (headList.size() == 4 || headList.size() == 5) {
                                llGw.setVisibility(View.VISIBLE);
                                gw.setVisibility(View.VISIBLE);
                                gw.setNumColumns(headList.size());
                                homeGwAdapter.setData(headList);
                            } else {
                                llGw.setVisibility(View.GONE);
                                gw.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty or null result hides only the grid and leaves llGw as it
                            // was.
                            gw.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Failures are only logged; the grid keeps whatever it showed before.
                    super.onError(response);
                    if (response == null) {
                        Timber.tag("hdimg").e("onError:%s", "null response");
                    } else {
                        Timber.tag("hdimg").e("onError:" + response.message() +
                                "response=" + response.code());
                    }
                }
            });
        }
    }

    /**
     * Maps a shortcut modCode to a destination. Many codes come in pairs that act the same, such
     * as 4 and 18 or 33 and 35. Some cases need a login token and send the user to WXEntry1 when
     * it is empty, and some parse query as an integer id.
     */
    public void intentInto(int modCode) {
        // Zero is the cleared value of clickType, so a replay after logout does nothing.
        if (modCode == 0) {
            return;
        }
        homeActivity = (HomeActivity) requireActivity();
        // The language setting picks the tab index; "zh" and an unset language share one index and
        // any other language uses another.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (homeActivity == null) { return; }
        // Remembered so the login receiver and onActivityResult can rerun the same shortcut, for
        // example after a login it triggered.
        clickType = modCode;
        if (navigator == null) {
            navigator = new Navigator();
        }

        switch (modCode) {
            case 4:
            case 18:
                // Static flags read elsewhere to choose the item inside the tab being opened: 0
                // here, 1 for modCodes 5 and 19.
                Constants.clickTab3 = true;
                Constants.tab3Item = 0;
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        this.homeActivity.intoFragment(3, "shortcut");
                    } else {
                        this.homeActivity.intoFragment(1, "shortcut");
                    }
                } else {
                    this.homeActivity.intoFragment(3, "shortcut");
                }
                break;
            case 5:
            case 19:
                Constants.clickTab3 = true;
                Constants.tab3Item = 1;
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        this.homeActivity.intoFragment(3, "shortcut");
                    } else {
                        this.homeActivity.intoFragment(1, "shortcut");
                    }
                } else {
                    this.homeActivity.intoFragment(3, "shortcut");
                }
                break;
            case 1:
            case 20:
                // Same language rule as above, but with tab 4 for "zh" or unset and tab 3
                // otherwise.
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        this.homeActivity.intoFragment(4, "shortcut");
                    } else {
                        this.homeActivity.intoFragment(3, "shortcut");
                    }
                } else {
                    this.homeActivity.intoFragment(4, "shortcut");
                }
                break;
            case 14:
            case 27:
                // An empty token means no login, so the login screen opens instead of the profile.
                if (!TextUtils.isEmpty(getToken())) {
                    navigator.myProfile(mActivity, null, true);
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 13:
                navigator.baoliao(requireActivity());
                break;
            case 6:
                if (TextUtils.isEmpty(getToken())) {
                    navigator.WXEntry1(requireActivity());
                } else {
                    Intent intent = new Intent(requireActivity(), GzActivity.class);
                    startActivity(intent);
                }
                break;
            case 21:
            case 7:
                if (TextUtils.isEmpty(getToken())) {
                    navigator.WXEntry1(requireActivity());
                } else {
                    Intent intent = new Intent(requireActivity(), GzSettingActivity.class);
                    startActivity(intent);
                }
                break;
            case 10:
            case 24:
                Constants.msgType = true;
                navigator.toMsg(requireActivity(), "notif");
                break;
            case 8:
            case 22:
                Intent intent_remen = new Intent(requireActivity(), GzMoreCommentActivity.class);
                intent_remen.putExtra("type", 2);
                intent_remen.putExtra("title", "热门用户");
                startActivity(intent_remen);
                break;
            case 28:
            case 15:
                // query was already turned into "" when empty, so the concatenation passes an
                // empty string.
                navigator.homePage(requireActivity(), getString(R.string.nav_title_info), "" + query);
                break;
            case 29:
            case 16:
                // An empty query gives a message and returns early; a non-numeric one is caught
                // below and gives a different message.
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showLong(requireActivity(), homeActivity.getString(R.string.fragment_me_new_text_358));
                    return;
                }
                try {
                    // The id is parsed here and the topic is opened with it; a bad value ends in
                    // the catch.
                    int id = Integer.parseInt(query);
                    navigator.topic(mActivity, id, null);
                } catch (Exception e) {
                    requireActivity().runOnUiThread(() -> ToastUtils.showLong(requireActivity(), homeActivity.getString(R.string.fragment_me_new_text_359)));
                }
                break;
            case 17:
                this.homeActivity.intoFragment(1, "shortcut");
                break;
            case 11:
            case 25:
                if (!TextUtils.isEmpty(getToken())) {
                    navigator.favoTab(requireActivity());
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 26:
            case 12:
                if (!TextUtils.isEmpty(getToken())) {
                    startActivity(new Intent(requireActivity(), ProfileActivity.class));
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 9:
            case 23:
                if (!TextUtils.isEmpty(getToken())) {
                    navigator.toMsg(requireActivity(), "comment");
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 50:
                this.homeActivity.intoFragment(1, "shortcut");
                break;
            case 48:
                startActivity(AmazonShoppingCenterActivity.getCallingIntent(requireActivity(), "快捷入口"));
                break;
            // modCodes 2 and 3 only set the tab-2 flags and their item index; they navigate
            // nowhere.
            case 2:
                Constants.clickTab2 = true;
                Constants.tab2Item = 0;
                break;
            case 3:
                Constants.clickTab2 = true;
                Constants.tab2Item = 1;
                break;
            case 51:
                // Opens the channel screen only when the application's shouldUseRealPosition
                // returns true; otherwise the tap has no effect.
                if (PeldezoApplication.getInstance().shouldUseRealPosition()) {
                    startActivity(InfoChannelDetailActivity.getCallingIntent(requireActivity(), -1, -1, "快捷入口", null, 0));
                }
                break;
            // The label is written as a sum and works out to modCode 45; the next one is 46.
            case 14 + 31:
                // 45 - 公测
                if (!TextUtils.isEmpty(getToken())) {
                    startActivity(new Intent(requireActivity(), PublicTestActivity.class));
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 14 + 32:
                // 46 - 公测
                if (!TextUtils.isEmpty(getToken())) {
                    startActivity(new Intent(requireActivity(), PublicTestMyTestActivity.class));
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 47:
                if (!TextUtils.isEmpty(getToken())) {
                    Bundle bundle = new Bundle();
                    // The user id is added to the log bundle only when one is stored, so an empty
                    // id is never logged.
                    if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("user_id", ""))) {
                        bundle.putString("userId", PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("user_id", ""));
                    }
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("invitation_activity_info", bundle);
                    }
                    navigator.newUser(requireActivity());
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 32:
                // The literal text "null" counts as no id as well, so such entries open GlActivity
                // instead of an article.
                if (!TextUtils.isEmpty(query) && !query.equals("null")) {
                    try {
                        int id = Integer.parseInt(query);
                        navigator.article(requireActivity(), id, null, "Article List", null);
                    } catch (Exception e) {
                        requireActivity().runOnUiThread(() -> ToastUtils.showLong(requireActivity(), homeActivity.getString(R.string.fragment_me_new_text_360)));
                    }
                } else {
                    Intent intent = new Intent(requireActivity(), GlActivity.class);
                    startActivity(intent);
                }
                break;
            case 33:
            case 35:
                try {
                    // The grid click turns a missing query into "", which parseInt rejects, so a
                    // shortcut without an id ends in the message below.
                    int id = Integer.parseInt(query);
                    // The rank is the one-based grid position, so the third shortcut passes 3.
                    navigator.info(mActivity, id, "快捷入口", position+1, null);
                } catch (Exception e) {
                    requireActivity().runOnUiThread(() -> ToastUtils.showLong(requireActivity(), homeActivity.getString(R.string.fragment_me_new_text_361)));
                }
                break;
            case 34:
            case 36:
                try {
                    int id = Integer.parseInt(query);
                    // Same as the case above but opens infoBaicai with the id and rank.
                    navigator.infoBaicai(mActivity, id, "快捷入口", position + 1, null);
                } catch (Exception e) {
                    requireActivity().runOnUiThread(() -> ToastUtils.showLong(requireActivity(), homeActivity.getString(R.string.fragment_me_new_text_361)));
                }
                break;
            case 49:
                // Like the other numeric cases, a missing or non-numeric query is caught and
                // shown as a message.
                try {
                    int id = Integer.parseInt(query);
                    startActivity(CouponDetailActivity.getCallingIntent(requireActivity(), "快捷入口", id, position+1));
                } catch (NumberFormatException e) {
                    ToastUtils.showLong(requireActivity(), homeActivity.getString(R.string.fragment_me_new_text_361));
                }
                break;
            default:
                // Unknown entry type: prompt the user to update the app
                if (builder == null) {
                    builder = new AlertDialog.Builder(requireActivity()).setTitle(homeActivity.getString(R.string.fragment_me_new_text_244))
                            .setMessage(homeActivity.getString(R.string.fragment_me_new_text_362))
                            .setPositiveButton(getString(R.string.fragment_me_new_text_363), (dialog, which) -> {
                                if (mNavigator == null) {
                                    mNavigator = new Navigator();
                                }
                                mNavigator.customTabWebView(requireActivity(), "https://www.app.example/download?");
                                dialog.dismiss();
                            }).setNegativeButton(homeActivity.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
                }
                // The cached builder makes a new dialog on each unknown modCode; the positive
                // button opens a download page in a custom tab.
                builder.create().show();
                break;
        }
    }

    /**
     * modCode of the last shortcut passed to intentInto; 0 means none, set again on logout.
     */
    private int clickType;

    public String getToken() {
        // Returns "" when no token is stored; callers treat an empty result as logged out.
        return PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("token", "");
    }

    /**
     * Handles the app's "login" broadcasts. A login flagged with code true resets and reloads the
     * whole screen; any other login may replay the pending shortcut, and a logout clears it.
     */
    private class LoginBraoCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Timber.tag("zying").e("GzFragment广播");
                if (intent.getBooleanExtra("login", false)) {
                    boolean isFg = intent.getBooleanExtra("code",false);
                    // A login with code true reloads the shortcuts, scrolls both the RecyclerView
                    // and the outer scroll view to the top, refreshes the list and clears the
                    // country_code_changed flag.
                    if (isFg) {
                        getHeadList();
                        mRecyclerView.smoothScrollToPosition(0);
                        mNestedScrollView.scrollTo(0, 0);
                        mInfoListPaginationPresenter.refresh();
                        mSharedPreferences.putBoolean("country_code_changed", false);
                    } else {
                        int openOptionValue = intent.getIntExtra("iId", 0);
                        // Only an iId of 6 replays the remembered shortcut; other values do
                        // nothing.
                        if (openOptionValue == 6) {
                            InfoListFragment.this.intentInto(clickType);
                        }
                    }
                } else if (intent.getBooleanExtra("lout",false)) {
                    // Clearing clickType stops a later replay from running the logged-out user's
                    // shortcut, since intentInto ignores 0.
                    clickType = 0;
                }
            }
        }
    }

    private void initBrodCast() {
        // The receiver is stored in the field so onDestroy can unregister the same instance.
        LoginBraoCast braoCast = new LoginBraoCast();
        this.braoCast = braoCast;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("login");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(this.braoCast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(this.braoCast, intentFilter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK with request code 123 and a true "llo" extra replays the remembered
        // shortcut; every other result is ignored.
        switch (resultCode){
            case Activity.RESULT_OK:
                switch (requestCode){
                    case 123:
                        if (data != null) {
                            if (data.getBooleanExtra("llo", false)) {
                                Timber.tag("infolist").e("我有回来了");
                                intentInto(clickType);
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Handles "info_list" broadcasts by setting the country icon from the int extra isFg: values 1
     * to 5 get their own icons, and 0, a missing extra or any other value get qi_fr.
     */
    private class MyInfoBrodCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int isFg = intent.getIntExtra("isFg", 0);
                // A broadcast that arrives before the menu is created is ignored, and
                // onCreateOptionsMenu later sets the icon from homeActivity.countryCode.
                if (switchCountryItem == null) {
                    return;
                }
                if (isFg == 0) {
                    switchCountryItem.setIcon(R.mipmap.qi_fr);
                } else if (isFg == 1) {
                    switchCountryItem.setIcon(R.mipmap.qi_ge);
                } else if (isFg == 2) {
                    switchCountryItem.setIcon(R.mipmap.qi_xi);
                } else if (isFg == 3) {
                    switchCountryItem.setIcon(R.mipmap.qi_yi);
                } else if (isFg == 4) {
                    switchCountryItem.setIcon(R.mipmap.hl_yi);
                } else if (isFg == 5) {
                    switchCountryItem.setIcon(R.mipmap.qi_uk);
                } else {
                    switchCountryItem.setIcon(R.mipmap.qi_fr);
                }
            }
        }
    }


}
