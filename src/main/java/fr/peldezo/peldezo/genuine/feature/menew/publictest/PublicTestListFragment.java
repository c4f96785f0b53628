/*
 * Hosts two tabs in a ViewPager driven by a SlidingTabLayout. The title list fixes both the tab
 * labels and the page count. The pager adapter creates each page fragment once per position and
 * caches it: position 0 holds the free-try list and position 1 holds the tested list.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentPublicTabBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.peldezo.tablayout.SlidingTabLayout;

public class PublicTestListFragment extends NetWorkLazyFragment<FragmentPublicTabBinding> {
    // Views bound by PublicTestListFragment$$ViewBinder (ButterKnife).
    @BindView(R.id.s_tab)
    SlidingTabLayout sTab;
    @BindView(R.id.vp)
    ViewPager vp;


    public PublicTestListFragment() {
        super(FragmentPublicTabBinding.class);
    }

    @Override
    protected void initView() {
        List<String> mDataList = new ArrayList<>();
        // The order of titles must match the positions in getItem: index 0 is the free-try tab and
        // index 1 is the tested tab.
        mDataList.add(getString(R.string.fragment_me_new_text_300));
        mDataList.add(getString(R.string.assessment_report));
        binding.vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager() , mDataList));
        binding.sTab.show = false;
        binding.sTab.setViewPager(binding.vp, mDataList.toArray(new String[0]));//设置与ViewPager关联
    }


    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private final List<String> mTitles;
        /**
         * Cache of created page fragments keyed by position, so getItem returns the same instance
         * on repeated calls.
         */
        final private SparseArrayCompat<Fragment> mFragments = new SparseArrayCompat<>();

        public MyFragmentPagerAdapter(FragmentManager fm, List<String> mDatas) {
            // With this behavior only the visible page is resumed; the other pages stay at most
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mTitles = mDatas;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mFragments.get(position);
            // A position other than 0 or 1 leaves the fragment null, and null is what gets cached
            // and returned.
            if (fragment == null) {
                if (position == 0){
                    fragment = new PublicTestFreeTryListFragment();
                } else if (position == 1){
                    fragment = new PublicTestTestedListFragment();
                }
                mFragments.put(position , fragment);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so it is 2 here.
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

    }



}
