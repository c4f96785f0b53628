/*
 * Single shared registry that links permission requests to Android's callbacks. The lifecycle
 * callbacks registered by init keep a weak reference to the last created or resumed activity,
 * which requests use to ask for permissions and to open settings. Requests wait in a map by
 * request code until a forwarded result removes and runs them. One slot holds the request that
 * sent the user to settings until onActivityResult returns with the settings code.
 */
package com.peldezo.easy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;

import com.peldezo.easy.bean.EasyAppSettingDialogStyle;

import java.lang.ref.WeakReference;

/**
 * Knows the activity on top (from init), keeps the requests waiting for Android's answer and hands
 * them the results that activities and fragments forward.
 */
public class EasyPermissionHelper {

    /** Request code of the app's settings screen opened by openAppDetails. */
    static final int REQUEST_APP_DETAILS = 0x2E1F;

    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    /**
     * Keyed by request code: a new request with the same code replaces the waiting one, and each
     * entry stays until its answer is forwarded.
     */
    private final SparseArray<EasyPermission> mPending = new SparseArray<>();
    /**
     * Starts empty, so get() returns null until an activity is recorded through init or
     * updateTopActivity.
     */
    private WeakReference<Activity> mTopActivity = new WeakReference<>(null);
    private EasyAppSettingDialogStyle mDialogStyle;
    /**
     * Only one trip to settings is tracked at a time; a later request replaces an earlier one.
     */
    private EasyPermission mAppDetailsRequest;

    private EasyPermissionHelper() {
    }

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    /** Follows the application's activities so that requests are asked from the one on top. */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                updateTopActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                updateTopActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the one held, so destroying an
                // activity underneath does not lose the top one.
                if (mTopActivity.get() == activity) {
                    mTopActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * Can also be called directly; each call replaces the held activity.
     */
    public void updateTopActivity(Activity activity) {
        mTopActivity = new WeakReference<>(activity);
    }

    Activity getTopActivity() {
        return mTopActivity.get();
    }

    public void setDialogStyle(EasyAppSettingDialogStyle dialogStyle) {
        mDialogStyle = dialogStyle;
    }

    EasyAppSettingDialogStyle getDialogStyle() {
        return mDialogStyle;
    }

    void addPending(EasyPermission permission) {
        mPending.put(permission.getRequestCode(), permission);
    }

    void setAppDetailsRequest(EasyPermission permission) {
        mAppDetailsRequest = permission;
    }

    /** Forwarded from Activity/Fragment.onRequestPermissionsResult. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        EasyPermission request = mPending.get(requestCode);
        // Codes with no waiting request are ignored.
        if (request == null) {
            return;
        }
        // Removed before the callback runs, so a repeated answer for the same code is not
        // delivered twice, and the request can register again from inside its callback.
        mPending.remove(requestCode);
        request.onRequestResult(activity);
    }

    /** Forwarded from Activity.onActivityResult: the user is back from the settings screen. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = getTopActivity();
        // Ignores other request codes, a return with no request waiting, and the case of no live
        // activity. The result code and data go unused, because the outcome is read from the
        // permission state itself.
        if (requestCode != REQUEST_APP_DETAILS || mAppDetailsRequest == null || activity == null) {
            return;
        }
        EasyPermission request = mAppDetailsRequest;
        // Cleared before the callback, so each trip to settings is reported once.
        mAppDetailsRequest = null;
        request.onBackFromAppDetails(activity);
    }

    /** Opens this app's page in the system settings from the top activity. */
    void openAppDetails() {
        Activity activity = getTopActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // Started for a result from the top activity, so that activity's onActivityResult must
        // forward to this helper for the return to be reported.
        activity.startActivityForResult(intent, REQUEST_APP_DETAILS);
    }
}
