package fr.peldezo.peldezo.genuine.utils;

import android.app.Activity;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.DraweeTransition;

/**
 * Shared-element transitions for Fresco images.
 */
public class TransitionUtils {

    private TransitionUtils() {
    }

    /**
     * Makes shared Drawee views animate their scale type on enter and return.
     */
    public static void initDraweeTransition(Activity activity) {
        activity.getWindow().setSharedElementEnterTransition(DraweeTransition.createTransitionSet(
                ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.CENTER_CROP));
        activity.getWindow().setSharedElementReturnTransition(DraweeTransition.createTransitionSet(
                ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.CENTER_CROP));
    }
}
