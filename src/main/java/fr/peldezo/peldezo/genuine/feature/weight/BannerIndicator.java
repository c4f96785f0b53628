/*
 * Draws one pill per banner item, with the current one wider and opaque. A page-change listener
 * keeps the current index in step with a ViewPager. setUpWidthViewFlipper1 sets the count, so
 * nothing is drawn or sized until it is called. The view's size is worked out from that count and
 * a 5dp unit.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import fr.peldezo.peldezo.genuine.event.EventLogger;

/**
 * Dots under a banner pager, one per item; the dot of the current page is drawn as a wider bar.
 */
public class BannerIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDot;
    private final float mGap;
    private int mCount;
    private int mSelected;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp sets each dot's width and height. The gap between dots is the same size.
        mDot = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        mGap = mDot;
    }

    /**
     * Follows the pages of the pager, which shows the given items (the first `offset`-1 pages
     * are not counted when offset is more than 1).
     */
    public void setUpWidthViewFlipper1(ViewPager pager, List<?> items, int offset, EventLogger eventLogger) {
        mCount = items.size();
        // Leading pages before the first item are subtracted, and the result wraps by the item
        // count. max(mCount, 1) avoids dividing by zero when the list is empty. For example, with
        // offset 2 and 3 items, page 1 maps to dot 0 and page 4 wraps to dot 0.
        mSelected = Math.max(0, pager.getCurrentItem() - Math.max(0, offset - 1)) % Math.max(mCount, 1);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With no items, the selected index is left as it was.
                if (mCount > 0) {
                    mSelected = Math.max(0, position - (offset - 1)) % mCount;
                    invalidate();
                }
            }
        });
        // The width depends on mCount, so a new layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The extra 2 * mDot makes room for the selected bar, which is three dots wide. For
        // example, 3 items at 5dp give 15 + 10 + 10 = 35dp, which matches the drawn 15 + 5 + 5 + 5
        // + 5.
        int width = (int) (mCount * mDot + Math.max(0, mCount - 1) * mGap + 2 * mDot) + getPaddingLeft() + getPaddingRight();
        int height = (int) mDot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < mCount; i++) {
            float w = i == mSelected ? 3 * mDot : mDot;
            // Unselected dots are white at about half opacity (alpha 0x80). A corner radius of
            // half the height makes the ends round.
            mPaint.setColor(i == mSelected ? Color.WHITE : 0x80FFFFFF);
            mRect.set(x, top, x + w, top + mDot);
            canvas.drawRoundRect(mRect, mDot / 2, mDot / 2, mPaint);
            x += w + mGap;
        }
    }
}
