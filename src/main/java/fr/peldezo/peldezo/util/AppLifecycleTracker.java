/*
 * Tracks whether the app as a whole is in the foreground by counting activities that are started
 * but not yet stopped. onActivityStarted raises the count and onActivityStopped lowers it, and the
 * listener fires only when the count moves between 0 and 1. Moving between the app's own
 * activities fires nothing as long as the next activity starts before the previous one stops.
 */
package fr.peldezo.peldezo.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 应用程序生命周期跟踪器，实现 Application 的 ActivityLifecycleCallbacks 接口，
 * 用于监听应用的前后台状态变化。
 * 主要功能：
 * 1. 追踪应用是否在前台或后台运行
 * 2. 提供回调接口通知应用状态变化
 *
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Each stop must match an earlier start, so the tracker has to be registered before any
     * activity starts.
     */
    private int startedActivityCount = 0; // 已启动Activity数量计数器
    /**
     * Starts as true, so the app counts as in background until the first activity starts.
     */
    private boolean isInBackground = true; // 应用是否处于后台的状态标志
    private AppStatusListener listener; // 应用状态变化监听器

    /**
     * 构造方法
     *
     * @param listener 应用状态监听器，用于接收应用前后台状态变化的回调
     */
    public AppLifecycleTracker(AppStatusListener listener) {
        this.listener = listener;
    }

    /**
     * 当Activity启动时调用
     * 通过计数器判断是否应用刚从后台切换到前台
     *
     * @param activity 启动的Activity实例
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old value: only the 0 to 1 step, the first visible activity,
        // reports foreground.
        if (startedActivityCount++ == 0) {
            isInBackground = false;
            // A null listener just skips the callback; the counter still updates.
            if (listener != null) {
                listener.onAppForeground();
            }
        }
    }

    /**
     * 当Activity停止时调用
     * 通过计数器判断是否应用已从前台切换到后台
     *
     * @param activity 停止的Activity实例
     */
    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement compares the new value, so only the last activity to stop reports
        // background.
        if (--startedActivityCount == 0) {
            isInBackground = true;
            if (listener != null) {
                listener.onAppBackground();
            }
        }
    }

    // 以下生命周期方法为接口要求的实现，当前未使用具体功能
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * 应用状态监听器接口
     * 定义了应用前后台状态变化的回调方法
     */
    public interface AppStatusListener {
        /**
         * 当应用进入前台时调用
         */
        void onAppForeground();

        /**
         * 当应用进入后台时调用
         */
        void onAppBackground();
    }
}
