/*
 * Advances pages with a main-thread Handler. schedule clears any pending mScrollTask and posts it
 * again after mInterval, but only while mAutoScroll is set. Each run moves one page and schedules
 * the next, so there is a single repeating task. Touch, attach and detach only cancel or
 * reschedule that task. When app:cornerRadius is positive, drawing is clipped to a rounded
 * rectangle.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import fr.peldezo.peldezo.R;

/**
 * ViewPager that moves to the next page every interval ms once startAutoScroll is called
 * (wrapping to the first page), pauses while touched, and clips its pages to the
 * app:cornerRadius rounded rectangle.
 */
public class AutoScrollViewPager extends ViewPager {
    /**
     * Milliseconds between page changes, used until setInterval is called.
     */
    private static final long DEFAULT_INTERVAL = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Path mClipPath = new Path();
    private final RectF mClipRect = new RectF();
    private final float mCornerRadius;
    private long mInterval = DEFAULT_INTERVAL;
    private boolean mAutoScroll;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With no adapter, or only one page, nothing moves, but the task still reschedules
            // itself.
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                // Past the last page it jumps to page 0 without animating. For example, with 3
                // pages: from page 2, next is 3, so it calls setCurrentItem(0, false); from page 1
                // it scrolls smoothly to page 2.
                setCurrentItem(next >= adapter.getCount() ? 0 : next, next < adapter.getCount());
            }
            schedule();
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollViewPager);
        mCornerRadius = a.getDimension(R.styleable.AutoScrollViewPager_cornerRadius, 0f);
        a.recycle();
    }

    /**
     * When auto-scroll is on, a new interval takes effect at once and restarts the countdown.
     */
    public void setInterval(long interval) {
        mInterval = interval;
        if (mAutoScroll) {
            schedule();
        }
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        schedule();
    }

    private void schedule() {
        // Removing the task first leaves at most one pending, so repeated calls never stack up
        // extra page moves.
        mHandler.removeCallbacks(mScrollTask);
        if (mAutoScroll) {
            mHandler.postDelayed(mScrollTask, mInterval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A press cancels the pending move, so the page does not change under the finger. Lifting
        // or cancelling the touch restarts a full interval.
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mScrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes after the view is attached again. schedule posts nothing unless startAutoScroll
        // has been called.
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mCornerRadius <= 0f) {
            super.dispatchDraw(canvas);
            return;
        }
        // The rectangle is shifted by getScrollX because a ViewPager scrolls its content. This
        // keeps the rounded clip over the area on screen rather than over the first page.
        mClipRect.set(getScrollX(), 0, getScrollX() + getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mClipRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
