/*
 * Uses the same horizontal split as GridSpacingItemDecoration, so the columns stay equal and every
 * horizontal gap equals spacing. Vertically, it puts vSpace above every row after the first and
 * endSpacing under the items of the last row. The last row is found from the item count in the
 * RecyclerView state, assuming one span per item.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Grid gaps (px): spacing between and around the columns, vSpace between the rows, endSpacing
 * under the last row.
 */
public class GridSpacingItemDecorationNew extends RecyclerView.ItemDecoration {
    private final int mSpacing;
    private final int mVSpace;
    private final int mEndSpacing;

    public GridSpacingItemDecorationNew(int spacing, int vSpace, int endSpacing) {
        mSpacing = spacing;
        mVSpace = vSpace;
        mEndSpacing = endSpacing;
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
        outRect.left = mSpacing - column * mSpacing / spanCount;
        outRect.right = (column + 1) * mSpacing / spanCount;
        // The first row gets no top offset, which keeps the grid flush with the list's top edge.
        if (position >= spanCount) {
            outRect.top = mVSpace;
        }
        int itemCount = state.getItemCount();
        // Finds the start of the last row. With 3 spans and 7 items, 7 % 3 = 1, so the last row
        // starts at 6; with 6 items the remainder is 0 and it starts at 3.
        int lastRowStart = itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        if (position >= lastRowStart) {
            outRect.bottom = mEndSpacing;
        }
    }
}
