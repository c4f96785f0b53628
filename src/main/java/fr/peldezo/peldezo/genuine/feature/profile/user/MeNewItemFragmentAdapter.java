/*
 * Serves a fixed list of page fragments to a ViewPager, one page per list entry, in list order.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a user's profile: one fragment per label (goods, resale).
 */
public class MeNewItemFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public MeNewItemFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen is resumed; the other pages are held at most at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's list is stored as is, so its size and order decide the pages.
        mFragments = fragments;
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
}
