package fr.peldezo.peldezo.util;

import android.os.Handler;
import android.os.Looper;

import fr.peldezo.peldezo.PeldezoApplication;

/**
 * Counts the seconds spent on the home deals page, once per second on the main thread, and keeps
 * the count in PeldezoApplication (read back through getTimeLength()).
 */
public class TimerManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds = 0;
    private boolean isRunning = false;

    public void start() {
        if (!isRunning) {
            isRunning = true;
            handler.postDelayed(runnable, 1000);
        }
    }

    public void stop() {
        isRunning = false;
        handler.removeCallbacks(runnable);
    }

    /** Clears the count (also in the application) and starts counting again. */
    public void resetAndStart() {
        stop();
        seconds = 0;
        PeldezoApplication.getInstance().setTimeLength(seconds);
        start();
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                seconds++;
                PeldezoApplication.getInstance().setTimeLength(seconds);
                handler.postDelayed(this, 1000);
            }
        }
    };
}
