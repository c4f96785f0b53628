/*
 * Hosts a two-page ViewPager with a matching TabLayout, where page 0 is an HdFragment and page 1
 * an ArticleShopAlbumListFragment. onCreateView binds the views, onActivityCreated injects
 * dependencies, attaches the adapter, builds custom tab views and selects the page held in
 * Constants.tab2Item. onCreate registers an ApplicationLifecycleHandler with the Application, and
 * its RefreshHandler reaches back to this fragment through a weak reference so that a HomeActivity
 * coming to the foreground refreshes the album list on page 1. onHiddenChanged re-selects
 * Constants.tab2Item when the shared Constants.clickTab2 flag is set, then clears the flag.
 */
package fr.peldezo.peldezo.genuine.feature.article;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.fragment.HdFragment;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.article.album.ArticleShopAlbumListFragment;
import fr.peldezo.peldezo.genuine.utils.ApplicationLifecycleHandler;
import fr.peldezo.peldezo.genuine.utils.tablayout.TabLayoutUtils;
import fr.peldezo.peldezo.util.Constants;

import java.lang.ref.WeakReference;

public class ArticleTabFragment extends BaseFragment {
    ViewPager mViewPager;
    TabLayout mTabLayout;

    FragmentStatePagerAdapter mAdapter;

    ApplicationLifecycleHandler mApplicationLifecycleHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_article_tab, container, false);
        // Binding fills mViewPager and mTabLayout, which onActivityCreated uses without null
        // checks, so this must run first.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast assumes a HomeActivity host; injection must come before the adapter is built
        // because mActivity is one of the injected base fields.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.getArticleComponent().inject(this);

        mAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), mActivity);
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager creates one tab per adapter page, so the two tabs exist before
        // improveTabLayout replaces their views.
        mTabLayout.setupWithViewPager(mViewPager);
        improveTabLayout(mAdapter.getCount());
        mViewPager.setCurrentItem(Constants.tab2Item);
    }

    private void improveTabLayout(int tabCount) {
        TabLayoutUtils.changeTabDivider(mTabLayout, mActivity);
        TabLayoutUtils.setIndicator(mTabLayout, 30, 30);
        setUpTabIcons(tabCount);
    }

    /**
     * getTabAt(i) is only non-null for the tabs created from the adapter, so tabCount must not
     * exceed the adapter's page count.
     */
    private void setUpTabIcons(int tabCount) {
        for (int i = 0; i < tabCount; i++) {
            mTabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    /**
     * Each tab gets a fresh view inflated with no parent, and its title and selector image are
     * picked from two parallel arrays by position; only positions 0 and 1 index them, any other
     * throws ArrayIndexOutOfBoundsException.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_article_tab, null);

        TextView title = (TextView) view.findViewById(R.id.tv_title);
        ImageView image = (ImageView) view.findViewById(R.id.iv_title);

        String[] titles = new String[] { mActivity.getString(R.string.article_tab_1), mActivity.getString(R.string.article_tab_2) };
        int[] tabImages = new int[] { R.drawable.article_selector_1, R.drawable.article_selector_2 };

        title.setText(titles[position]);
        image.setImageResource(tabImages[position]);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The handler lives on the Application, which outlives this fragment, so it is
        // unregistered in onDestroy; RefreshHandler keeps only a weak reference so it does not
        // hold the fragment alive.
        mApplicationLifecycleHandler = new ApplicationLifecycleHandler(new RefreshHandler(this));

        getActivity().getApplication().registerActivityLifecycleCallbacks(mApplicationLifecycleHandler);
        getActivity().getApplication().registerComponentCallbacks(mApplicationLifecycleHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getApplication().unregisterActivityLifecycleCallbacks(mApplicationLifecycleHandler);
        getActivity().getApplication().unregisterComponentCallbacks(mApplicationLifecycleHandler);
    }

    /**
     * instantiateItem returns the page fragment the adapter already holds for this position or
     * creates it through getItem; before onActivityCreated sets mAdapter this returns null.
     */
    private BaseRecyclerViewFragment getFragment(int position) {
        if (mAdapter != null) {
            return (BaseRecyclerViewFragment) mAdapter.instantiateItem(mViewPager, position);
        }
        return null;
    }

    private static class RefreshHandler implements ApplicationLifecycleHandler.Callback {
        private WeakReference<ArticleTabFragment> mFragmentWeakReference;

        public RefreshHandler(ArticleTabFragment fragment) {
            mFragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onApplicationForeground(Activity activity) {
            if (activity == null || !(activity instanceof HomeActivity)) {
                return;
            }

            ArticleTabFragment fragment = mFragmentWeakReference.get();

            if (fragment == null) {
                return;
            }

            // Page 1 is the album list per getItem; the refresh runs only once that fragment's
            // presenter has been injected, so a not-yet-injected page is skipped.
            ArticleShopAlbumListFragment shopAlbumListFragment = (ArticleShopAlbumListFragment) fragment.getFragment(1);

            if (shopAlbumListFragment != null && shopAlbumListFragment.getPaginationRecyclerViewPresenter() != null) {
                shopAlbumListFragment.showSwipeRefresh();
                shopAlbumListFragment.getPaginationRecyclerViewPresenter().refresh();
            }
        }

        @Override
        public void onApplicationBackground() {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // clickTab2 acts as a one-shot request: it is reset before switching so that the next hide
        // or show does not switch again.
        if (Constants.clickTab2) {
            Constants.clickTab2 = false;
            // mViewPager is null until onCreateView has bound it, so the request is dropped in
            // that case while the flag is still cleared.
            if (mViewPager != null) {
                mViewPager.setCurrentItem(Constants.tab2Item);
            }
        }
    }

    public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Two pages must match the two titles here and the two titles and images in getTabView.
         */
        final int PAGE_COUNT = 2;
        private String[] tabTitles;

        public TabFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            tabTitles = new String[] { context.getString(R.string.article_tab_1), context.getString(R.string.article_tab_2) };
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the album list, which RefreshHandler relies on when
            // it casts page 1.
            if (position == 0) {
                return new HdFragment();
            } else {
                return new ArticleShopAlbumListFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
