/*
 * Reports when the user leaves the app, either because no activity has been started for 300 ms
 * after the last stop or because the screen turned off. The report goes to the last resumed
 * activity if it implements UserExitHandler. Lifecycle callbacks keep a count of started
 * activities and a weak reference to the last resumed one, and a runtime broadcast receiver
 * handles screen-off and unlock. One flag lets each exit fire once until the app returns to the
 * foreground, an activity resumes, or the user unlocks. The lifecycle callbacks, the receiver and
 * the delayed runnable all run on the main thread.
 */
package fr.peldezo.peldezo.util;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * 用户主动退出追踪器
 * 监听 App 是否进入后台或息屏
 */
public class UserExitTracker implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "UserExitTracker";

    private final Application application;
    /**
     * Bound to the main looper, so the delayed background check runs on the same thread that
     * updates activityCount.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set once by init; later calls return it and ignore their argument.
     */
    private static UserExitTracker instance;

    /**
     * Weak, so the tracker, which lives as long as the application, does not keep a finished
     * activity reachable.
     */
    private WeakReference<Activity> currentActivityRef;

    private int activityCount = 0; // 活跃 Activity 数量
    private boolean hasLoggedExit = false; // 防止重复触发

    private final Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-checks the count because an activity may have started during the 300 ms delay.
            if (activityCount <= 0) {
                Log.d(TAG, "App 进入后台");
                tryLogExit("background");
            }
        }
    };

    private UserExitTracker(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        registerScreenReceiver();
    }

    /**
     * 初始化方法
     */
    public static UserExitTracker init(Application application) {
        // Must run before any activity starts, or the count misses the ones already started and
        // can go negative.
        if (instance == null) {
            instance = new UserExitTracker(application);
        }
        return instance;
    }

    /**
     * 注册广播监听息屏和解锁
     */
    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);

        // Registered at runtime because screen-off broadcasts are not delivered to receivers
        // declared in the manifest.
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    Log.d(TAG, "屏幕关闭（锁屏）");
                    tryLogExit("screen_off");
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    Log.d(TAG, "用户解锁");
                    resetLoggedExit();
                }
            }
        }, filter);
    }

    /**
     * 触发退出回调逻辑（确保只执行一次）
     */
    private void tryLogExit(String reason) {
        // The flag is set before the handler is called, so a second event that arrives during the
        // same exit is ignored.
        if (!hasLoggedExit) {
            hasLoggedExit = true;
            Log.d(TAG, "触发退出逻辑，原因：" + reason);
            // If the activity was collected or does not implement UserExitHandler, the flag is
            // still set and nothing is called.
            Activity activity = currentActivityRef != null ? currentActivityRef.get() : null;
            if (activity instanceof UserExitHandler) {
                ((UserExitHandler) activity).onUserExit(reason);
            }
        }
    }

    /**
     * 清除标记，确保下次退出事件可被触发
     */
    private void resetLoggedExit() {
        hasLoggedExit = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        // Only the step from 0 to 1 counts as returning, and it also cancels a pending background
        // check, so a quick stop followed by a start reports nothing.
        if (activityCount == 1) {
            handler.removeCallbacks(backgroundRunnable);
            resetLoggedExit();
            Log.d(TAG, "App 回到前台");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        // The runnable is posted on each stop that leaves the count at or below zero, and the flag
        // keeps repeated posts from reporting twice.
        if (activityCount <= 0) {
            // 延迟一点点避免误判 Activity 切换
            handler.postDelayed(backgroundRunnable, 300);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivityRef = new WeakReference<>(activity);
        resetLoggedExit(); // 当前 Activity 可响应退出事件
    }

    // 以下为空实现（保留接口）
    @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
