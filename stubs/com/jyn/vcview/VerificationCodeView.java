// Stand-in for jyn's VerificationCodeView (not served here): a numeric code field drawn as one
// box per digit (6). Every change is reported through onTextChange, and once all digits are
// typed onComplete follows.
package com.jyn.vcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * In this stub the view is a single EditText that draws its own boxes. The library's
 * VerificationCodeView is a LinearLayout holding one EditText per digit, so EditText methods
 * called on this view behave differently there.
 */
public class VerificationCodeView extends AppCompatEditText {

    public interface OnCodeFinishListener {

        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    /**
     * In this stub the box count is fixed at 6 and the input is always numeric. The library reads
     * the count, input type, box size and colors from its vcv_et_* XML attributes, while this stub
     * passes attrs only to the EditText.
     */
    private static final int DIGITS = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private OnCodeFinishListener mListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
        setCursorVisible(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.parseColor("#cccccc"));
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (mListener != null) {
                    mListener.onTextChange(VerificationCodeView.this, content);
                    if (content.length() == DIGITS) {
                        mListener.onComplete(VerificationCodeView.this, content);
                    }
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int box = (int) (44 * density);
        int gap = (int) (8 * density);
        setMeasuredDimension(resolveSize(DIGITS * box + (DIGITS - 1) * gap, widthMeasureSpec),
                resolveSize(box, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = 8 * getResources().getDisplayMetrics().density;
        float size = Math.min(height, (width - gap * (DIGITS - 1)) / DIGITS);
        if (size <= 0) {
            return;
        }
        float spare = width - size * DIGITS - gap * (DIGITS - 1);
        float left = getPaddingLeft() + spare / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (int i = 0; i < DIGITS; i++) {
            float x = left + i * (size + gap);
            mBox.set(x, top, x + size, top + size);
            canvas.drawRoundRect(mBox, size / 10f, size / 10f, mBoxPaint);
            if (i < text.length()) {
                float baseline = mBox.centerY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), mBox.centerX(), baseline, mTextPaint);
            }
        }
    }
}
