/*
 * Shows the user's coupons as three pages of a ViewPager, one MyCouponChildListFragment per list
 * type, under a tab strip titled in Chinese or English from the stored language. A single manage
 * button toggles selection mode on the shown page only. openStatus flips mManaging and calls
 * glstatus on the current page, and a page change turns selection off on the page being left.
 * EventBus events from the lists show or hide the button and make every attached page reload.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityMyCouponBinding;
import fr.peldezo.peldezo.databinding.FragmentMyCouponBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.treasure.event.CouponManagerIsShowEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.RefreshCouponListEvent;
import fr.peldezo.peldezo.util.SpUtil;

/**
 * The user's coupons in three tabs (unused, used, expired: list types "1", "2", "3"). "Manage"
 * switches the shown tab to selection mode, where coupons can be marked used or unused together.
 */
@BindEventBus
public class MyCouponListActivity extends BaseActivity {
    /**
     * The order of this array fixes the page order: index 0 is type "1", and the titles built in
     * onCreate line up with it by index.
     */
    private static final String[] TYPES = {"1", "2", "3"};

    private ActivityMyCouponBinding binding;
    /**
     * The page layout with the ViewPager and the tab strip, inflated into binding.content and
     * attached to it at once.
     */
    private FragmentMyCouponBinding mTabs;
    /**
     * Filled once in onCreate and served to the adapter by position, so the activity can reach any
     * page to switch its selection mode or reload it.
     */
    private final List<MyCouponChildListFragment> mFragments = new ArrayList<>();
    /**
     * True while the shown page is in selection mode; the button label, the page listener and the
     * visibility event all read it.
     */
    private boolean mManaging;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mTabs = FragmentMyCouponBinding.inflate(getLayoutInflater(), binding.content, true);

        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // An empty or missing stored language counts as Chinese, so only a stored value other than
        // "zh" gives English titles.
        boolean zh = TextUtils.isEmpty(language) || language.equals("zh");
        String[] titles = zh ? new String[]{"未使用", "已使用", "已过期"} : new String[]{"Unused", "Used", "Expired"};
        for (String type : TYPES) {
            mFragments.add(new MyCouponChildListFragment(type));
        }
        // A limit equal to the page count keeps every page alive once created, so the refresh loop
        // and the mode switch can still reach pages that are not shown.
        mTabs.vp.setOffscreenPageLimit(TYPES.length);
        // With this behaviour only the shown page is resumed; the other pages stay started.
        mTabs.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTabs.sTab.setViewPager(mTabs.vp, titles);
        mTabs.vp.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            // Starts at the current item and then tracks the last shown page, so the page being
            // left is known when another is selected.
            private int mShown = mTabs.vp.getCurrentItem();

            @Override
            public void onPageSelected(int position) {
                // Leaving a tab ends its selection mode.
                MyCouponChildListFragment left = mFragments.get(mShown);
                // Updated before the mode check, so the next selection again sees the page left by
                // this one.
                mShown = position;
                // Only when selection mode was on: the flag is cleared, the button returns to its
                // manage label, and the left page turns selection off if it is still attached.
                if (mManaging) {
                    mManaging = false;
                    binding.tvGl.setText(R.string.fragment_me_new_text_104);
                    if (left.isAdded()) {
                        left.glstatus(false);
                    }
                }
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvGl.setOnClickListener(v -> openStatus(mManaging));
        binding.tvGl.setText(R.string.fragment_me_new_text_104);
    }

    /**
     * Switches the shown tab's selection mode: isOpen is whether it is on now, so false turns it on.
     */
    public void openStatus(boolean isOpen) {
        // Example: while not managing, the button passes false, so mManaging becomes true and the
        // label becomes cancel; the next tap passes true and reverses both.
        mManaging = !isOpen;
        binding.tvGl.setText(mManaging ? getString(android.R.string.cancel) : getString(R.string.fragment_me_new_text_104));
        MyCouponChildListFragment current = mFragments.get(mTabs.vp.getCurrentItem());
        // A page not yet attached is skipped, so the flag and the label can change without that
        // page following them.
        if (current.isAdded()) {
            current.glstatus(mManaging);
        }
    }

    /** The "manage" button shows only while the list has coupons. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponManagerIsShowEvent(CouponManagerIsShowEvent event) {
        // While managing, the button stays visible even when the list reports nothing to show, so
        // selection mode can still be cancelled.
        binding.tvGl.setVisibility(event.isShow() || mManaging ? View.VISIBLE : View.GONE);
    }

    /** A coupon changed state: every tab reloads. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCouponListEvent(RefreshCouponListEvent event) {
        for (MyCouponChildListFragment fragment : mFragments) {
            // Pages that are not attached or have no view are skipped and get no refresh call.
            if (fragment.isAdded() && fragment.getView() != null) {
                fragment.refreshList(event.isRefresh());
            }
        }
    }
}
