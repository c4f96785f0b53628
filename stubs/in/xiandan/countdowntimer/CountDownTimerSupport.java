// Stand-in for xiandan's CountDownTimerSupport (not served here): a countdown on the main thread
// that can be paused and resumed. start() begins a countdown only when none is running or paused,
// so calling it again keeps the one under way.
package in.xiandan.countdowntimer;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

public class CountDownTimerSupport {

    private static final int IDLE = 0;
    private static final int RUNNING = 1;
    private static final int PAUSED = 2;

    private final long mMillisInFuture;
    private final long mInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener mListener;
    private CountDownTimer mTimer;
    private long mRemaining;
    private int mState = IDLE;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mInterval = countDownInterval;
    }

    /**
     * The library's timer also has stop(), which cancels the countdown and calls the listener's
     * onCancel. This stub has no stop, so a countdown either runs to its end or stays paused, and
     * onCancel is never called.
     */
    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        mListener = listener;
    }

    public void start() {
        runOnMain(() -> {
            if (mState == IDLE) {
                mRemaining = mMillisInFuture;
                startTimer();
            }
        });
    }

    public void pause() {
        runOnMain(() -> {
            if (mState == RUNNING) {
                mTimer.cancel();
                mState = PAUSED;
            }
        });
    }

    public void resume() {
        runOnMain(() -> {
            if (mState == PAUSED) {
                startTimer();
            }
        });
    }

    private void startTimer() {
        mState = RUNNING;
        mTimer = new CountDownTimer(mRemaining, mInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                mRemaining = millisUntilFinished;
                if (mListener != null) {
                    mListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mRemaining = 0;
                mState = IDLE;
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        };
        mTimer.start();
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mHandler.post(action);
        }
    }
}
