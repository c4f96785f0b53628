package fr.peldezo.peldezo.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Guards Glide loads against contexts whose screen is already going away.
 */
public class ImageLoaderUtils {

    /**
     * False for a null context or one that belongs to a finishing or destroyed activity.
     */
    public static boolean assertValidRequest(Context context) {
        if (context == null) {
            return false;
        }
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            Context next = ((ContextWrapper) base).getBaseContext();
            if (next == null || next == base) {
                break;
            }
            base = next;
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
