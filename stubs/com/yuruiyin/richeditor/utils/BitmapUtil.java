// Stand-in for yuruiyin's RichEditor BitmapUtil (not served here): renders a laid-out view into a
// bitmap.
package com.yuruiyin.richeditor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The view as drawn at its current size (lay it out first, e.g. with ViewUtil.layoutView). */
    public static Bitmap getBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
