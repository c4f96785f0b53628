package fr.peldezo.peldezo.util;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out at most MAX_VISIBLE cards on top of each other, centred: position 0 is on top and each
 * card below it is a little smaller and lower, so the stack shows its edges. It does not scroll;
 * CardStackController swipes the top card away.
 */
public class StackedLayoutManager extends RecyclerView.LayoutManager {

    private static final int MAX_VISIBLE = 3;
    private static final float SCALE_STEP = 0.05f;
    private static final float OFFSET_STEP_DP = 10f;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), MAX_VISIBLE);
        if (count == 0) {
            return;
        }
        float offsetStep = OFFSET_STEP_DP * Resources.getSystem().getDisplayMetrics().density;
        // The deepest card first, so position 0 is added last and drawn on top.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            float scale = 1f - SCALE_STEP * position;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(offsetStep * position);
        }
    }
}
