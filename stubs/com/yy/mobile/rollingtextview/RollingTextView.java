// Stand-in for YvesCheung's RollingTextView (not served here): a text view whose new text rolls
// in from below while the old text rolls out upwards, over the "duration" attribute (ms).
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RollingTextView extends AppCompatTextView {

    private long mDuration = 750;
    private CharSequence mOldText;
    private float mProgress = 1f;
    private ValueAnimator mAnimator;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView, defStyleAttr, 0);
        mDuration = a.getInt(R.styleable.RollingTextView_duration, (int) mDuration);
        a.recycle();
    }

    /**
     * In this stub a text change slides the whole old text up and out while the whole new text
     * slides in from below. The library's RollingTextView rolls each changed character on its own,
     * through the character orders added to it.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        CharSequence old = getText();
        super.setText(text, type);
        // The super constructor sets the first text before mDuration exists; that one just shows.
        if (mDuration <= 0 || TextUtils.isEmpty(old) || TextUtils.equals(old, text) || !isLaidOut()) {
            return;
        }
        mOldText = old;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(mDuration);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mProgress = 0f;
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgress >= 1f || mOldText == null) {
            super.onDraw(canvas);
            return;
        }
        float shift = getHeight() * mProgress;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(0, getHeight() - shift);
        super.onDraw(canvas);
        canvas.restore();
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(0, -shift);
        getPaint().setColor(getCurrentTextColor());
        float x = getCompoundPaddingLeft();
        float y = getExtendedPaddingTop() - getPaint().getFontMetrics().ascent;
        canvas.drawText(mOldText, 0, mOldText.length(), x, y, getPaint());
        canvas.restore();
    }
}
