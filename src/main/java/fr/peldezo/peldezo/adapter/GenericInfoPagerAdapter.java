/*
 * Pages through fragments built by a caller-supplied FragmentCreator, looping the list endlessly
 * by reporting a huge page count and wrapping positions with modulo.
 */
package fr.peldezo.peldezo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class GenericInfoPagerAdapter<T> extends FragmentStatePagerAdapter {
    List<T> drawableList;
    private final FragmentCreator<T> fragmentCreator;

    public GenericInfoPagerAdapter(FragmentManager fm, List<T> images, FragmentCreator<T> fragmentCreator) {
        super(fm);
        drawableList = images;
        this.fragmentCreator = fragmentCreator;
    }

    @Override
    public Fragment getItem(int position) {
        // Needs a non-empty list; e.g. with 3 items, page 7 creates the fragment for item 1 at
        // index 1.
        return fragmentCreator.createFragment(drawableList.get(position % drawableList.size()), position % drawableList.size());
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @FunctionalInterface
    public interface FragmentCreator<T> {
        Fragment createFragment(T t, int position);
    }
}
