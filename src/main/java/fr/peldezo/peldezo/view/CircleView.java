package fr.peldezo.peldezo.view;

import android.content.Context;
import android.util.AttributeSet;

import fr.peldezo.peldezo.common.util.MyCircleImageView;

/**
 * Round avatar/logo image (the same circle cut as MyCircleImageView).
 */
public class CircleView extends MyCircleImageView {

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
