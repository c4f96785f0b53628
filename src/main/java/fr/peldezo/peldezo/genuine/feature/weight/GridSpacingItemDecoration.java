/*
 * Computes per-item offsets so every column keeps the same usable width, while the gaps between
 * and outside the columns all equal the spacing. The column index comes from the span lookup or
 * from the staggered layout params; any other layout manager is treated as a single column. Items
 * in the first row also get a top gap, and every item gets a bottom gap.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps (px) between the cells of a grid, and around it, for GridLayoutManager and
 * StaggeredGridLayoutManager lists; the column count is taken from the layout manager.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public GridSpacingItemDecoration(int spacing) {
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // Left and right are split by column. With spacing 12 and 3 spans, column 0 gets 12/4,
        // column 1 gets 8/8 and column 2 gets 4/12, so each item loses 16 px and every gap sums to
        // 12.
        outRect.left = mSpacing - column * mSpacing / spanCount;
        outRect.right = (column + 1) * mSpacing / spanCount;
        // Positions below the span count are treated as the first row, which holds only when each
        // of those items takes one span.
        if (position < spanCount) {
            outRect.top = mSpacing;
        }
        outRect.bottom = mSpacing;
    }
}
