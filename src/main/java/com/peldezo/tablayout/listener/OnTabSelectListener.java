package com.peldezo.tablayout.listener;

/**
 * Told when a tab of SlidingTabLayout is tapped: a new tab, or the one already selected.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
