package fr.peldezo.peldezo.genuine.feature.menew.mefragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the Me tab ("posts", "favourites"). The fragment list is filled and emptied by the tab
 * as the user logs in and out; notifyDataSetChanged then rebuilds every page.
 */
public class MeNewMainAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public MeNewMainAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
    }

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
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position < mTitles.length ? mTitles[position] : null;
    }
}
