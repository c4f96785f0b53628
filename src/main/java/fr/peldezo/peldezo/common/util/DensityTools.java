/*
 * Converts dp to pixels with the display density and returns the screen width in pixels.
 */
package fr.peldezo.peldezo.common.util;

import android.content.Context;

/**
 * dp to px conversion and screen size.
 */
public class DensityTools {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
