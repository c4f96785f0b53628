package com.peldezo.lottiebottomnav;

/**
 * Told by LottieBottomNav when a menu item is selected, tapped again, or its animation runs.
 */
public interface ILottieBottomNavCallback {

    void onMenuSelected(int oldIndex, int newIndex, MenuItem menuItem);

    /** The selected item was tapped again. */
    void onMenuSelectedRefresh();

    void onAnimationStart(int index, MenuItem menuItem);

    void onAnimationEnd(int index, MenuItem menuItem);

    void onAnimationCancel(int index, MenuItem menuItem);
}
