/*
 * Auto-play runs on a main-thread Handler. startPlay clears any pending playTask and posts it
 * again when the delay is positive and there are at least two real pages; each run turns one page
 * and posts itself again. Touch pauses play from press to release, and detaching stops it.
 * dataSetChanged, also reached through setAdapter, recentres a looping adapter, rebuilds the dots
 * and restarts play.
 */
package fr.peldezo.peldezo.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import fr.peldezo.peldezo.view.hintview.HintView;
import fr.peldezo.peldezo.view.hintview.LoopPagerAdapter;

import java.lang.reflect.Field;

/**
 * Banner pager: a ViewPager (mViewPager) that turns pages by itself every play delay, with page
 * dots (a HintView) at the bottom. With a LoopPagerAdapter it loops; the page change listener gets
 * the raw pager position.
 */
public class RollPagerView extends RelativeLayout {

    public interface OnPageChangeListener {
        void CurrentItem(int currentIndex);
    }

    /**
     * Public so callers can reach the pager itself, e.g. for setScrollble or setCanLeft.
     */
    public final ScrollViewPager mViewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HintView hintView;
    private OnPageChangeListener onPageChangeListener;
    /**
     * 0 means no auto-play; startPlay and playTask both need a positive value.
     */
    private int playDelay = 0;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ScrollViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The count check keeps the modulo from dividing by zero; with 3 real pages,
                // position 7 shows dot 1.
                if (hintView != null && getRealCount() > 0) {
                    hintView.setCurrent(position % getRealCount());
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.CurrentItem(position);
                }
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        dataSetChanged();
    }

    /** Called by LoopPagerAdapter when its data changed: back to a middle page, dots redone. */
    public void dataSetChanged() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int real = getRealCount();
        if (adapter instanceof LoopPagerAdapter && real > 1) {
            // A start near the middle of the int range leaves room to swipe far both ways, rounded
            // down to a multiple of the real count so the first page shows; with 4 pages,
            // 1073741823 becomes 1073741820.
            int middle = Integer.MAX_VALUE / 2;
            mViewPager.setCurrentItem(middle - middle % real, false);
        }
        if (hintView != null) {
            hintView.initView(real, real > 0 ? mViewPager.getCurrentItem() % real : 0);
        }
        startPlay();
    }

    private int getRealCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) adapter).getRealCount();
        }
        // Any other adapter is counted by its own page count.
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Time between two automatic page turns, in ms. */
    public void setPlayDelay(int delay) {
        this.playDelay = delay;
        startPlay();
    }

    /** Duration of a page turn animation, in ms. */
    public void setAnimationDurtion(int duration) {
        try {
            // ViewPager keeps its scroller in a private field, so reflection swaps in
            // FixedSpeedScroller; if the field is missing or cannot be set, the call has no
            // effect.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new FixedSpeedScroller(getContext(), new AccelerateDecelerateInterpolator(), duration));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the pager keeps its own duration
        }
    }

    public void setHintView(HintView hint) {
        // The previous hint view is removed first, so the layout holds only one row of dots.
        if (hintView instanceof View) {
            removeView((View) hintView);
        }
        hintView = hint;
        if (hint instanceof View) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            // 8 dp converted to pixels with the screen density.
            int margin = (int) (8 * getResources().getDisplayMetrics().density);
            params.bottomMargin = margin;
            addView((View) hint, params);
        }
        int real = getRealCount();
        // hint must not be null: initView is called on it directly.
        hint.initView(real, real > 0 ? mViewPager.getCurrentItem() % real : 0);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (getRealCount() > 1 && playDelay > 0) {
                // Each run moves one position forward with animation and, while the checks still
                // pass, schedules the next; otherwise the chain stops until startPlay is called.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                handler.postDelayed(this, playDelay);
            }
        }
    };

    private void startPlay() {
        // Removing first keeps at most one playTask pending, however often startPlay runs.
        handler.removeCallbacks(playTask);
        if (playDelay > 0 && getRealCount() > 1) {
            handler.postDelayed(playTask, playDelay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The pending turn is dropped at the press so no page moves under the finger; release
            // or cancel starts a full new delay.
            handler.removeCallbacks(playTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps the posted task from running after the view leaves the window; onAttachedToWindow
        // starts it again.
        handler.removeCallbacks(playTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    /**
     * ViewPager whose swiping can be turned off (setScrollble(false)); with setCanLeft(true) it
     * then still lets the user swipe on to the next page, but not back.
     */
    public static class ScrollViewPager extends ViewPager {

        private boolean scrollble = true;
        private boolean canLeft = false;
        private float downX;

        public ScrollViewPager(Context context) {
            super(context);
        }

        public void setScrollble(boolean scrollble) {
            this.scrollble = scrollble;
        }

        public void setCanLeft(boolean canLeft) {
            this.canLeft = canLeft;
        }

        /**
         * The press x is recorded on every path, so the direction test works even while swiping is
         * on.
         */
        private boolean allowed(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
            }
            if (scrollble) {
                return true;
            }
            // With swiping off, events pass only when canLeft is set and the finger is not right
            // of the press point, so only forward swipes go through.
            return canLeft && !(ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() > downX);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return allowed(ev) && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return allowed(ev) && super.onTouchEvent(ev);
        }
    }

    private static class FixedSpeedScroller extends Scroller {
        private final int duration;

        FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            // The duration ViewPager asks for is ignored; every page turn takes the fixed
            // duration.
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
