/*
 * Builds the home screen's top tab strip and pager: a fixed "me" tab (MyInfoFragment) followed by
 * one TabInfoFragment per category the server returns, plus a floating live-stream button.
 * initView calls initHomePageData, which reads host and country code from preferences, requests
 * live status and wires the listeners; initData then requests the category list. Both responses go
 * through the Result callback, which rebuilds listTitle and fragmentArrayList, two lists the pager
 * adapter reads by matching index. EventBus events and the sort screen's result reorder the tabs
 * or collapse and expand the live button, and a TimerManager tracks visible time for the exit
 * analytics event.
 */
package fr.peldezo.peldezo.tabfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.tablayout.listener.OnTabSelectListener;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.TypeSortActivity;
import fr.peldezo.peldezo.bean.LiveBean;
import fr.peldezo.peldezo.bean.TitleName;
import fr.peldezo.peldezo.databinding.FragmentTabBinding;
import fr.peldezo.peldezo.fragment.MyInfoFragment;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.dagger.OnBrightnessCalculatedListener;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TypeTabRefreshEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.TimerManager;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@BindEventBus
public class TabFragment extends NetWorkLazyFragment<FragmentTabBinding> implements OnBrightnessCalculatedListener {

    /**
     * Titles shown in the tab strip, in display order; element i must describe the fragment at
     * index i of fragmentArrayList.
     */
    private List<TitleName> listTitle = new ArrayList<>();

    /**
     * Local store for the user's saved tab order under key "list", created in initHomePageData.
     */
    private ListDataSave mListDataSave;
    private String mHost;
    private String mCountryCode;
    private Activity mActivity;

    /**
     * Last brightness result, kept so MyInfoFragment instances created later get the matching text
     * colour.
     */
    private boolean mIsLightBackground;

    private static final String TAG = "TabFragment";
    /**
     * Fragments for each tab, index-aligned with listTitle; MyFragmentPagerAdapter.getItem reads
     * from it by position.
     */
    private final ArrayList<NetWorkLazyFragment> fragmentArrayList = new ArrayList<>();
    private MyInfoFragment myInfoFragment;
    /**
     * Measures how long the home page is visible; stopped when hidden and reported by
     * putFirebaseListener.
     */
    TimerManager timerManager = new TimerManager();

    public TabFragment() {
        super(FragmentTabBinding.class);
    }

    @Override
    protected void initView() {
        this.mActivity = requireActivity();
        timerManager.start();
        IntentFilter filter = new IntentFilter();
        filter.addAction("info_list");

        initHomePageData();
    }

    @Override
    protected void initData() {
        super.initData();

        //分类头部栏目标题
        OkGo.<String>get(mHost + "api/label/display-category")
                .tag("display_category")
                .headers("countryCode", mCountryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new Result(111));
    }

    /**
     * Sets up loading text, server settings and listeners; mHost and mCountryCode are loaded here
     * and initData's category request uses them, so this must run before initData.
     */
    public void initHomePageData() {
        binding.sTab.big = true;
        mListDataSave = new ListDataSave(mActivity, "TitleName");

        // A saved language of "zh", or no saved language, shows the Chinese loading text; any
        // other value shows "Loading…".
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                binding.itemEmpty.errorText.setText("载入中…");
            } else {
                binding.itemEmpty.errorText.setText("Loading…");
            }

        } else {
            binding.itemEmpty.errorText.setText("载入中…");
        }
        //host
        SharedPreferences preferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // Defaults are an empty host and country code "0" when nothing has been saved.
        mHost = preferences.getString("host", "");
        mCountryCode = preferences.getString("countryCode", "0");
        //直播
        OkGo.<String>get(mHost + "api/award/live")
                .tag("live")
                .headers("countryCode", mCountryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new Result(1003));

        //计算页签 切换
        binding.sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("Category_Order", String.valueOf(position));
                // Emoji are stripped from the title before it is logged, e.g. "Deals 🔥" is sent as
                // "Deals ".
                bundle.putString("Category_name", removeEmojisForDevicesOnwards(listTitle.get(position).getTitle()));
                Timber.tag(TAG).i("onTabSelect: ==============%s", removeEmojisForDevicesOnwards(listTitle.get(position).getTitle()));
                ((HomeActivity) mActivity).mEventLogger.logFirebase("click_category", bundle);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the tab the first-load path fills with MyInfoFragment; selecting
                // it clears the tab-0 message dot and reloads its banner, but only when the tab
                // strip is shown.
                if (position == 0 && binding.rlTab.getVisibility() == View.VISIBLE) {
                    binding.sTab.hideMsg(0);
                    myInfoFragment.getBanner();
                }
                ((HomeActivity) mActivity).mEventLogger.logFirebase("scroll_screen", new Bundle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //分类排序
        binding.ivAll.setOnClickListener(view -> {
            // Nothing to sort before the category list has loaded.
            if (listTitle == null || listTitle.isEmpty()) return;
            ((HomeActivity) mActivity).mEventLogger.logFirebase("show_all_category", new Bundle());
            Intent intent = new Intent(requireActivity(), TypeSortActivity.class);
            // The whole tab list and the id of the current tab go to the sort screen; the answer
            // comes back in onActivityResult under request code 100.
            intent.putExtra("ListBean", (Serializable) listTitle);
            intent.putExtra("selectId", listTitle.get(binding.sTab.getCurrentTab()).getId());
            startActivityForResult(intent, 100);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 100 and 101 from the sort screen both carry a "position" extra that selects
        // that tab.
        if (requestCode == 100 && resultCode == 100) {
            int position = data.getExtras().getInt("position");
            binding.sTab.setCurrentTab(position);
        } else if (requestCode == 100 && resultCode == 101) {
            int position = data.getExtras().getInt("position");
            binding.sTab.setCurrentTab(position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only HomeActivity reports background brightness, so only there does this fragment
        // register for it.
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).setOnBrightnessCalculatedListener(this);
        }
    }


    @Override
    public void onBrightnessCalculated(boolean isLightBackground) {
        if (binding.sTab == null) return;
        this.mIsLightBackground = isLightBackground;
        if (isLightBackground) {
            binding.sTab.setTextSelectColor(Color.parseColor("#282828"));
            binding.sTab.setTextUnselectColor(Color.parseColor("#666666"));
            binding.ivAll.setBackgroundResource(R.mipmap.category_icon);
        } else {
            binding.sTab.setTextSelectColor(Color.WHITE);
            binding.sTab.setTextUnselectColor(Color.LTGRAY);
            binding.ivAll.setBackgroundResource(R.mipmap.category_icon_white);
        }

        // MyInfoFragment is created here if needed so the colour reaches it even before the tab
        // list has loaded.
        if (myInfoFragment == null) {
            myInfoFragment = new MyInfoFragment();
        }
        myInfoFragment.setViewTextColor(this.mIsLightBackground);

    }

    /**
     * Handles both network requests; type 111 is the category title list and 1003 is the
     * live-stream status.
     */
    private class Result extends StringCallback {
        private final int type;

        public Result(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(Response<String> response) {

            String body = response.body();
            // Any response hides the loading text, even one that later fails to parse.
            if (binding.itemEmpty.errorText != null) {
                binding.itemEmpty.errorText.setVisibility(View.GONE);
            }

            try {
                JSONObject json = new JSONObject(body);
                switch (type) {
                    //分类头部栏目标题
                    case 111 -> {
                        // A body without "data" leaves the tab strip as it is.
                        if (!json.has("data")) return;
                        TabTitleBean tabTitleBean = new Gson().fromJson(body, TabTitleBean.class);
                        // A zero code with at least one category shows the tab strip; otherwise
                        // the else branch below shows only the "me" page with the strip hidden.
                        if (tabTitleBean.getCode() == 0 && !tabTitleBean.getData().isEmpty()) {
                            binding.rlTab.setVisibility(View.VISIBLE);
                            List<TabTitleBean.DataBean> tabTitle = tabTitleBean.getData();
                            fragmentArrayList.clear();
                            // The "me" tab always comes first with id 0, so its fragment is at
                            // index 0 of fragmentArrayList.
                            TitleName titleName = new TitleName();
                            titleName.setTitle(mActivity.getString(R.string.fragment_me_new_text_351));
                            titleName.setShow(false);
                            titleName.setId(0);
                            listTitle.add(titleName);
                            if (myInfoFragment == null) {
                                myInfoFragment = new MyInfoFragment();
                            }
                            myInfoFragment.setViewTextColor(mIsLightBackground);
                            fragmentArrayList.add(myInfoFragment);
                            for (TabTitleBean.DataBean dataBean : tabTitle) {
                                TitleName titleName1 = new TitleName();
                                titleName1.setTitle(dataBean.getName());
                                titleName1.setShow(false);
                                titleName1.setId(dataBean.getId());
                                listTitle.add(titleName1);
                                fragmentArrayList.add(TabInfoFragment.newInstance(dataBean.getName(), dataBean.getId()));
                            }
                            // The adapter is set from the server order first; if a saved order
                            // exists it is replaced below.
                            binding.vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), listTitle));

                            // Merges the saved order with the server list. Example: saved [A(5),
                            // Me(0), B(7)], server [Me(0), B(7), C(9)]: titles are refreshed by
                            // id, C is appended, giving [A, Me, B, C], then A is dropped because
                            // the server no longer has it, leaving [Me, B, C] in the user's order.
                            List<TitleName> beans = mListDataSave.getDataList("list");
                            if (!beans.isEmpty()) {
                                // Cached titles take the server's current text for the same id, so
                                // renamed categories show the new name.
                                for (int i = 0; i < listTitle.size(); i++) {
                                    for (TitleName bean : beans) {
                                        if (bean.getId() == listTitle.get(i).getId()) {
                                            bean.setTitle(listTitle.get(i).getTitle());
                                        }
                                    }
                                }
                                for (int j = 0; j < listTitle.size(); j++) {
                                    boolean inCache = false;
                                    for (TitleName bean : beans) {
                                        if (bean.getId() == listTitle.get(j).getId()) {
                                            inCache = true;
                                            break;
                                        }
                                    }
                                    if (!inCache) {
                                        //相同里面没有的添加
                                        beans.add(listTitle.get(j));
                                    }
                                }
                                // Entries to drop are gathered first and removed after the loop,
                                // so beans is not changed while it is being indexed.
                                List<TitleName> titleList = new ArrayList<>();
                                for (int k = 0; k < beans.size(); k++) {
                                    boolean onServer = false;
                                    for (TitleName titleName1 : listTitle) {
                                        if (titleName1.getId() == beans.get(k).getId()) {
                                            //缓存存在，列表里面也存在，判定相同
                                            onServer = true;
                                            break;
                                        }
                                    }
                                    if (!onServer) {
                                        //缓存存在列表不存在，列表中删除
                                        titleList.add(beans.get(k));
                                    }
                                }
                                for (int n = 0; n < titleList.size(); n++) {
                                    beans.remove(titleList.get(n));
                                }
                                //缓存储存
                                mListDataSave.setDataList("list", beans);
                                //赋值给展示列表
                                listTitle = beans;
                                if (binding.vp != null && binding.sTab != null) {
                                    addTabViewPage(beans);
                                }
                            } else {
                                if (binding.vp != null && binding.sTab != null) {
                                    addTabViewPageList();
                                }
                            }
                        } else {
                            binding.rlTab.setVisibility(View.GONE);
                            fragmentArrayList.clear();
                            TitleName titleName = new TitleName();
                            titleName.setTitle(mActivity.getString(R.string.fragment_me_new_text_351));
                            titleName.setShow(false);
                            titleName.setId(0);
                            listTitle.add(titleName);
                            if (myInfoFragment == null) {
                                myInfoFragment = new MyInfoFragment();
                            }
                            myInfoFragment.setViewTextColor(mIsLightBackground);
                            fragmentArrayList.add(myInfoFragment);
                            binding.vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), listTitle));
                        }
                        // Keeps every page in memory, so switching tabs does not recreate them.
                        binding.vp.setOffscreenPageLimit(listTitle.size());
                    }

                    case 1003 -> {
                        // Hidden first; setLiveData shows it again only for status 1, so any other
                        // status or code leaves it hidden.
                        binding.actionLiveLayoutOut.setVisibility(View.GONE);
                        JSONObject liveJsonObject = new JSONObject(body);
                        setLiveData(liveJsonObject);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            // Any request failure replaces the loading text with the general error message.
            if (binding.itemEmpty.errorText != null) {
                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                binding.itemEmpty.errorText.setText(mActivity.getString(R.string.error_general));
            }
        }
    }

    /**
     * Reads the live status from a response whose "code" is 0 and which has "data"; status 0 hides
     * the button, status 1 shows it and makes a click open liveUrl in the in-app web view.
     */
    private void setLiveData(JSONObject response) {
        if (response.has("code") && response.optInt("code") == 0) {
            if (response.has("data")) {
                Gson gson = new Gson();
                LiveBean mLiveBean = gson.fromJson(response.optString("data"), LiveBean.class);

                if (mLiveBean.status == 0) {
                    // 0->直播结束，活动结束
                    binding.actionLiveLayoutOut.setVisibility(View.GONE);
                } else if (mLiveBean.status == 1) {
                    // 1-> 直播中
                    binding.actionLiveLayoutOut.setVisibility(View.VISIBLE);

                    // NoDoubleClickListener is used so that a quick double tap does not open the
                    // page twice.
                    binding.actionLiveLayoutOut.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            if (mNavigator == null) {
                                mNavigator = new Navigator();
                            }
                            mNavigator.vueWebView(requireContext(), mLiveBean.liveUrl);
                        }
                    });
                }
            }
        }
    }

    /**
     * 分类页签
     */
    private void addTabViewPageList() {
        List<String> mTitles = new ArrayList<>();
        if (!mTitles.isEmpty()) {
            mTitles.clear();
        }
        for (TitleName titleName : listTitle) {
            if (titleName.getTitle() == null) {
                mTitles.add("");
            } else {
                mTitles.add(titleName.getTitle());
            }
        }
        //viewpager加载adapter
        binding.sTab.setViewPager(binding.vp, mTitles.toArray(new String[0]));
        binding.sTab.setCurrentTab(0);
    }

    /**
     * 分类页签包含缓存
     */
    private void addTabViewPage(List<TitleName> beans) {
        List<String> mTitles = new ArrayList<>();
        if (!mTitles.isEmpty()) {
            mTitles.clear();
        }
        fragmentArrayList.clear();

        for (TitleName titleName : beans) {
            mTitles.add(titleName.getTitle());
            // getTitle() must not be null here, unlike in addTabViewPageList, which maps null to
            // an empty label.
            if (titleName.getTitle().equals(mActivity.getString(R.string.fragment_me_new_text_351))) {
                if (myInfoFragment == null) {
                    myInfoFragment = new MyInfoFragment();
                }
                myInfoFragment.setViewTextColor(mIsLightBackground);
                fragmentArrayList.add(myInfoFragment);
            } else {
                fragmentArrayList.add(TabInfoFragment.newInstance(titleName.getTitle(), titleName.getId()));
            }
        }
        binding.vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), listTitle));
        //viewpager加载adapter
        binding.sTab.setViewPager(binding.vp, mTitles.toArray(new String[0]));
        binding.sTab.setCurrentTab(0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(TypeTabRefreshEvent type) {
        if (type == null) return;
        if (type.getListTitle().isEmpty()) return;
        List<TitleName> dataBeans = type.getListTitle();
        mListDataSave.setDataList("list", dataBeans);
        getDataList(dataBeans);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(RefreshMsgEvent.RefreshMsgDotEvent event) {
        // Clears the message dot on the first tab.
        binding.sTab.hideMsg(0);
    }

    /**
     * Replaces listTitle's contents with beans and rebuilds all fragments and the adapter in that
     * order, then selects the first tab.
     */
    private void getDataList(List<TitleName> beans) {
        listTitle.clear();
        listTitle.addAll(beans);
        if (!listTitle.isEmpty()) {
            binding.rlTab.setVisibility(View.VISIBLE);
            //设置viewPage 和fragment 信息
            fragmentArrayList.clear();
            for (int i = 0; i < listTitle.size(); i++) {
                if (listTitle.get(i).getTitle().equals(mActivity.getString(R.string.fragment_me_new_text_351))) {
                    if (myInfoFragment == null) {
                        myInfoFragment = new MyInfoFragment();
                    }
                    myInfoFragment.setViewTextColor(mIsLightBackground);
                    fragmentArrayList.add(myInfoFragment);
                } else {
                    fragmentArrayList.add(TabInfoFragment.newInstance(listTitle.get(i).getTitle(), listTitle.get(i).getId()));
                }
            }
            binding.vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), listTitle));

            if (binding.vp != null && binding.sTab != null) {

                ArrayList<String> mTitles = new ArrayList<>();
                if (!mTitles.isEmpty()) {
                    mTitles.clear();
                }
                for (TitleName titleName : listTitle) {
                    mTitles.add(titleName.getTitle());
                }

                // Labels are assigned directly and the strip is told to redraw, instead of
                // rebinding it to the pager with setViewPager.
                binding.sTab.mTitles = mTitles;
                binding.sTab.notifyDataSetChanged();
                binding.sTab.setCurrentTab(0);
            }
        }
    }


    /**
     * Keeps only chars whose Unicode script is known. charAt returns single UTF-16 units, and each
     * half of a surrogate pair has script UNKNOWN, so emoji outside the basic plane are dropped,
     * while symbols in the basic plane such as ☀ have script COMMON and stay.
     */
    private String removeEmojisForDevicesOnwards(final String text) {
        List<Object> strings = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();

        for (int index = 0; index < text.length() ; ) {

            if (!("" + Character.UnicodeScript.of(text.charAt(index))).equals("UNKNOWN")) {
                strings.add(text.charAt(index));
            }
            index += 1;
        }
        for (int index = 0; index < strings.size(); index++) {

            stringBuilder.append(strings.get(index));
        }
        return stringBuilder.toString();
    }



    /**
     * Widens the live button to 130dp and shows its hint text, animating the change.
     */
    public void initExpand() {
        binding.tvHint.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = binding.actionLiveLayoutOut.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
        layoutParams.width = Utils.dip2px(requireContext(), 130);
        binding.actionLiveLayoutOut.setLayoutParams(layoutParams);
        beginDelayedTransition(binding.actionLiveLayoutOut);
    }

    /**
     * Shrinks the live button to a 56dp square and hides its hint text; initExpand sets only the
     * width, so the height stays 56dp after expanding.
     */
    private void initClose() {
        binding.tvHint.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = binding.actionLiveLayoutOut.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
        layoutParams.width = Utils.dip2px(requireContext(), 56);
        layoutParams.height = Utils.dip2px(requireContext(), 56);
        binding.actionLiveLayoutOut.setLayoutParams(layoutParams);
        beginDelayedTransition(binding.actionLiveLayoutOut);
    }

    /**
     * Called after the new layout params are set but before layout runs, so the transition
     * animates from the old bounds to the new ones over 250 ms.
     */
    private void beginDelayedTransition(ViewGroup layout) {
        AutoTransition transition = new AutoTransition();
        transition.setDuration(250);
        TransitionManager.beginDelayedTransition(layout, transition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(RefreshMsgEvent.ScrollStateIdle event) {
        initExpand();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(RefreshMsgEvent.ScrollStateDragging event) {
        initClose();
    }


    /**
     * Logs the home page exit with session duration, whether a deal was clicked and the highest
     * card index, then stops the timer; the event logger is created if the base class has none
     * yet.
     */
    public void putFirebaseListener() {
        Bundle bundle = new Bundle();
        bundle.putInt("duration_in_sec", PeldezoApplication.getInstance().getTimeLength());
        bundle.putBoolean("has_clicked_deal", PeldezoApplication.getInstance().isClickedDeal());
        bundle.putInt("max_card_index", PeldezoApplication.getInstance().getCurrentZkIndex());
        
        if (null == mEventLogger) {
            mEventLogger = new EventLogger(PeldezoApplication.getContext());
        }
        mEventLogger.logFirebase("home_page_exit", bundle);
        timerManager.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only restarts timing when the fragment is actually shown, so hidden time is not counted.
        if (isVisible()) {
            timerManager.resetAndStart();
            timerManager.start();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            timerManager.stop();
        } else {
            timerManager.resetAndStart();
            timerManager.start();
        }
    }

    /**
     * Pager adapter whose count and titles come from the given title list while fragments come
     * from fragmentArrayList, so that list must hold at least as many entries.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private final List<TitleName> mTitles;
        /**
         * Keeps the fragment first returned for each position, so later calls to getItem for that
         * position give back the same instance.
         */
        private final SparseArrayCompat<Fragment> mFragments = new SparseArrayCompat<>();

        public MyFragmentPagerAdapter(FragmentManager fm, List<TitleName> mTitles) {
            // Only the current page is resumed; off-screen pages stay started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mTitles = mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mFragments.get(position);
            if (fragment == null) {
                fragment = fragmentArrayList.get(position);
                mFragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position).getTitle();
        }


    }
}
