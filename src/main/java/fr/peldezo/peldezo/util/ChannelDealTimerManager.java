package fr.peldezo.peldezo.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fr.peldezo.peldezo.PeldezoApplication;

/**
 * ChannelDealTimerManager：用于统计频道或页面的实际停留时长
 * 每 1 秒累加一次，存储在 PeldezoApplication 中。
 */
public class ChannelDealTimerManager {

    /**
     * All ticks run on the main thread, so seconds and isRunning are only touched there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds = 0;         // 已累计秒数
    private boolean isRunning = false;      // 是否正在计时

    /** 启动计时器 */
    public void start() {
        if (!isRunning) {
            isRunning = true;
            // The first tick comes after one second, so seconds counts whole seconds spent.
            handler.postDelayed(runnable, 1000);
        }
    }

    /** 停止计时器并清除 Handler 回调 */
    public void stop() {
        // Clearing the flag also stops a tick that has already been dequeued from rescheduling
        // itself.
        isRunning = false;
        handler.removeCallbacks(runnable);
    }

    /** 重置并重新开始计时 */
    public void resetAndStart() {
        stop(); // 清空老任务
        // stop runs first so the old tick chain cannot increment after the reset.
        seconds = 0; // 清空旧值
        // 将清零后的值写入 Application
        PeldezoApplication.getInstance().setChannelDealTimeLength(seconds);
        start(); // 启动新任务
    }

    /** 获取当前累计秒数 */
    public int getSeconds() {
        return seconds;
    }

    // 内部计数器 Runnable
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                seconds++;
                Log.d("Timer", "计时：" + seconds + " 秒");
                // 实时更新到全局 Application 中
                PeldezoApplication.getInstance().setChannelDealTimeLength(seconds);
                handler.postDelayed(this, 1000);
            }
        }
    };
}
