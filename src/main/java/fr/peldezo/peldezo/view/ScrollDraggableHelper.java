package fr.peldezo.peldezo.view;

import androidx.core.widget.NestedScrollView;

import fr.peldezo.peldezo.tabfragment.ChannelAiTabInfoFragment;

/**
 * Tells the host whether a scroll view is at its top (scrollY 0), at once and on every scroll, so
 * a bottom sheet holding it is only draggable while its content cannot scroll up.
 */
public class ScrollDraggableHelper {

    public void attachTo(NestedScrollView scrollView, ChannelAiTabInfoFragment.OnScrollToTopListener listener) {
        listener.onScrollToTop(scrollView.getScrollY() == 0);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> listener.onScrollToTop(scrollY == 0));
    }
}
