/*
 * Scales and fades ViewPager pages by their offset from the centre. Off-screen pages are fixed at
 * the minimum scale and alpha; visible ones are interpolated from position.
 */
package fr.peldezo.peldezo.genuine.utils.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink (to 85%) and fade as they move away from the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Pages more than one page away are set to the minimum look so they never keep a stale
        // scale.
        if (position < -1 || position > 1) {
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            return;
        }
        // Position 0.1 gives scale max(0.85, 0.9) = 0.9 and alpha 0.5 + (0.05 / 0.15) * 0.5 ≈
        // 0.67. Once |position| reaches 0.15, scale is 0.85 and alpha 0.5.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
