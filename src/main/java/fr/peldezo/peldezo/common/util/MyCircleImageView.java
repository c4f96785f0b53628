/*
 * Clips drawing to a circle centred in the view, whose radius is half of the shorter side, so the
 * corners of the picture stay undrawn.
 */
package fr.peldezo.peldezo.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose picture is cut to the largest centred circle.
 */
public class MyCircleImageView extends AppCompatImageView {

    /**
     * Reused on every draw so onDraw allocates no new Path.
     */
    private final Path clipPath = new Path();

    public MyCircleImageView(Context context) {
        super(context);
    }

    public MyCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clipPath.reset();
        // For a 200x100 view, the centre is (100, 50) and the radius is min(100, 50) = 50, so the
        // circle touches the top and bottom edges.
        clipPath.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // Saving and restoring to this count keeps the clip from affecting anything drawn after
        // the image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
