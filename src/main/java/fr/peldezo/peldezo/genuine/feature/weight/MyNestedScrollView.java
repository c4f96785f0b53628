package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view inside a list row: while it can still scroll in the finger's direction, the list
 * does not take the gesture.
 */
public class MyNestedScrollView extends NestedScrollView {
    private float mLastY;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                // dy > 0: finger moves down, content scrolls up.
                getParent().requestDisallowInterceptTouchEvent(canScrollVertically(dy > 0 ? -1 : 1));
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
