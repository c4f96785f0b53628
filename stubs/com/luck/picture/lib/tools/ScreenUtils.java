// Stand-in for PictureSelector 2.x's ScreenUtils (com.luck.picture.lib.tools), absent from the
// served 3.x: the screen's size in pixels.
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
