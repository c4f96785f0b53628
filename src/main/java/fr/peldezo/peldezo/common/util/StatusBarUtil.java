/*
 * Paints an activity's status bar a solid colour read from a colour resource.
 */
package fr.peldezo.peldezo.common.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar of a screen.
 */
public class StatusBarUtil {

    public static void setImmersionColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // setStatusBarColor has effect only with translucent status cleared and bar backgrounds
        // drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
