/*
 * Drives a send-code countdown on a TextView: ticks disable it and append the remaining seconds to
 * the tips text. onFinish restores the plain tips text and re-enables it, choosing color and
 * clickability from whether the linked EditText has text. The private isEdit helper locks or
 * unlocks an EditText through focus settings and input filters.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import fr.peldezo.peldezo.R;

//发送验证码倒计时
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;//显示的控件
    private final Context mContext;
    private final EditText mEditText;
    private final String mTips;

    public CountDownTimerUtils(Context context, TextView textView, EditText editText, long millisInFuture, long countDownInterval, String tips) {
        super(millisInFuture, countDownInterval);
        this.mContext = context;
        this.mTextView = textView;
        this.mEditText = editText;
        this.mTips = tips;
    }

    @Override
    public void onTick(long l) {
        mTextView.setEnabled(false);
        // With tips "Send" and 42,700 ms left, this shows "Send(42s)".
        mTextView.setText(mTips+"(" + l / 1000 + "s)");
        mTextView.setTextColor(mContext.getResources().getColor(R.color.color_9b9b9b));
    }

    @Override
    public void onFinish() {
        mTextView.setText(mTips);
        mTextView.setEnabled(true);
        // With an empty EditText the view ends enabled but not clickable, in grey, and this class
        // never makes it clickable again.
        if (mEditText.getText().toString().length() > 0) {
            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
        } else {
            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_9b9b9b));
            mTextView.setClickable(false);
        }
    }

    private void isEdit(boolean isOrNo, EditText editText) {
        if (isOrNo) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            // Locking filter: a deletion, which has an empty replacement, returns the existing
            // span so it is undone, and any insertion is replaced by "", so the text cannot
            // change.
            InputFilter inputFilter = (charSequence, i, i1, spanned, i2, i3) -> {
                if (charSequence.length() < 1) {
                    return spanned.subSequence(i2, i3);
                }
                return "";
            };

            InputFilter[] inputFilters = new InputFilter[]{inputFilter};
            editText.setFilters(inputFilters);
        } else {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // Returning null accepts every edit. setFilters replaces the whole array, so in both
            // branches earlier filters such as a length limit are dropped.
            InputFilter inputFilter = (charSequence, i, i1, spanned, i2, i3) -> null;
            InputFilter[] inputFilters = new InputFilter[]{inputFilter};
            editText.setFilters(inputFilters);
        }
    }
}
