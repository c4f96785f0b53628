/*
 * Each gesture is checked in dispatchTouchEvent before RecyclerView sees it. The press records its
 * x and stops the parents from intercepting, and release or cancel hands interception back. On
 * release the distance from the press decides whether the listener fires. The event is then passed
 * on to RecyclerView in every case, so its own scrolling is unchanged.
 */
package fr.peldezo.peldezo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal card stack that keeps its drags from the views around it (no swipe-back or parent
 * scroll while a finger is on it) and reports a left swipe made while only the last card is left.
 */
public class NoSwipeBackHorizontalRecyclerView extends RecyclerView {

    public interface OnLeftSwipeAtLastItemListener {
        void onLeftSwipeAtLastItem();
    }

    private final int swipeDistance;
    private OnLeftSwipeAtLastItemListener listener;
    private float downX;

    public NoSwipeBackHorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public NoSwipeBackHorizontalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoSwipeBackHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Four times the system touch slop, so a tap or a small wobble never counts; a slop of 8
        // px needs more than 32 px.
        swipeDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnLeftSwipeAtLastItemListener(OnLeftSwipeAtLastItemListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // Only the direct parent is told; the request is passed on up through its
                // ancestors.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                Adapter<?> adapter = getAdapter();
                // An item count of 0 or 1 both qualify; downX minus the release x is positive only
                // when the finger moved left, e.g. press at 300 and release at 250 gives 50, above
                // 32.
                if (listener != null && adapter != null && adapter.getItemCount() <= 1
                        && downX - ev.getX() > swipeDistance) {
                    listener.onLeftSwipeAtLastItem();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture reports no swipe but must still release the parent, or the
                // parent would stay blocked.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
