/*
 * Lays out one ImageView per page in a centred horizontal row and marks a single one as current by
 * swapping drawables. initView rebuilds the row and must run before setCurrent has any effect.
 */
package fr.peldezo.peldezo.view.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of page dots; subclasses give the focused and normal dot drawables.
 */
public abstract class ShapeHintView extends LinearLayout implements HintView {

    /**
     * Empty until initView, so a setCurrent call before it returns at the range check.
     */
    private ImageView[] dots = new ImageView[0];
    private Drawable focusDrawable;
    private Drawable normalDrawable;
    private int lastFocus = -1;

    public ShapeHintView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int count, int current) {
        removeAllViews();
        // The old dots are gone, so there is no previous focus to reset.
        lastFocus = -1;
        focusDrawable = makeFocusDrawable();
        normalDrawable = makeNormalDrawable();
        dots = new ImageView[count];
        // 3 dp per side, in pixels; at density 3.0 that is 9 px, which puts 18 px between two
        // dots.
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            dot.setImageDrawable(normalDrawable);
            addView(dot, params);
            dots[i] = dot;
        }
        setCurrent(current);
    }

    @Override
    public void setCurrent(int current) {
        // Ignores out-of-range indexes, including any index when count is 0.
        if (current < 0 || current >= dots.length) {
            return;
        }
        if (lastFocus >= 0 && lastFocus < dots.length) {
            dots[lastFocus].setImageDrawable(normalDrawable);
        }
        dots[current].setImageDrawable(focusDrawable);
        lastFocus = current;
    }
}
