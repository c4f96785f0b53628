/*
 * Records where a touch started and, on each move, asks the parent not to intercept while the
 * horizontal distance from that point is at least the vertical one, so a vertical parent gets only
 * the mostly vertical drags. On down the parent is blocked outright; on up, cancel or any other
 * action the block is released.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list inside a vertical one: while the finger moves mostly sideways, the parent may
 * not take the gesture.
 */
public class HorizontalRecyclerView extends RecyclerView {
    private float mDownX;
    private float mDownY;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Blocking on down stops the parent from taking the gesture before its direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Distances are measured from the down point, not from the last move. A drag of 40
                // px sideways and 10 px down keeps the parent out, while 10 px sideways and 40 px
                // down hands the gesture over.
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
