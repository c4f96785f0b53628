// Stand-in for zcw's ToggleButton (not served here): an on/off switch drawn as a rounded track
// with a round knob. The screen sets it on or off (setToggleOn/Off) and handles taps itself;
// the state is the view's selected state.
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {

    private static final int ON_COLOR = Color.parseColor("#4ebb7f");
    private static final int OFF_COLOR = Color.parseColor("#dadbda");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Taps never change the state in this stub, unlike the library's ToggleButton, which flips
        // itself on click; only setToggleOn and setToggleOff change it here.
        setClickable(true);
    }

    /**
     * The knob jumps straight to its new place, whereas the library animates setToggleOn() by
     * default.
     */
    public void setToggleOn() {
        setSelected(true);
        invalidate();
    }

    public void setToggleOff() {
        setSelected(false);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2f;
        boolean on = isSelected();
        mPaint.setColor(on ? ON_COLOR : OFF_COLOR);
        mRect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float knobRadius = radius - Math.max(1f, h / 15f);
        float cx = on ? left + w - radius : left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, knobRadius, mPaint);
    }
}
