/*
 * Turns two platform signals into app-wide foreground and background events through one flag. A
 * UI-hidden trim sets mInBackground and reports background. The next onActivityResumed clears the
 * flag and reports foreground with that activity. Both callback kinds must be registered on the
 * same instance, or the flag never flips back.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Tells its callback when the whole app goes to the background (its UI is hidden) and when it
 * comes back (the next activity resumes). Register it both as activity lifecycle callbacks and as
 * component callbacks.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public interface Callback {
        void onApplicationForeground(Activity activity);

        void onApplicationBackground();
    }

    private final Callback mCallback;
    /**
     * Starts false, so resumes at launch report nothing; only a resume after a UI-hidden trim
     * counts as coming back.
     */
    private boolean mInBackground;

    public ApplicationLifecycleHandler(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resumes while already in the foreground, such as moving between activities, report
        // nothing.
        if (mInBackground) {
            mInBackground = false;
            mCallback.onApplicationForeground(activity);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Other trim levels are ignored, and a second UI-hidden signal before any resume does not
        // report background twice.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && !mInBackground) {
            mInBackground = true;
            mCallback.onApplicationBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
