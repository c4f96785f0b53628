/*
 * Serves a fixed list of fragments and titles to a ViewPager, by position.
 */
package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a Me sub-tab (posts or favourites): one fragment per title.
 */
public class MeNewItemFragmentAdapter extends FragmentPagerAdapter {
    private final String[] mTitles;
    private final List<Fragment> mFragments;

    public MeNewItemFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments, Context context) {
        // Only the page on screen reaches RESUMED; the others are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps created fragments in the FragmentManager and asks getItem
        // only for positions that have none yet.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than fragments; a page beyond the titles gets null as its
        // title.
        return position < mTitles.length ? mTitles[position] : null;
    }
}
