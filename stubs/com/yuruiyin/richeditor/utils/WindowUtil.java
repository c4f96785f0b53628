// Stand-in for yuruiyin's RichEditor WindowUtil (not served here): the screen size in pixels.
package com.yuruiyin.richeditor.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class WindowUtil {

    private WindowUtil() {
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
