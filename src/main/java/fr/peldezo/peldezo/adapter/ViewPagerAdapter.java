/*
 * Serves a fixed list of NetWorkLazyFragment pages to a ViewPager. Only the page on screen is kept
 * resumed, and the pager rebuilds every page whenever notifyDataSetChanged is called.
 */
package fr.peldezo.peldezo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in getCount
     * and getItem.
     */
    private final List<NetWorkLazyFragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<NetWorkLazyFragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position<0 || position>=fragments.size()) {
            throw new IndexOutOfBoundsException("Position "+position + " is out of bounds for length "+fragments.size());
        }

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as gone, so after notifyDataSetChanged each page
        // is destroyed and fetched again through getItem.
        return PagerAdapter.POSITION_NONE;
    }
}
