/*
 * A ViewFlipper that keeps its parent from intercepting the touch events it receives, and
 * intercepts the up event itself once a caller sets the fling flag during a gesture.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

/**
 * ViewFlipper that stops its parent from intercepting touch events and,
 * once a fling has been flagged, intercepts the following up event.
 */

public class ChildViewFlipper extends ViewFlipper {

    /**
     * Set from outside through setFLing; while true, the next up event is intercepted.
     */
    private boolean mFling = false;

    public ChildViewFlipper(Context context) {
        super(context);

    }

    public ChildViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getFling() {
        return mFling;
    }

    public void setFLing(boolean mFling) {
        this.mFling = mFling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A down event starts a new gesture, so a flag left from the previous gesture is dropped.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mFling = false;
        } else if (mFling && event.getAction() == MotionEvent.ACTION_UP) {
            mFling = true;
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Repeated for every event, so the parent does not take over a gesture reaching this
        // flipper.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

}
