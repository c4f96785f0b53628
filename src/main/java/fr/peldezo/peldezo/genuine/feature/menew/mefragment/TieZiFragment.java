/*
 * Builds the tabbed post section. It picks a list of child pages and a matching title array from
 * the saved language setting and country code, and gives both to a pager adapter. It then binds
 * the tab strip to the pager and registers a page listener. The page list is kept in a field so
 * the listener can find the selected page's fragment by index and post an EventBus FabTakePhoto
 * event that reflects whether that page reported data. Page selection and title selection use
 * identical branches, so titles and pages come out in the same order and count.
 */
package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.FragmentTieziBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lazy-loading fragment whose view binding is created from FragmentTieziBinding; all pager setup
 * starts from initView.
 */
public class TieZiFragment extends NetWorkLazyFragment<FragmentTieziBinding> {
    
    private static final String TAG = "TieZiFragment";
    /**
     * Preferences file "save", read once in initView for the country code.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Country code as a string; it defaults to "0" when unset, which selects the four-page layout.
     */
    private String mCountryCode;
    private MeNewItemFragmentAdapter mImAdapter;
    /**
     * Child pages in tab order; the page listener reads it by index, so it is filled before the
     * listener is registered.
     */
    private List<Fragment> mFragments;

    public TieZiFragment() {
        super(FragmentTieziBinding.class);
    }

    /**
     * Attaches an empty argument bundle; no arguments are read back.
     */
    public static TieZiFragment newInstance() {
        TieZiFragment fragment = new TieZiFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // instance lives on.
        binding = null;
    }

    @Override
    protected void initView() {

        mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // Concatenating with the empty string makes the stored value a plain string before the
        // switch statements compare it.
        mCountryCode = "" + mSharedPreferences.getString("countryCode", "0");

        init();
    }

    private void init() {
        // Starts empty so a country code outside "0" to "5" leaves both titles and pages empty
        // rather than null.
        String[] title = new String[0];

        // An empty or missing language is treated the same as "zh" in every branch below.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");

        mFragments = new ArrayList<>();
        mFragments.clear();

        // Example: with language empty and country "2" there are four pages, starting with the
        // resale page; with country "5" resale is dropped and three remain.
        if (TextUtils.isEmpty(language)) {
            switch (mCountryCode) {
                case "0":
                case "1":
                case "2":
                case "3":
                    mFragments.add(TieZiResaleFragment.newInstance());
                    mFragments.add(TieZiHaoWuFragment.newInstance());
                    mFragments.add(TieZiHaoWenFragment.newInstance());
                    mFragments.add(TieZiBaoLiaoFragment.newInstance());
                    break;
                case "4":
                case "5":
                    mFragments.add(TieZiHaoWuFragment.newInstance());
                    mFragments.add(TieZiHaoWenFragment.newInstance());
                    mFragments.add(TieZiBaoLiaoFragment.newInstance());
                    break;
                default:
                    break;
            }
        } else {
            if (language.equals("zh")) {
                switch (mCountryCode) {
                    case "0":
                    case "1":
                    case "2":
                    case "3":
                        mFragments.add(TieZiResaleFragment.newInstance());
                        mFragments.add(TieZiHaoWuFragment.newInstance());
                        mFragments.add(TieZiHaoWenFragment.newInstance());
                        mFragments.add(TieZiBaoLiaoFragment.newInstance());
                        break;
                    case "4":
                    case "5":
                        mFragments.add(TieZiHaoWuFragment.newInstance());
                        mFragments.add(TieZiHaoWenFragment.newInstance());
                        mFragments.add(TieZiBaoLiaoFragment.newInstance());
                        break;
                    default:
                        break;
                }
            } else {
                // Any language other than "zh" ignores the country code and always gets the three
                // pages without resale.
                mFragments.add(TieZiHaoWuFragment.newInstance());
                mFragments.add(TieZiHaoWenFragment.newInstance());
                mFragments.add(TieZiBaoLiaoFragment.newInstance());
            }
        }

        // Mirrors the page selection above branch for branch, so the title count matches the page
        // count.
        if (TextUtils.isEmpty(language)) {
            switch (mCountryCode) {
                case "0":
                case "1":
                case "2":
                case "3":
                    title = new String[]{
                            "二手", "好物", "好文", "爆料"
                    };
                    break;
                case "4":
                case "5":
                    title = new String[]{
                            "好物", "好文", "爆料"
                    };
                    break;
                default:
                    break;
            }
        } else {
            if (language.equals("zh")) {
                switch (mCountryCode) {
                    case "0":
                    case "1":
                    case "2":
                    case "3":
                        title = new String[]{
                                "二手", "好物", "好文", "爆料"
                        };
                        break;
                    case "4":
                    case "5":
                        title = new String[]{
                                "好物", "好文", "爆料"
                        };
                        break;
                    default:
                        break;
                }
            } else {
                // Three English titles, matching the three pages added for languages other than
                // "zh".
                title = new String[]{
                        "Community", "Editorials", "Tip-off"
                };
            }
        }

        //初始化适配器
        mImAdapter = new MeNewItemFragmentAdapter(getChildFragmentManager(), title, mFragments, requireContext());
        //viewpager加载adapter
        binding.viewpager.setAdapter(mImAdapter);
        //tab_layout加载viewpager
        binding.tablayout.setupWithViewPager(binding.viewpager);
        // Passes the tab layout the same titles that the adapter received.
        binding.tablayout.bindTitle(Arrays.asList(title));
        //监听页卡切换
        setupPageChangeCallback(language);

        // Runs after setupWithViewPager has created the tabs; it disables long-press and clears
        // the tooltip on each tab view.
        for (int i = 0; i < binding.tablayout.getTabCount(); i++) {
            final TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            if (tab != null && tab.view != null) {
                tab.view.setLongClickable(false);
                tab.view.setTooltipText(null);
            }
        }
    }

    /**
     * The language is passed in so the initial-page check can repeat the branching used by init.
     */
    private void setupPageChangeCallback(String language) {
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Index i comes from the pager, and the same list backs the adapter, so the index
                // lines up with mFragments.
                final Fragment fragment = mFragments.get(i);
                boolean containsData = false;
                // The resale page has no data flag and leaves containsData false, so selecting it
                // always posts FabTakePhoto(0, false).
                if (fragment instanceof TieZiResaleFragment) {
                } else if (fragment instanceof TieZiHaoWuFragment) {
                    containsData = ((TieZiHaoWuFragment) fragment).isHaveData();
                } else if (fragment instanceof TieZiHaoWenFragment) {
                    containsData = ((TieZiHaoWenFragment) fragment).isHaveData();
                } else if (fragment instanceof TieZiBaoLiaoFragment) {
                    containsData = ((TieZiBaoLiaoFragment) fragment).isHaveData();
                }
                // Posts (1, true) when the selected page reported items and (0, false) otherwise;
                // each page sets its own flag from its load results.
                if (containsData) {
                    EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(1, true));
                } else {
                    EventBus.getDefault().post(new RefreshMsgEvent.FabTakePhoto(0, false));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        binding.viewpager.addOnPageChangeListener(onPageChangeListener);

        //选中第一页
        if (!TextUtils.isEmpty(language) && language.equals("zh")) {
            // Only the four-page layouts (language empty or "zh", country "0" to "3") request page
            // 0 here.
            List<String> mCountryList = Arrays.asList("0", "1", "2", "3");
            if (mCountryList.contains(mCountryCode)) {
                binding.viewpager.setCurrentItem(0);
            }
        } else if (TextUtils.isEmpty(language)) {
            List<String> mCountryList = Arrays.asList("0", "1", "2", "3");
            if (mCountryList.contains(mCountryCode)) {
                binding.viewpager.setCurrentItem(0);
            }
        }
    }
}
