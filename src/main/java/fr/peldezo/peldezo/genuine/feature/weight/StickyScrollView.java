/*
 * After each layout it walks the whole content tree and collects every view whose String tag
 * contains sticky. On each layout and scroll it picks the last visible collected view whose top,
 * in content coordinates, is at or above the scroll position. That view is drawn a second time
 * over the children at the top of the viewport, with the optional shadow drawable of
 * stuckShadowHeight pixels just below it. The real view stays where it is in the hierarchy, and
 * only its drawing is repeated on top, so it takes no touches in the stuck position.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import fr.peldezo.peldezo.R;

/**
 * ScrollView whose descendants tagged "sticky" stay drawn at the top once scrolled past, the last
 * one passed replacing the earlier ones, with the app:stuckShadowDrawable shadow under it.
 */
public class StickyScrollView extends ScrollView {
    private static final String STICKY_TAG = "sticky";

    private final List<View> mStickyViews = new ArrayList<>();
    private final Drawable mShadow;
    private final int mShadowHeight;
    private View mStuck;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView);
        mShadow = a.getDrawable(R.styleable.StickyScrollView_stuckShadowDrawable);
        // A height of 0, the default, turns the shadow off even when a drawable is set.
        mShadowHeight = a.getDimensionPixelSize(R.styleable.StickyScrollView_stuckShadowHeight, 0);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The list is rebuilt from scratch on every layout, so added, removed or retagged views
        // are picked up.
        mStickyViews.clear();
        if (getChildCount() > 0) {
            collect(getChildAt(0));
        }
        updateStuck();
    }

    private void collect(View view) {
        Object tag = view.getTag();
        // Uses contains rather than equals, so a tag such as sticky-header also counts.
        if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
            mStickyViews.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i));
            }
        }
    }

    /** Top of a descendant in this scroll view's content coordinates. */
    private int topInContent(View view) {
        int top = view.getTop();
        View parent = (View) view.getParent();
        while (parent != null && parent != this) {
            top += parent.getTop();
            // Climbs up to this scroll view, adding each parent's top. E.g. a sticky view at top
            // 20 inside a block at top 300 is at 320 in content coordinates.
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return top;
    }

    private void updateStuck() {
        View stuck = null;
        for (View view : mStickyViews) {
            // Views are collected depth-first in layout order, so the last one passed wins. With
            // sticky views at 0 and 500 and scrollY 600, the second one is stuck.
            if (view.getVisibility() == VISIBLE && topInContent(view) <= getScrollY()) {
                stuck = view;
            }
        }
        // Invalidates only when the stuck view changes, so ordinary scrolling with the same stuck
        // view does not force an extra redraw here.
        if (stuck != mStuck) {
            mStuck = stuck;
            invalidate();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStuck();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mStuck == null) {
            return;
        }
        int save = canvas.save();
        // Translating by scrollY places the drawing at the visible top, because this canvas is in
        // content coordinates.
        canvas.translate(getPaddingLeft(), getScrollY());
        canvas.clipRect(0, 0, mStuck.getWidth(), mStuck.getHeight() + mShadowHeight);
        if (mShadow != null && mShadowHeight > 0) {
            mShadow.setBounds(0, mStuck.getHeight(), mStuck.getWidth(), mStuck.getHeight() + mShadowHeight);
            mShadow.draw(canvas);
        }
        // The second, tighter clip keeps the view within its own height, so it cannot paint over
        // the shadow drawn just before.
        canvas.clipRect(0, 0, mStuck.getWidth(), mStuck.getHeight());
        mStuck.draw(canvas);
        canvas.restoreToCount(save);
    }
}
