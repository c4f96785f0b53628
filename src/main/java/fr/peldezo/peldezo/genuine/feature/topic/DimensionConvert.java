package fr.peldezo.peldezo.genuine.feature.topic;

import android.content.Context;

/**
 * dp to pixel conversion for the topic views.
 */
public class DimensionConvert {

    private DimensionConvert() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
