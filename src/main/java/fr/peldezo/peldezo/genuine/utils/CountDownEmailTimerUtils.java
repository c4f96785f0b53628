/*
 * Runs a resend-verification-code countdown on an Android CountDownTimer once the caller starts
 * it. Each tick makes the TextView unclickable, hides the ImageView and shows the seconds left in
 * grey. onFinish restores the resend text, clickability, the image and the darker color.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fr.peldezo.peldezo.R;

//发送验证码倒计时
public class CountDownEmailTimerUtils extends CountDownTimer {
    private TextView mTextView;//显示的控件
    private Context mContext;
    private ImageView mImageView;

    public CountDownEmailTimerUtils(Context mContext, TextView textView,ImageView imageView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mContext = mContext;
        this.mTextView = textView;
        this.mImageView = imageView;
    }

    @Override
    public void onTick(long l) {
            mTextView.setClickable(false);
            mImageView.setVisibility(View.GONE);
            // l is the milliseconds remaining, and integer division truncates, so 59,400 ms shows
            // 59s.
            mTextView.setText("没有收到验证码？" + l / 1000 + "s后可重新发送验证码");
            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_9b9b9b));

    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送验证码");
        mTextView.setClickable(true);
        mImageView.setVisibility(View.VISIBLE);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
    }
}
