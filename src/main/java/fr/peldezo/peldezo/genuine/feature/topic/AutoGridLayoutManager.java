/*
 * Grid layout manager that, once items exist, sizes the RecyclerView from its first item. The
 * width comes from the parent's width spec, and the height is the first child's measured height
 * times the span count. That pair is computed on the first pass that measures a non-zero height
 * and reused by every later pass.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoGridLayoutManager extends GridLayoutManager{
    private int measuredWidth = 0;
    private int measuredHeight = 0;

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int count = state.getItemCount();

        // With no items there is no child to measure, so the normal grid measuring applies.
        if (count <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        // Measure the first child once and reuse the cached size afterwards
        View view = null;
        if (measuredHeight <= 0) {
            view = recycler.getViewForPosition(0);
            if (view != null) {
                measureChild(view, 0, 0);

                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                // A 120 px child with span count 3 gives 360 px. If the child measures 0, the
                // cache stays empty and the next pass measures again.
                measuredHeight = view.getMeasuredHeight() * getSpanCount();
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
