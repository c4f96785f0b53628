/*
 * Builds the collection screen as a tab strip over a ViewPager of child list fragments, choosing
 * which lists and titles to show from the stored app language and country code. initView reads the
 * country code and then calls init, which builds the fragment list, title array, adapter and tab
 * bindings, so the country code is set before any layout choice is made. In the four-tab layouts a
 * page listener asks the selected child whether it holds data and posts a FabTakePhoto event to
 * match. A WithdrawSuccess event, handled on the main thread, moves the pager to the page it
 * names, using the same layout rules as init.
 */
package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.FragmentCollectBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面，收藏
 */
@BindEventBus
public class CollectFragment extends NetWorkLazyFragment<FragmentCollectBinding> {

    private static final String TAG = "CollectFragment";
    /**
     * Country code read from the "save" preferences in initView; with a Chinese or unset language,
     * "0" to "3" give the four-tab layout and "4" or "5" the three-tab one.
     */
    private String mCountryCode;
    private SharedPreferences mSharedPreferences;
    /**
     * Child pages in tab order; the page listener casts entries by index, so the order built in
     * init must match those casts.
     */
    private List<Fragment> mFragments;
    private MeNewItemFragmentAdapter mImAdapter;


    public CollectFragment() {
        super(FragmentCollectBinding.class);
    }

    /**
     * Creates the fragment with an empty arguments bundle; this class reads no arguments.
     */
    public static CollectFragment newInstance() {
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView() {
        mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // The "" + concatenation makes the result a String, and "0" is used when no country code
        // was stored, which selects the four-tab layout.
        mCountryCode = "" + mSharedPreferences.getString("countryCode", "0");
        init();
    }

    /**
     * Builds pages and titles in step, so index i of mFragments and mTitle describe the same tab.
     * With language "zh" or unset, country "0"–"3" gives CollectZheKouFragment,
     * CollectResaleFragment, CollectGongLueFragment and CollectHaoWuFragment, and "4"/"5" drops
     * the resale page. A country code outside "0"–"5" in those branches matches no case, leaving
     * both lists empty so the pager has no pages.
     */
    private void init() {
        String selectLanguage = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");

        // Starts as an empty array so the adapter and bindTitle still get a non-null array when no
        // case matches.
        String[] mTitle = new String[0];

        mFragments = new ArrayList<>();
        mFragments.clear();

        if (!TextUtils.isEmpty(selectLanguage)) {
            if (selectLanguage.equals("zh")) {
                switch (mCountryCode) {
                    case "0":
                    case "1":
                    case "2":
                    case "3":
                        mFragments.add(CollectZheKouFragment.newInstance());
                        mFragments.add(CollectResaleFragment.newInstance());
                        mFragments.add(CollectGongLueFragment.newInstance());
                        mFragments.add(CollectHaoWuFragment.newInstance());
                        mTitle = new String[]{"折扣", "二手", "攻略", "好物"};
                        break;
                    case "4":
                    case "5":
                        mFragments.add(CollectZheKouFragment.newInstance());
                        mFragments.add(CollectGongLueFragment.newInstance());
                        mFragments.add(CollectHaoWuFragment.newInstance());
                        mTitle = new String[]{"折扣", "攻略", "好物"};
                        break;
                }
            } else {

                // Any language other than "zh" uses the three-tab order with English titles,
                // whatever the country code.
                mFragments.add(CollectZheKouFragment.newInstance());
                mFragments.add(CollectGongLueFragment.newInstance());
                mFragments.add(CollectHaoWuFragment.newInstance());
                mTitle = new String[]{"Deals", "Guides", "Community"};
            }
        } else {
            switch (mCountryCode) {
                case "0":
                case "1":
                case "2":
                case "3":
                    mFragments.add(CollectZheKouFragment.newInstance());
                    mFragments.add(CollectResaleFragment.newInstance());
                    mFragments.add(CollectGongLueFragment.newInstance());
                    mFragments.add(CollectHaoWuFragment.newInstance());
                    mTitle = new String[]{"折扣", "二手", "攻略", "好物"};
                    break;
                case "4":
                case "5":
                    mFragments.add(CollectZheKouFragment.newInstance());
                    mFragments.add(CollectGongLueFragment.newInstance());
                    mFragments.add(CollectHaoWuFragment.newInstance());
                    mTitle = new String[]{"折扣", "攻略", "好物"};
                    break;
            }
        }

        // Child pages are managed by getChildFragmentManager, so they belong to this fragment
        // rather than to the activity.
        mImAdapter = new MeNewItemFragmentAdapter(getChildFragmentManager(), mTitle, mFragments, requireContext());
        binding.viewpager.setAdapter(mImAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        // bindTitle gets the same titles the adapter was built with, so tab labels and pages stay
        // in the same order.
        binding.tablayout.bindTitle(Arrays.asList(mTitle));

        //页面切换时，按当前页是否有数据通知悬浮按钮
        if (!TextUtils.isEmpty(selectLanguage)) {
            if (selectLanguage.equals("zh")) {
                switch (mCountryCode) {
                    case "0":
                    case "1":
                    case "2":
                    case "3":
                        // Page 0 is selected before the listener is attached, so this initial
                        // selection posts no event. Only the four-tab layout gets a listener;
                        // three-tab layouts and unmatched countries get no FabTakePhoto posts from
                        // this class on page change.
                        binding.viewpager.setCurrentItem(0);
                        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                                // Positions follow the four-tab order: 0 asks
                                // CollectZheKouFragment, 2 CollectGongLueFragment and 3
                                // CollectHaoWuFragment via isHaveData, posting (1, true) when data
                                // exists; position 1, the resale page, always posts (0, false).
                                if (position == 0) {
                                    if (((CollectZheKouFragment) mFragments.get(0)).isHaveData()) {
                                        EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1, true));
                                    } else {
                                        EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
                                    }
                                } else if (position == 1) {
                                    EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
                                } else if (position == 2) {
                                    if (((CollectGongLueFragment) mFragments.get(2)).isHaveData()) {
                                        EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1, true));
                                    } else {
                                        EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
                                    }
                                } else if (position == 3) {
                                    if (((CollectHaoWuFragment) mFragments.get(3)).isHaveData()) {
                                        EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1, true));
                                    } else {
                                        EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
                                    }
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        break;
                }
            }
        } else {
            // An unset language takes the same four-tab path as "zh", so it installs the same
            // listener.
            switch (mCountryCode) {
                case "0":
                case "1":
                case "2":
                case "3":
                    binding.viewpager.setCurrentItem(0);
                    binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            if (position == 0) {
                                if (((CollectZheKouFragment) mFragments.get(0)).isHaveData()) {
                                    EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1, true));
                                } else {
                                    EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
                                }
                            } else if (position == 1) {
                                EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
                            } else if (position == 2) {
                                if (((CollectGongLueFragment) mFragments.get(2)).isHaveData()) {
                                    EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1, true));
                                } else {
                                    EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
                                }
                            } else if (position == 3) {
                                if (((CollectHaoWuFragment) mFragments.get(3)).isHaveData()) {
                                    EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1, true));
                                } else {
                                    EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    break;
            }
        }


        // Long-click and tooltip are turned off on each tab view, so a long press on a tab shows
        // no tooltip.
        for (int i = 0; i < binding.tablayout.getTabCount(); i++) {
            //获取每一个tab
            TabLayout.Tab tabAt = binding.tablayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.view.setLongClickable(false);
                tabAt.view.setTooltipText(null);
            }
        }

    }


    /**
     * Moves the pager to the page named by event.getIndex(), which is one-based: index n selects
     * page n - 1. Four-tab layouts accept 1 to 4 and three-tab layouts 1 to 3; any other index, or
     * a country code outside "0"–"5" with a Chinese or unset language, leaves the page unchanged.
     * The same index names different lists per layout: index 3 opens CollectGongLueFragment in the
     * four-tab layout but CollectHaoWuFragment in the three-tab ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawSuccess(RefreshMsgEvent.WithdrawSuccess event) {

        Log.i(TAG, "withdrawSuccess: ======" + event.getIndex());

        // The language is read again here rather than kept from init, so the branch follows the
        // current stored value while mCountryCode stays as read in initView.
        String selectLanguage = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");


        if (!TextUtils.isEmpty(selectLanguage)) {
            if (selectLanguage.equals("zh")) {
                switch (mCountryCode) {
                    case "0":
                    case "1":
                    case "2":
                    case "3":
                        switch (event.getIndex()) {
                            case 1:
                                binding.viewpager.setCurrentItem(0);
                                break;
                            case 2:
                                binding.viewpager.setCurrentItem(1);
                                break;
                            case 3:
                                binding.viewpager.setCurrentItem(2);
                                break;
                            case 4:
                                binding.viewpager.setCurrentItem(3);
                                break;
                        }
                        break;
                    case "4":
                    case "5":
                        switch (event.getIndex()) {
                            case 1:
                                binding.viewpager.setCurrentItem(0);
                                break;
                            case 2:
                                binding.viewpager.setCurrentItem(1);
                                break;
                            case 3:
                                binding.viewpager.setCurrentItem(2);
                                break;
                        }
                        break;
                }
            } else {
                // Non-Chinese languages always have three tabs, so only indices 1 to 3 are mapped.
                switch (event.getIndex()) {
                    case 1:
                        binding.viewpager.setCurrentItem(0);
                        break;
                    case 2:
                        binding.viewpager.setCurrentItem(1);
                        break;
                    case 3:
                        binding.viewpager.setCurrentItem(2);
                        break;
                }
            }
        } else {
            switch (mCountryCode) {
                case "0":
                case "1":
                case "2":
                case "3":
                    switch (event.getIndex()) {
                        case 1:
                            binding.viewpager.setCurrentItem(0);
                            break;
                        case 2:
                            binding.viewpager.setCurrentItem(1);
                            break;
                        case 3:
                            binding.viewpager.setCurrentItem(2);
                            break;
                        case 4:
                            binding.viewpager.setCurrentItem(3);
                            break;
                    }
                    break;
                case "4":
                case "5":
                    switch (event.getIndex()) {
                        case 1:
                            binding.viewpager.setCurrentItem(0);
                            break;
                        case 2:
                            binding.viewpager.setCurrentItem(1);
                            break;
                        case 3:
                            binding.viewpager.setCurrentItem(2);
                            break;
                    }
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding after super.onDestroyView drops references to the destroyed views; any
        // later read of binding in this class finds null.
        binding = null;
    }
}
