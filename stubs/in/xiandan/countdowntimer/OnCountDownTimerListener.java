// Stand-in for xiandan's OnCountDownTimerListener (not served here): the callbacks of a
// CountDownTimerSupport.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {

    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
