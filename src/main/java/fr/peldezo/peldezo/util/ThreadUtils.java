package fr.peldezo.peldezo.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posting work to the main thread.
 */
public class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread: posted, so it runs after the caller returns.
     */
    public static void runInUIThread(Runnable task) {
        MAIN_HANDLER.post(task);
    }
}
