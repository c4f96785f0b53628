package com.peldezo.tablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldezo.pagination.R;

/**
 * The message dot or count badge of a tab: a text on a rounded background (mv_* attributes).
 */
public class MsgView extends AppCompatTextView {

    private final GradientDrawable mBackground = new GradientDrawable();
    private final int mBackgroundColor;
    private final int mCornerRadius;
    private final boolean mIsRadiusHalfHeight;
    private final boolean mIsWidthHeightEqual;
    private final int mStrokeWidth;
    private final int mStrokeColor;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        mBackgroundColor = a.getColor(R.styleable.MsgView_mv_backgroundColor, Color.RED);
        mCornerRadius = a.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0);
        mIsRadiusHalfHeight = a.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, true);
        mIsWidthHeightEqual = a.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0);
        mStrokeColor = a.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT);
        a.recycle();
        setBackground(mBackground);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mIsWidthHeightEqual) {
            int side = Math.max(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(side, side);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBackground.setColor(mBackgroundColor);
        mBackground.setCornerRadius(mIsRadiusHalfHeight ? h / 2f : mCornerRadius);
        mBackground.setStroke(mStrokeWidth, mStrokeColor);
    }
}
